/*
 * Loads tag-related playlists from the tag API page by page, sending the single tag as a
 * one-element list, and writes each page to tag storage. The first-page call always starts at
 * offset 0 and replaces what is stored. The offset call reads the stored offset and merges the
 * next page in, starting again from 0 when none is recorded. Both Completables finish only after
 * storage is written, and an API or storage error ends them with that error.
 */
package app.myplaylist.sync

import app.myplaylist.sync2.TagRelatedPlaylistsStorage
import app.tag.api.TagApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class TagRelatedPlaylistsFetcherImpl(
    private val tagApi: TagApi,
    private val tagRelatedPlaylistsRepository: TagRelatedPlaylistsStorage
) : TagRelatedPlaylistsFetcher {

    override fun fetchTagRelatedPlaylists(tagId: String, limit: Int): Completable {
        // Runs on the IO scheduler, replaces the stored page, then completes without a value
        return tagApi.getRelatedPlaylists(listOf(tagId), 0, limit)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                tagRelatedPlaylistsRepository.replaceTagRelatedPlaylists(
                    tagId = tagId,
                    proto = response,
                    dataSetProto = response.dataSet,
                    offset = limit
                )
            }
            .ignoreElement()
    }

    override fun fetchTagRelatedPlaylistsWithOffset(tagId: String, limit: Int): Completable {
        // Reads the next offset on the IO scheduler, then fetches and appends that page
        return Single.fromCallable {
            // RxJava 3 treats a null from fromCallable as an error, so a tag with no stored offset
            // starts at 0.
            tagRelatedPlaylistsRepository.getTagRelatedPlaylistsOffset(tagId) ?: 0
        }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { offset ->
                tagApi.getRelatedPlaylists(listOf(tagId), offset, limit)
                    .doOnSuccess { response ->
                        tagRelatedPlaylistsRepository.mergeTagRelatedPlaylists(
                            tagId = tagId,
                            proto = response,
                            dataSetProto = response.dataSet,
                            count = limit,
                            offset = offset
                        )
                    }
                    .ignoreElement()
            }
    }
}
