package app.core

import io.realm.RealmResults

/**
 * One emission of live Realm results, wrapped so that every emission is a new value even when the
 * live list is the same instance. Reads as the list of results; results() hands back the list.
 */
class ValueHolder<E>(private val results: RealmResults<E>) : List<E> by results {

    fun results(): RealmResults<E> = results
}
