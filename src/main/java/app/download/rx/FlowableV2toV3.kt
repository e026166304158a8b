/*
 * Adapts an RxJava 2 Flowable into an RxJava 3 Flowable by subscribing the source with a new
 * forwarding subscriber for each RxJava 3 subscriber.
 */
package app.download.rx

import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Subscriber

class FlowableV2toV3<T>(private val source: io.reactivex.Flowable<T>) : Flowable<T>() {

    override fun subscribeActual(s: Subscriber<in T>?) {
        // A null subscriber throws IllegalArgumentException before the source is subscribed.
        requireNotNull(s)
        source.subscribe(ForwardingSubscriber(s))
    }
}
