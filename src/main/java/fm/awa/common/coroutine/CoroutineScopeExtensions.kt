package fm.awa.common.coroutine

import Jz.a_2
import Jz.k_2
import Jz.l_2

import Sz.o_2

import T6.g_2

import jC.c_2

import oB.A_2
import oB.C_2
import oB.D_2
import oB.z_2

fun C_2.launchWithoutError(
    context: k_2 = l_2.a,
    start: D_2 = D_2.DEFAULT,
    block: o_2,
) {
    // Each call creates a new handler, which passes any thrown exception to c_2.a.e instead of
    // rethrowing it.
    val exceptionHandler = object : a_2(z_2.a), A_2 {
        override fun handleException(context: k_2, exception: Throwable) {
            c_2.a.e(exception)
        }
    }

    g_2.Z(this, context + exceptionHandler, start, block)
}
