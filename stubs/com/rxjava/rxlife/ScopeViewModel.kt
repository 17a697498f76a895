// Stand-in for rxlife-rxjava3's com.rxjava.rxlife.ScopeViewModel (the library is not served).
package com.rxjava.rxlife

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** A ViewModel that is a Scope: its subscriptions are disposed when it is cleared. */
open class ScopeViewModel(application: Application) : AndroidViewModel(application), Scope {
    private val disposables = CompositeDisposable()

    override fun onScopeStart(d: Disposable) {
        disposables.add(d)
    }

    override fun onScopeEnd() = disposables.clear()

    override fun onCleared() {
        super.onCleared()
        onScopeEnd()
    }
}
