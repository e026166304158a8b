package app.core

import io.realm.RealmResults

/**
 * Carries one snapshot of query results through a stream or an observable field. A null holder
 * and a null value both mean no results yet.
 */
data class ValueHolder<E>(val value: RealmResults<E>?) {
    fun firstOrNull(): E? = value?.firstOrNull()
}
