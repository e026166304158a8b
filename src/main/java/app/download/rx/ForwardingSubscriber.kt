package app.download.rx

import g.a.f_2
import g.a.u.b.m_2
import n.b.b_2
import n.b.c_2

class ForwardingSubscriber<T>(private val downstream: b_2<in T>) : f_2<T>, m_2<T>, c_2 {

    /**
     * Stays null until f runs; cancel and h before then do nothing.
     */
    private var upstream: c_2? = null

    override fun onComplete() {
        downstream.onComplete()
    }

    override fun c(obj: T) {
        downstream.c(obj)
    }

    override fun f(s: c_2) {
        upstream = s
        // Passes itself downstream, so downstream cancel and h calls reach the stored upstream.
        downstream.f(this)
    }

    override fun b(throwable: Throwable) {
        downstream.b(throwable)
    }

    override fun cancel() {
        upstream?.cancel()
    }

    override fun h(n: Long) {
        upstream?.h(n)
    }
}
