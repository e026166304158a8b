package app.playlist.tags

import app.core.data.tag.TopicalTagsSync
import g.a.u.b.c_2

class TopicalTagsSourceImpl(
    private val topicalTagsCommand: TopicalTagsSync
) : TopicalTagsSource {

    override fun invoke(): c_2 {
        return topicalTagsCommand.syncTopicalTags(TAG_DOWNLOAD_COUNT)
    }

    companion object {
        /**
         * Fixed value passed on every syncTopicalTags call from this source.
         */
        const val TAG_DOWNLOAD_COUNT = 20
    }
}
