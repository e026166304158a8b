package app.download.rx

import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * [RealmResults] の [g.a.c_2] を [Flowable] に変換する
 */
fun <E : RealmObject> RealmResults<E>.toFlowableV3(): Flowable<RealmResults<E>> {
    // Subscribers to the result subscribe to this.asFlowable() through a ForwardingSubscriber.
    val wrapper = FlowableV2toV3(this.asFlowable())

    return g.a.u.j.a.l(wrapper)
}
