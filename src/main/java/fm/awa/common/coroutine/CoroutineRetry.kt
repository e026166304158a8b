/*
 * Retries a suspending block, returning its first success and rethrowing any exception the
 * predicate rejects.
 */
package fm.awa.common.coroutine

import K6.j_2

import My.h_2

import fm.awa.common.extension.orTrue

import hB.c_2

import vh.f_2

suspend fun <T : Any> coRetryDelayed(
    count: Int = 1,
    delayTime: Long,
    durationUnit: c_2,
    predicate: h_2<Exception>? = null,
    block: suspend () -> T
): T {
    // With count 1 the block runs at most twice, and with count 0 it runs once.
    for (i in 0 until count) {
        try {
            return block()
        } catch (e: Exception) {
            if (!(predicate?.a(e)).orTrue()) throw e
        }

        j_2.r(f_2.Q0(delayTime, durationUnit))
    }

    // リトライ回数を使い切った後の最後の試行。失敗時の例外はそのまま投げる
    return block()
}
