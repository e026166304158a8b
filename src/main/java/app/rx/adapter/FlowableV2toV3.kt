/*
 * Wraps an RxJava 2 Flowable as an RxJava 3 Flowable. Each v3 subscription subscribes the source
 * through a SubscriberAdapter.
 */
package app.rx.adapter

import org.reactivestreams.Subscriber

/**
 * @param T the value type.
 */
class FlowableV2toV3<T : Any>(
    private val source: io.reactivex.Flowable<T>
) : io.reactivex.rxjava3.core.Flowable<T>() {

    override fun subscribeActual(downstream: Subscriber<in T>) {
        source.subscribe(
            SubscriberAdapter<T>(downstream)
        )
    }
}
