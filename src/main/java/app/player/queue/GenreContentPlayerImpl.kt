/*
 * Starts genre content playback. A playability check on the requested item comes first. After it,
 * the genre's stored content session is read through Realm on the io scheduler and turned into a
 * media queue. Each decoration item becomes one MediaPlaylistSource, and the requested
 * decorationId picks the starting playlist. The session token goes on as the next-page token.
 */
package app.player.queue

import app.library.model.ContentItem
import app.genre.sync.GenreContentSource
import app.player.control.PlayerControllerFacade
import app.data.realm.RealmUtil
import app.playback.playable.check.ContentPlayableCheck
import fm.awa.common.rx.andLazy
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.RealmList

class GenreContentPlayerImpl(
    private val realmUtil: RealmUtil,
    private val genreContentQuery: GenreContentSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkRequestedObroVoPlayableDelegate: ContentPlayableCheck
) : GenrePlayer {
    override fun playGenre(
        genreId: GenreId,
        contentId: String,
        contentType: ContentItem.ContentType,
        contentItemOwnerName: String?,
        trackIndex: Int?,
        decorationId: String,
        interactionLogId: LogId?
    ): Completable {
        // The owner name, content id and type are used only for this check; the playback step
        // chained after it via andLazy depends on genreId, trackIndex and decorationId alone.
        return checkRequestedObroVoPlayableDelegate.checkContent(contentItemOwnerName, contentId, contentType)
            .andLazy {
                playGenreContent(genreId, trackIndex, decorationId, interactionLogId)
            }
    }

    private fun playGenreContent(
        genreId: GenreId,
        trackIndex: Int?,
        decorationId: String,
        interactionLogId: LogId?
    ): Completable {
        // Maybe.fromCallable turns a null result from findDecorationPair into an empty Maybe, so
        // flatMapCompletable never runs and the Completable completes without starting playback;
        // subscribeOn moves the Realm read onto the io scheduler.
        return Maybe.fromCallable<Pair<String?, List<MediaPlaylistSource>>> { findDecorationPair(genreId, interactionLogId) }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { pair ->
                playFromDecoration(genreId, interactionLogId, trackIndex, decorationId, pair)
            }
    }

    private fun findDecorationPair(genreId: GenreId, interactionLogId: LogId?): Pair<String?, List<MediaPlaylistSource>>? =
        realmUtil.withRealm {
            // Only the first state is used, or null when none is available.
            val playbackState = genreContentQuery.observeContent(genreId).firstOrNull()
            // A missing state or session yields null, which ends the flow as described above;
            // otherwise the session token is paired with the mapped comments.
            playbackState?.session?.let { session -> session.token to session.comments.toMediaPlaylists(genreId, interactionLogId) }
        }

    private fun playFromDecoration(
        genreId: GenreId,
        interactionLogId: LogId?,
        trackIndex: Int?,
        decorationId: String,
        pair: Pair<String?, List<MediaPlaylistSource>>
    ): Completable {
        val (token, playlists) = pair
        // Finds the source built from the requested decoration; e.g. for types [Playlist d1, Album
        // d2, Track d3] and decorationId d2 the index is 1. Types other than the four GenreObroVo
        // ones never match, and with no match indexOfFirst gives -1.
        val initialPlaylistIndex = playlists.indexOfFirst { playlist ->
            when (val type = playlist.type) {
                is MediaPlaylistType.GenreObroVoPlaylist -> type.decorationId == decorationId
                is MediaPlaylistType.GenreObroVoArtistTracks -> type.decorationId == decorationId
                is MediaPlaylistType.GenreObroVoAlbum -> type.decorationId == decorationId
                is MediaPlaylistType.GenreObroVoTrack -> type.decorationId == decorationId
                else -> false
            }
        }
        // The paging id is the genre's id rather than the decoration's, and paging continues from
        // the possibly null session token.
        val itemsForPaging = MediaPagingSource(
            id = genreId.id,
            type = MediaPagingType.GenreContentDecorations,
            nextToken = token,
            interactionLogId = interactionLogId
        )
        return playerControllerCommand.playByMediaQueueSource(
            MediaQueueSource(initialPlaylistIndex, trackIndex, playlists, itemsForPaging)
        )
    }

    /**
     * Maps stored items in order and skips UNKNOWN ones, so [PLAYLIST, UNKNOWN, TRACK] gives two
     * sources with the track at index 1; indexes in the result can differ from those in the
     * RealmList.
     */
    private fun RealmList<ContentItem>.toMediaPlaylists(
        genreId: GenreId,
        interactionLogId: LogId?
    ): List<MediaPlaylistSource> {
        val items = this
        return mutableListOf<MediaPlaylistSource>().apply {
            for (i in items) {
                add(
                    when (i.getContentType()) {
                        ContentItem.ContentType.PLAYLIST -> MediaPlaylistSource(
                            i.description,
                            type = MediaPlaylistType.GenreObroVoPlaylist(genreId, i.id.orEmpty()),
                            interactionLogId = interactionLogId
                        )
                        ContentItem.ContentType.ARTIST -> MediaPlaylistSource(
                            i.description,
                            type = MediaPlaylistType.GenreObroVoArtistTracks(genreId, i.id.orEmpty()),
                            interactionLogId = interactionLogId
                        )
                        ContentItem.ContentType.ALBUM -> MediaPlaylistSource(
                            i.description,
                            type = MediaPlaylistType.GenreObroVoAlbum(genreId, i.id.orEmpty()),
                            interactionLogId = interactionLogId
                        )
                        // A track becomes a source whose second argument is a one-entry list
                        // holding only the item's description.
                        ContentItem.ContentType.TRACK -> MediaPlaylistSource(
                            i.description,
                            listOf(i.description.orEmpty()),
                            MediaPlaylistType.GenreObroVoTrack(genreId, i.id.orEmpty()),
                            interactionLogId
                        )
                        // The when yields null here and the elvis continue skips the add, so
                        // UNKNOWN items are left out entirely.
                        ContentItem.ContentType.UNKNOWN -> null
                    } ?: continue
                )
            }
        }
    }
}
