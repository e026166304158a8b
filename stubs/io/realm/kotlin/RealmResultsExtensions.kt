// In-memory stand-in for Realm's native engine: the Kotlin Flow view of live results.
package io.realm.kotlin

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits the results now and again after each commit, until the collector stops. */
fun <T : RealmModel> RealmResults<T>.toFlow(): Flow<RealmResults<T>> = callbackFlow {
    val listener = RealmChangeListener<RealmResults<T>> { trySend(it) }
    addChangeListener(listener)
    trySend(this@toFlow)
    awaitClose { removeChangeListener(listener) }
}
