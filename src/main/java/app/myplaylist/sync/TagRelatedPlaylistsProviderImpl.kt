/*
 * Serves tag-related playlists in two ways. The stored page comes through the storage's observe
 * query. A one-off list of playlist ids is fetched straight from the tag API on the IO scheduler
 * and is not written to storage.
 */
package app.myplaylist.sync

import app.playlist.model.TagRelatedPlaylists
import app.myplaylist.sync2.TagRelatedPlaylistsStorage
import app.tag.api.TagApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.RealmResults

internal class TagRelatedPlaylistsProviderImpl(
    private val tagApi: TagApi,
    private val tagRelatedPlaylistsRepository: TagRelatedPlaylistsStorage
) : TagRelatedPlaylistsProvider {

    override fun getTagRelatedPlaylists(tagId: String): RealmResults<TagRelatedPlaylists> {
        return tagRelatedPlaylistsRepository.observeTagRelatedPlaylists(tagId)
    }

    override fun fetchRelatedPlaylistIds(
        tagId: String,
        limit: Int,
        offset: Int
    ): Single<List<String>> {
        // Runs on the IO scheduler and maps the response to its playlist ids
        return tagApi.getRelatedPlaylists(
            tagIds = listOf(tagId),
            offset = offset,
            limit = limit
        )
            .subscribeOn(Schedulers.io())
            .map { proto ->
                proto.playlists?.mapNotNull { it.id } ?: emptyList()
            }
    }
}
