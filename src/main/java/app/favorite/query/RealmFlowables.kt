package app.favorite.query

import app.rx.adapter.RxV2ToV3Converter
import app.realm.a1
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Publisher

/**
 * Runs block immediately and converts its result to an RxJava 3 stream.
 */
fun <E: a1> blockToFlowable(block: () -> d1<E>): Publisher<d1<E>> {
    return RxV2ToV3Converter.toFlowable(block())
}

// The block is only run on subscription
fun <E: a1> realmResultsFlowable(block: () -> d1<E>): Flowable<d1<E>> {
    // defer runs the block and conversion again for each subscriber, giving each a fresh query.
    return Flowable.defer {
        blockToFlowable(block)
    }
}

/**
 * Alias for realmResultsFlowable, so the block still runs per subscription.
 */
fun <E : a1> toFlowable(block: () -> d1<E>): Flowable<d1<E>> {
    return realmResultsFlowable(block)
}
