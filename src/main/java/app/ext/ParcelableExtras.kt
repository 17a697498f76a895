/*
 * Reads Parcelable extras from an Intent or Bundle while choosing the API by platform level. From
 * API 33 (TIRAMISU) on, the typed overloads that take the class object are called. On older
 * versions the untyped calls are used instead.
 */
package app.ext

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T: Parcelable> Intent.getParcelableExtra(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelableExtra(key, T::class.java)
    } else {
        // The safe cast makes a value of some other Parcelable type come back as null instead of
        // throwing.
        this.getParcelableExtra<Parcelable>(key) as? T
    }
}

inline fun <reified T: Parcelable> Bundle.getParcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, T::class.java)
    } else {
        this.getParcelable<Parcelable>(key) as? T
    }
}

inline fun <reified T: Parcelable> Intent.getParcelableArrayListExtra(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelableArrayListExtra(key, T::class.java)
    } else {
        // Before API 33 the list's element type goes unchecked, so wrong elements only fail when
        // they are read.
        this.getParcelableArrayListExtra(key)
    }
}

inline fun <reified T: Parcelable> Bundle.getParcelableArrayList(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelableArrayList(key, T::class.java)
    } else {
        this.getParcelableArrayList(key)
    }
}
