/*
 * Exposes an RxJava 2 Flowable as an RxJava 3 one by wrapping each downstream subscriber in
 * SubscriberAdapter and subscribing that adapter to the source.
 */
package app

import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Subscriber

class FlowableSourceAdapter<T : Any>(private val source: io.reactivex.Flowable<T>) : Flowable<T>() {

    override fun subscribeActual(subscriber: Subscriber<in T>) {
        requireNotNull(subscriber)
            .run(::SubscriberAdapter)
            .also(source::subscribe)
    }
}
