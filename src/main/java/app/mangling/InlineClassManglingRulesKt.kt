/*
 * Decides by a chain of predicates whether a callable's parameters need a mangled signature:
 * needsMangledParameters rejects some callables by visibility and owner, then tests each parameter
 * type with needsMangledSignature, which holds if isInlineClassType holds or shouldMangleType does
 * with force set, and shouldMangleType recurses into needsMangledSignature on what xc.e.p returns.
 */
package app.mangling

import bb.b_2
import bb.d
import bb.e
import bb.m_2
import bb.n1_2
import bb.t_2
import bb.u1_2

import ec.i_2
import ec.k_2

import sc.t0_2

import ya.q_2

fun isNameSpecialForMangling(declaration: e): Boolean {
    return ic.e.o(declaration) == q_2.w
}

fun shouldMangleType(type: t0_2, force: Boolean): Boolean {
    val descriptor = type.M0().e()
    val classifier = if (descriptor is n1_2) descriptor else null
    // A null or non-n1_2 descriptor gives false; force skips the k_2.d check, and
    // needsMangledSignature always passes true.
    return classifier != null && (force || !k_2.d(classifier)) && xc.e.p(
        classifier
    ).needsMangledSignature()
}

fun m_2.isMangledCallable(): Boolean {
    return k_2.g(this) && !isNameSpecialForMangling(this as e)
}

fun t0_2.isInlineClassType(): Boolean {
    val descriptor = this.M0().e()
    return descriptor != null && (k_2.b(descriptor) && descriptor.isMangledCallable() || k_2.i(
        this
    ))
}

fun t0_2.needsMangledSignature(): Boolean {
    return isInlineClassType() || shouldMangleType(this, true)
}

fun b_2.needsMangledParameters(): Boolean {
    val callable: d = this as? d ?: return false
    if (t_2.g(callable.getVisibility())) {
        return false
    }
    val owner: e = callable.i0()
    if (k_2.g(owner)) {
        return false
    }
    if (i_2.G(callable.i0())) {
        return false
    }
    val list: List<u1_2> = callable.n()
    for (parameter in list) {
        val type: t0_2 = parameter.b()
        if (type.needsMangledSignature()) {
            return true
        }
    }
    return false
}
