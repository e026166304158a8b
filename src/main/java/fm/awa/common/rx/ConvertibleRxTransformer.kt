/*
 * Declares a transformer that is written once against Observable and can be exposed as a
 * transformer for each other RxJava 3 type. forCompletable returns an untyped
 * CompletableTransformer, since a Completable carries no Upstream or Downstream items.
 */
package fm.awa.common.rx

import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

interface ConvertibleRxTransformer<Upstream : Any, Downstream : Any> {
    fun apply(upstream: Observable<Upstream>): ObservableSource<Downstream>

    fun forCompletable(): CompletableTransformer

    fun forFlowable(): FlowableTransformer<Upstream, Downstream>

    fun forMaybe(): MaybeTransformer<Upstream, Downstream>

    fun forSingle(): SingleTransformer<Upstream, Downstream>
}
