// Stand-in for rxlife-rxjava3's com.rxjava.rxlife.Scope (the library is not served).
package com.rxjava.rxlife

import io.reactivex.rxjava3.disposables.Disposable

/** Something that ends: what is subscribed in it is disposed when it ends. */
interface Scope {
    fun onScopeStart(d: Disposable)

    fun onScopeEnd()
}
