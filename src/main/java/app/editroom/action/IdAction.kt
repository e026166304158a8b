/*
 * Contract for building a Completable that acts on one id string.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface IdAction {
    fun build(id: String): Completable
}
