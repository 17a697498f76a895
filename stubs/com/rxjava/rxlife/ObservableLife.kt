// Stand-in for rxlife-rxjava3's com.rxjava.rxlife.ObservableLife (the library is not served).
package com.rxjava.rxlife

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** An Observable bound to a Scope: delivered on the main thread, disposed when the scope ends. */
class ObservableLife<T : Any>(private val upstream: Observable<T>, private val scope: Scope) {

    fun subscribe(onNext: Consumer<in T>): Disposable =
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext).also { scope.onScopeStart(it) }

    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError).also { scope.onScopeStart(it) }
}
