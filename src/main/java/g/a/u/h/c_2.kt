/*
 * Adapts a no-argument Kotlin lambda to RxJava's Action by calling it from run.
 */
package g.a.u.h

import io.reactivex.rxjava3.functions.Action

class c_2(@JvmField val a: () -> Unit): Action {
    override fun run() {
        a()
    }
}
