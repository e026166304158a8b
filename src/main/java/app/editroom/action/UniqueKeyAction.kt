/*
 * Contract for building a Completable that acts on one unique key.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface UniqueKeyAction {
    fun build(uniqueKey: String): Completable
}
