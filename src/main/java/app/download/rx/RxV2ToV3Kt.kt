package app.download.rx

import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * [RealmResults] の [io.reactivex.Flowable] を [Flowable] に変換する
 */
fun <E : RealmObject> RealmResults<E>.toFlowableV3(): Flowable<RealmResults<E>> {
    // Subscribers to the result subscribe to this.asFlowable() through a ForwardingSubscriber.
    val wrapper = FlowableV2toV3(this.asFlowable())

    return io.reactivex.rxjava3.plugins.RxJavaPlugins.onAssembly(wrapper)
}
