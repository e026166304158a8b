package app

import io.reactivex.rxjava3.core.Flowable

/**
 * Hands an RxJava 2 Flowable on as an RxJava 3 Flowable. Both are Reactive Streams publishers, so
 * the RxJava 3 side subscribes to it directly.
 */
fun <T : Any> io.reactivex.Flowable<T>.asFlowableV3(): Flowable<T> = Flowable.fromPublisher(this)
