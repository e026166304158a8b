/*
 * Calls TopicalTagsSync.syncTopicalTags with a fixed count and returns its Completable.
 */
package app.playlist.tags

import app.core.data.tag.TopicalTagsSync
import io.reactivex.rxjava3.core.Completable

class TopicalTagsSourceImpl(
    private val topicalTagsCommand: TopicalTagsSync
) : TopicalTagsSource {

    override fun invoke(): Completable {
        return topicalTagsCommand.syncTopicalTags(TAG_DOWNLOAD_COUNT)
    }

    companion object {
        /**
         * Every invoke passes 20, and callers have no way to pass a different value.
         */
        const val TAG_DOWNLOAD_COUNT = 20
    }
}
