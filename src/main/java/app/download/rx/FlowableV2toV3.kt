package app.download.rx

import g.a.u.b.j_2
import n.b.b_2

class FlowableV2toV3<T>(private val source: g.a.c_2<T>) : j_2<T>() {

    override fun W0(s: b_2<in T>?) {
        // A null subscriber throws IllegalArgumentException before source is subscribed.
        requireNotNull(s)
        source.A(ForwardingSubscriber(s))
    }
}
