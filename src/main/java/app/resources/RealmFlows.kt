/*
 * Adapters that turn Realm query results into RxJava Flowables by going through the coroutine Flow
 * that toFlow returns.
 */
package app.resources

import app.core.ValueHolder
import io.realm.RealmObject
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults
import io.realm.kotlin.toFlow
import kotlinx.coroutines.rx3.asFlowable

fun <E : RealmObject> RealmResults<E>.toFlowable(): Flowable<RealmResults<E>> =
    toFlow().asFlowable()

/**
 * Flowable.defer calls block again for each subscriber, at subscribe time rather than when this
 * function is called.
 */
fun <E : RealmObject> deferFlowable(block: () -> RealmResults<E>): Flowable<RealmResults<E>> =
    Flowable.defer { block().toFlow().asFlowable() }

fun <E : RealmObject> deferWrappedFlowable(block: () -> RealmResults<E>): Flowable<ValueHolder<E>> =
    Flowable.defer {
        block().toFlow().asFlowable()
            .map { ValueHolder(it) }
    }
