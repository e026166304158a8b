package fm.awa.common.coroutine

import Jz.k_2

import Y3.G_2

import oB.C_2

import tB.t_2

/**
 * グローバルでのコルーチンスコープを表す。
 */
class ApplicationCoroutineScope : C_2 {

    /**
     * Built once per instance, so each scope keeps this context.
     */
    override val coroutineContext: k_2 = G_2.e() + t_2.a
}
