package app.editplaylist

import io.reactivex.rxjava3.core.Completable

/**
 * Replaces the input tags of the playlist being edited with the given tag names.
 */
interface TagsSetter {
    fun setTags(tagNames: List<String>): Completable
}
