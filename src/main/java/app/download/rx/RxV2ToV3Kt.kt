package app.download.rx

import io.reactivex.rxjava3.core.Flowable
import app.realm.a1
import app.realm.d1

/**
 * [d1] の [g.a.c_2] を [Flowable] に変換する
 */
fun <E : a1> d1<E>.toFlowableV3(): Flowable<d1<E>> {
    // Subscribers to the result subscribe to this.p() through a ForwardingSubscriber.
    val wrapper = FlowableV2toV3(this.p())

    return g.a.u.j.a.l(wrapper)
}
