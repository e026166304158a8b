/*
 * Bridges an RxJava 2 source to an RxJava 3 subscriber. It implements both versions' subscriber
 * interfaces and forwards every signal downstream. It also hands itself to the downstream as the
 * Subscription, so requests and cancels reach the upstream.
 */
package app

import io.reactivex.rxjava3.core.FlowableSubscriber
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

internal class SubscriberAdapter<T : Any>(private val downstream: Subscriber<in T>) :
    FlowableSubscriber<T>,
    io.reactivex.FlowableSubscriber<T>,
    Subscription {

    private var upstream: Subscription? = null

    override fun onSubscribe(s: Subscription) {
        // This is stored before downstream.onSubscribe because the downstream may request inside
        // onSubscribe, and a request made while upstream is null is dropped.
        upstream = s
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

    override fun request(n: Long) {
        upstream?.run { request(n) }
    }

    override fun cancel() {
        upstream?.cancel()
    }
}
