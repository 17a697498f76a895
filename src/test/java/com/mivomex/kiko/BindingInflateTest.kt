/*
 * Inflates every view binding class of the app and common packages under Robolectric, so a layout
 * that fails to inflate fails the tests. The classes come from listing the compiled package
 * directories. Each one goes through its static inflate(LayoutInflater). A binding without that
 * method is inflated instead through an inflate that takes a LayoutInflater and a parent
 * ViewGroup.
 */
package com.mivomex.kiko

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Extending AppTest starts the backend replacement before the test and stops Koin after it.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest : AppTest() {

    /** Every binding class compiled into the build, found in the class output. */
    private fun bindings(pkg: String): List<Class<*>> {
        // This needs the package to be a directory on the class path; a jar URL would make File
        // throw.
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        // Sorting keeps the order the same, so a failure names the same class on every run.
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        // The app theme lets themed views resolve their attributes while inflating.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val classes = bindings("com.mivomex.kiko.databinding") + bindings("com.example.app_common.databinding")
        // Requiring more than 70 classes catches a listing that found few or none.
        assertTrue(classes.size > 70)
        for (cls in classes) {
            // A missing layout or view, or a view of the wrong class, throws here.
            val binding = runCatching { cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                .getOrElse { e ->
                    if (e !is NoSuchMethodException) throw AssertionError(cls.simpleName, e.cause ?: e)
                    // Only a missing one-argument inflate gets here, and the binding is then
                    // inflated into a FrameLayout parent; any other failure was rethrown above,
                    // its InvocationTargetException unwrapped through cause.
                    cls.methods.first { it.name.startsWith("inflate") && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java)) }
                        .invoke(null, inflater, FrameLayout(context))
                } as ViewBinding
            // The class name is the assertion message, so it names the binding whose root is null.
            assertTrue(cls.simpleName, binding.root != null)
        }
    }
}
