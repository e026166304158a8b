/*
 * Adapts a one-argument Kotlin lambda to RxJava's Consumer, forwarding each accepted value.
 */
package g.a.u.h

import io.reactivex.rxjava3.functions.Consumer

class d_2<T: Any>(@JvmField val c: (T) -> Unit): Consumer<T> {
    override fun accept(t: T) {
        c(t)
    }
}
