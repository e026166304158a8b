/*
 * Adds an update-and-get helper for AtomicReference; updateFunction may run more than once per
 * call, and the result returned is the value actually stored.
 */
package fm.awa.common.extension

import java.util.concurrent.atomic.AtomicReference

// 他スレッドとの競合でCASに失敗した場合は、最新の値で更新関数を再適用する
fun <V> AtomicReference<V>.updateAndGetExt(updateFunction: (V) -> V): V{
    while (true) {
        val current = get()
        val next =  updateFunction(current)
        if (compareAndSet(current, next)) {
            return next;
        }
    }
}
