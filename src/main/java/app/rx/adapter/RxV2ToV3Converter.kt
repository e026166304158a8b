/*
 * Exposes Realm query results as an RxJava 3 Flowable by wrapping Realm's RxJava 2 asFlowable
 * stream. onAssembly applies any registered v3 hooks.
 */
package app.rx.adapter

import io.realm.RealmObject
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * RxJava 2.x -> 3.x へのに変換
 */
fun <E : RealmObject> RealmResults<E>.toFlowable(): Flowable<RealmResults<E>> {
    val source = asFlowable()
    return RxJavaPlugins.onAssembly(FlowableV2toV3<RealmResults<E>>(source))
}
