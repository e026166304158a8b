/*
 * Converts an RxJava 2 Flowable to RxJava 3 and applies RxJava 3's assembly hooks.
 */
package app

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.plugins.RxJavaPlugins

fun <T : Any> io.reactivex.Flowable<T>.toV3(): Flowable<T> {

    val source = FlowableSourceAdapter(this)

    return source.let(RxJavaPlugins::onAssembly)
}
