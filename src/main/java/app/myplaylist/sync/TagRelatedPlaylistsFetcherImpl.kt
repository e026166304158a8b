package app.myplaylist.sync

import app.myplaylist.sync2.TagRelatedPlaylistsStorage
import app.tag.api.TagApi
import g.a.u.b.c_2
import g.a.u.b.y
import g.a.u.l.a

internal class TagRelatedPlaylistsFetcherImpl(
    private val tagApi: TagApi,
    private val tagRelatedPlaylistsRepository: TagRelatedPlaylistsStorage
) : TagRelatedPlaylistsFetcher {

    /**
     * This always requests offset 0 and replaces whatever page was stored for tagId, so earlier
     * merged pages do not survive.
     */
    override fun fetchTagRelatedPlaylists(tagId: String, limit: Int): c_2 {
        // Runs on the IO scheduler, replaces the stored page, then completes without a value
        return tagApi.getRelatedPlaylists(listOf(tagId), 0, limit)
            .H(a.c())
            .l { response ->
                tagRelatedPlaylistsRepository.replaceTagRelatedPlaylists(
                    tagId = tagId,
                    tagRelatedPlaylists = response,
                    dataSet = response.dataSet,
                    limit = limit
                )
            }
            .v()
    }

    /**
     * Starts from the stored offset, or from 0 when none is stored, and still merges rather than
     * replaces. The same offset goes to the merge call so the page lands in the right place.
     */
    override fun fetchTagRelatedPlaylistsWithOffset(tagId: String, limit: Int): c_2 {
        // Reads the next offset on the IO scheduler, then fetches and appends that page
        return y.t {
            tagRelatedPlaylistsRepository.getTagRelatedPlaylistsOffset(tagId) ?: 0
        }
            .H(a.c())
            .q { offset ->
                tagApi.getRelatedPlaylists(listOf(tagId), offset, limit)
                    .l { response ->
                        tagRelatedPlaylistsRepository.mergeTagRelatedPlaylists(
                            tagId = tagId,
                            tagRelatedPlaylists = response,
                            dataSet = response.dataSet,
                            limit = limit,
                            offset = offset
                        )
                    }
                    .v()
            }
    }
}
