// Stand-in for rxlife-rxjava3's com.rxjava.rxlife.RxLife and its life() extensions (the library is not served).
package com.rxjava.rxlife

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableConverter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The wrapper moves delivery to the main thread, unlike rxlife, whose life() and RxLife.to keep
 * the upstream thread and leave that switch to lifeOnMain and RxLife.toMain.
 */
fun <T : Any> Observable<T>.life(scope: Scope) = ObservableLife(this, scope)

/** Ends when the owner is destroyed. */
fun <T : Any> Observable<T>.life(owner: LifecycleOwner) = life(LifecycleScope(owner.lifecycle))

/** Ends when the view is detached from its window. */
fun <T : Any> Observable<T>.life(view: View) = life(ViewScope(view))

object RxLife {
    @JvmStatic
    fun <T : Any> to(owner: LifecycleOwner) = ObservableConverter<T, ObservableLife<T>> { it.life(owner) }

    @JvmStatic
    fun <T : Any> to(scope: Scope) = ObservableConverter<T, ObservableLife<T>> { it.life(scope) }
}

private class LifecycleScope(private val lifecycle: Lifecycle) : Scope, LifecycleEventObserver {
    private val disposables = CompositeDisposable()

    override fun onScopeStart(d: Disposable) {
        disposables.add(d)
        lifecycle.addObserver(this)
    }

    override fun onScopeEnd() = disposables.dispose()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            onScopeEnd()
        }
    }
}

private class ViewScope(private val view: View) : Scope, View.OnAttachStateChangeListener {
    private val disposables = CompositeDisposable()

    override fun onScopeStart(d: Disposable) {
        disposables.add(d)
        view.addOnAttachStateChangeListener(this)
    }

    override fun onScopeEnd() = disposables.dispose()

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        onScopeEnd()
    }
}
