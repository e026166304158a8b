/*
 * Contract for a Completable keyed by a tag id, called as source(tagId).
 */
package app.playlist.tags

import io.reactivex.rxjava3.core.Completable

interface TagSource {
    operator fun invoke(tagId: String): Completable
}
