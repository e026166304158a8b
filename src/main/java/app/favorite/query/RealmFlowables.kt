/*
 * Wraps a block that produces RealmResults as a Flowable, delaying the block until subscription;
 * toFlowable is an alias.
 */
package app.favorite.query

import app.rx.adapter.toFlowable
import io.realm.RealmObject
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Publisher

/**
 * Runs the block immediately and adapts its results.
 */
fun <E: RealmObject> blockToFlowable(block: () -> RealmResults<E>): Publisher<RealmResults<E>> {
    return block().toFlowable()
}

// The block is only run on subscription
fun <E: RealmObject> realmResultsFlowable(block: () -> RealmResults<E>): Flowable<RealmResults<E>> {
    return Flowable.defer {
        blockToFlowable(block)
    }
}

/**
 * Gives the same deferral as realmResultsFlowable.
 */
fun <E : RealmObject> toFlowable(block: () -> RealmResults<E>): Flowable<RealmResults<E>> {
    return realmResultsFlowable(block)
}
