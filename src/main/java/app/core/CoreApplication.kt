package app.core

import android.app.Application
import android.content.Context

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

class CoreApplication : Application() {

    companion object {
        /**
         * Reading instance before it is assigned throws IllegalStateException.
         */
        private val contextProvider: ReadWriteProperty<Any?, Context> = Delegates.notNull()

        /**
         * Built only on the first read of application.
         */
        private val applicationLazy: Lazy<Application> = lazy { Application() }

        var instance: Context by contextProvider

        val application: Application
            get() = applicationLazy.value
    }
}
