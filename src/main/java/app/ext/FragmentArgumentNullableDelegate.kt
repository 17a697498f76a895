/*
 * The nullable form of the argument delegate: a Fragment with no arguments Bundle reads as null
 * instead of throwing. Writing creates and attaches a Bundle when needed and keeps only the first
 * value stored under the property's name.
 */
package app.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Optional Argument without default value
 * val stringArgument by FragmentArgumentNullableDelegate<String>()
 *  val intArgument by FragmentArgumentNullableDelegate<Int>()
 */
class FragmentArgumentNullableDelegate<T> : ReadWriteProperty<Fragment, T?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val args = thisRef.arguments ?: return null
        return FragmentArgs.getBundleValue<T>(args, property.name)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        // An existing key is never overwritten, so a second assignment, even of null, is ignored.
        if(args.containsKey(property.name)) return
        FragmentArgs.putBundleValue(args, property.name, value)
    }
}
