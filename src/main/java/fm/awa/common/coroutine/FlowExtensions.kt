package fm.awa.common.coroutine

import jC.c_2

import oB.C_2
import oB.h0_2

import rB.f_2
import rB.s_2

import vh.h_2

fun <T> f_2<T>.launchInWithoutError(scope: C_2): h0_2 {
    // Each error from this flow goes to c_2.a.e instead of escaping.
    return h_2.d0(s_2(this) {
        c_2.a.e(it)
    }, scope)
}
