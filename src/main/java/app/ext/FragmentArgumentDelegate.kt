/*
 * A property delegate that stores a Fragment value in its arguments Bundle under the property's
 * name. Reading falls back to the default value and throws when neither a stored value nor a
 * default exists. Writing stores only the first value given for a key.
 */
package app.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 无默认值 带默认值
 * val stringArgument by FragmentArgumentDelegate<String>()
 * val intArgument by FragmentArgumentDelegate(12)
 */
class FragmentArgumentDelegate<T : Any> (@JvmField val defaultValue: T? = null) : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The lookup order is stored argument, then defaultValue, then an IllegalStateException
        // naming the property.
        return thisRef.arguments?.let { FragmentArgs.getBundleValue<T>(it, property.name) } ?: defaultValue ?: error("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        // First write wins: writing 1 and then 2 to the same property leaves 1 in the Bundle.
        if (args.containsKey(property.name)) return
        FragmentArgs.putBundleValue(args, property.name, value)
    }
}
