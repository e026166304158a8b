package app.download.rx

import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Subscriber

class FlowableV2toV3<T>(private val source: g.a.c_2<T>) : Flowable<T>() {

    override fun W0(s: Subscriber<in T>?) {
        // A null subscriber throws IllegalArgumentException before source is subscribed.
        requireNotNull(s)
        source.A(ForwardingSubscriber(s))
    }
}
