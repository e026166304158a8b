package app.rx.adapter

import app.realm.a1
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * RxJava 2.x -> 3.x へのに変換
 */
fun <E : a1> d1<E>.toFlowable(): Flowable<d1<E>> {
    val source = p()
    // Wrapped in onAssembly so that RxJava 3 assembly hooks apply.
    return RxJavaPlugins.onAssembly(FlowableV2toV3<d1<E>>(source))
}
