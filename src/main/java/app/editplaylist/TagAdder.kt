/*
 * Declares adding a single tag by name, as a Completable.
 */
package app.editplaylist

import io.reactivex.rxjava3.core.Completable

interface TagAdder {
    fun addTag(tagName: String): Completable
}
