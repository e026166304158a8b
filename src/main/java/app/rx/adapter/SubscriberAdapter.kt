/*
 * Bridges one RxJava 2 subscription to an RxJava 3 subscriber. It forwards every signal downstream
 * and hands itself to the downstream as its Subscription.
 */
package app.rx.adapter

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * @param T the value type
 */
class SubscriberAdapter<T : Any>(
    private val downstream: Subscriber<in T>
) : io.reactivex.FlowableSubscriber<T>, io.reactivex.rxjava3.core.FlowableSubscriber<T>, Subscription {
    private lateinit var upstream: Subscription

    override fun onSubscribe(s: Subscription) {
        upstream = s
        // Passing this rather than s sends the downstream's request and cancel calls through the
        // guards below.
        downstream.onSubscribe(this)
    }

    override fun onError(e: Throwable?) {
        downstream.onError(e)
    }

    override fun onNext(t: T) {
        downstream.onNext(t)
    }

    override fun onComplete() {
        downstream.onComplete()
    }

    override fun cancel() {
        // Calls made before onSubscribe stores the upstream are ignored, not queued.
        if (this::upstream.isInitialized) {
            upstream.cancel()
        }
    }

    override fun request(n: Long) {
        if (this::upstream.isInitialized) {
            upstream.request(n)
        }
    }
}
