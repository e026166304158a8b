/*
 * Bridges one RxJava 2 subscription to an RxJava 3 subscriber. Every signal from the source goes
 * straight to the downstream subscriber. The downstream controls the source through this object,
 * which it receives in place of the upstream subscription.
 */
package app.download.rx

import io.reactivex.FlowableSubscriber
import io.reactivex.rxjava3.core.FlowableSubscriber as FlowableSubscriber3
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class ForwardingSubscriber<T>(private val downstream: Subscriber<in T>) : FlowableSubscriber<T>, FlowableSubscriber3<T>, Subscription {

    /**
     * Set when the upstream subscription arrives; until then, calls to cancel and h do nothing.
     */
    private var upstream: Subscription? = null

    override fun onComplete() {
        downstream.onComplete()
    }

    override fun c(obj: T) {
        downstream.c(obj)
    }

    override fun f(s: Subscription) {
        upstream = s
        // Passing this instead of s sends the downstream's cancel and h calls through the stored
        // upstream.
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
