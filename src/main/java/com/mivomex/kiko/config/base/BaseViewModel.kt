package com.mivomex.kiko.config.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.rxjava.rxlife.ScopeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: an rxlife scope (requests end with `.life(this)`), a coroutine
 * `launch {}` on the view model scope, and the paging offset of the list the screen loads.
 */
open class BaseViewModel(app: Application) : ScopeViewModel(app) {

    /** The application (AndroidViewModel's getApplication() as a Kotlin property). */
    @get:JvmName("application")
    val application: Application
        get() = getApplication()

    /** Offset of the next page to load; screens reset it to 0 on refresh and advance it per page. */
    var offset: Int = 0

    /**
     * Jobs are cancelled when the view model is cleared; the returned Job allows cancelling one
     * sooner.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)
}
