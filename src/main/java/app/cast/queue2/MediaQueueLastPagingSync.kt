/*
 * Loads the next page of playlists into the media queue, but only while playback sits on the
 * queue's last playlist. invoke reads the first emitted queue and checks that its current playlist
 * index equals the last index. It then fetches the current MediaPaging and dispatches it by type
 * to one of fourteen injected loaders, whose handlePage result becomes the returned Completable.
 * When the queue fails the check, nothing is loaded and the Completable simply completes.
 */
package app.cast.queue2

import app.media.queue.MediaQueueObservables
import app.media.queue.sync.ArtistAppearedPlaylistLoaderApi
import app.media.queue.sync.EssentialsPlaylistLoader
import app.media.queue.sync.GenreContentDecorationsPaging
import app.media.queue.sync.GenreMoodPagingLoader
import app.media.queue.sync.LatestPlaylistsSource
import app.media.queue.sync.MediaPagingSync
import app.media.queue.sync.MediaPlaylistPagingHandler
import app.media.queue.sync.MediaTrackSyncSource
import app.media.queue.sync.MyPlaylistPagingHandler
import app.media.queue.sync.NewAlbumPaging
import app.media.queue.sync.PagedPlaylistLoader
import app.media.queue.sync.TagPlaylistPager
import app.media.queue.sync.TagRelatedPlaylistLoader
import app.media.queue.sync.UserCommentsPagingHandler

import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaQueue

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

/**
 * The constructor is internal, so only code in the same module can build this. Each loader field
 * maps to exactly one MediaPagingType branch in selectPagingSync.
 */
class MediaQueueLastPagingSync internal constructor(
    private val mediaQueueQuery: MediaQueueObservables,
    private val pagingMediaPlaylistForArtistAlbum: MediaPlaylistPagingHandler,
    private val pagingMediaPlaylistForArtistPlaylist: ArtistAppearedPlaylistLoaderApi,
    private val pagingMediaPlaylistForEssentialsPlaylist: EssentialsPlaylistLoader,
    private val pagingMediaPlaylistForGenreMoodEssentialsPlaylist: GenreMoodPagingLoader,
    private val pagingMediaPlaylistForTagRelatedPlaylists: TagRelatedPlaylistLoader,
    private val pagingMediaPlaylistForUserComments: UserCommentsPagingHandler,
    private val pagingMediaPlaylistForUserPlaylists: MyPlaylistPagingHandler,
    private val pagingMediaPlaylistForNewAlbum: NewAlbumPaging,
    private val pagingMediaPlaylistForOfficialLanmerixLatestPlaylists: LatestPlaylistsSource,
    private val pagingMediaPlaylistForMoodOfficialPlaylists: MediaPagingSync,
    private val pagingMediaPlaylistForGenreContentDecorations: GenreContentDecorationsPaging,
    private val pagingMediaPlaylistForGenreNewAlbum: PagedPlaylistLoader,
    private val pagingMediaPlaylistForGenreComments: MediaTrackSyncSource,
    private val pagingMediaPlaylistForTrackPlaylists: TagPlaylistPager
) : CompletableSupplier {
    companion object {
        private fun isLastMediaPlaylistCurrent(currentMediaQueue: MediaQueue): Boolean {
            // True only when the current index equals mediaPlaylists.lastIndex. With 3 playlists
            // lastIndex is 2, so index 2 passes and index 1 does not. For an empty list lastIndex
            // is -1, so the check passes only if the current index is -1 too.
            return currentMediaQueue.currentMediaPlaylistIndex == currentMediaQueue.mediaPlaylists.lastIndex
        }

        /**
         * Reads the paging state from mediaQueueQuery; invoke requests it only after the queue has
         * passed the last-playlist check.
         */
        private fun getCurrentMediaPaging(sync: MediaQueueLastPagingSync, currentMediaQueue: MediaQueue) =
            sync.mediaQueueQuery.getMediaPaging()

        // Picks the paging loader that matches the current paging type and loads the next page
        private fun selectPagingSync(sync: MediaQueueLastPagingSync, mediaPaging: MediaPaging): CompletableSource {
            // With no else branch, this when expression compiles only while it covers every
            // MediaPagingType subtype. A new paging type therefore needs both a loader field and a
            // branch here.
            return when (mediaPaging.type) {
                is MediaPagingType.ArtistAlbum -> sync.pagingMediaPlaylistForArtistAlbum
                is MediaPagingType.ArtistAppearedPlaylist -> sync.pagingMediaPlaylistForArtistPlaylist
                is MediaPagingType.EssentialsPlaylist -> sync.pagingMediaPlaylistForEssentialsPlaylist
                is MediaPagingType.GenreMoodEssentialsPlaylist -> sync.pagingMediaPlaylistForGenreMoodEssentialsPlaylist
                is MediaPagingType.TagRelatedPlaylist -> sync.pagingMediaPlaylistForTagRelatedPlaylists
                is MediaPagingType.UserComments -> sync.pagingMediaPlaylistForUserComments
                is MediaPagingType.UserPlaylist -> sync.pagingMediaPlaylistForUserPlaylists
                is MediaPagingType.NewAlbum -> sync.pagingMediaPlaylistForNewAlbum
                is MediaPagingType.OfficialPlaylistersLatestPlaylist -> sync.pagingMediaPlaylistForOfficialLanmerixLatestPlaylists
                is MediaPagingType.MoodOfficialPlaylist -> sync.pagingMediaPlaylistForMoodOfficialPlaylists
                is MediaPagingType.GenreContentDecorations -> sync.pagingMediaPlaylistForGenreContentDecorations
                is MediaPagingType.GenreNewAlbums -> sync.pagingMediaPlaylistForGenreNewAlbum
                is MediaPagingType.GenreComments -> sync.pagingMediaPlaylistForGenreComments
                is MediaPagingType.TrackAppearedPlaylist -> sync.pagingMediaPlaylistForTrackPlaylists
            }.confirmEnumerated().handlePage(mediaPaging)
        }
    }

    /**
     * Uses only the first queue emission, so each subscription runs one check and at most one page
     * load rather than reacting to later queue changes.
     */
    override fun invoke(): Completable {
        return mediaQueueQuery.getMediaQueue()
            .firstElement()
            .filter { isLastMediaPlaylistCurrent(it) }
            .flatMap { getCurrentMediaPaging(this, it) }
            .flatMapCompletable { selectPagingSync(this, it) }
    }
}
