/*
 * Declares a sync that refreshes up to limit topical tags and reports completion.
 */
package app.core.data.tag

import io.reactivex.rxjava3.core.Completable

interface TopicalTagsSync {
    fun syncTopicalTags(limit: Int): Completable
}
