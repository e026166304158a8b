package app.core

import io.realm.RealmResults

/**
 * Wraps one emission of live query results. The same RealmResults object is handed on each time
 * it changes, so an observable field set to it again would see no change; a new holder around it
 * does. Reads go through to the results.
 */
class ValueHolder<E>(val value: RealmResults<E>) : List<E> by value {

    fun results(): RealmResults<E> = value
}
