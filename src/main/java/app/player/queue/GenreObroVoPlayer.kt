/*
 * Plays a genre's content decorations as a queue once the requested content passes a playability
 * check. The stored decorations for the genre are read on the io scheduler inside a Realm block.
 * Each item becomes a playlist source typed by its content kind, and the source whose decoration
 * id matches the request becomes the starting playlist. The queue also carries a
 * GenreContentDecorations paging source keyed by the genre id.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.genre.sync.GenreDecorationsSource
import app.library.model.ContentItem
import app.library.model.ContentItem.ContentType.ALBUM
import app.library.model.ContentItem.ContentType.ARTIST
import app.library.model.ContentItem.ContentType.PLAYLIST
import app.library.model.ContentItem.ContentType.TRACK
import app.library.model.ContentItem.ContentType.UNKNOWN
import app.playback.playable.check.ContentPlayableCheck
import app.player.control.PlayerControllerFacade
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

/**
 * ジャンルのコンテンツデコレーションをキューにセットして再生する
 */
class GenreObroVoPlayer(
    private val realmUtil: RealmUtil,
    private val genreContentDecorationsQuery: GenreDecorationsSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkRequestedObroVoPlayableDelegate: ContentPlayableCheck
) : GenrePlayer4 {

    override fun playGenre(
        genreId: GenreId,
        contentId: String,
        contentType: ContentItem.ContentType,
        playlistId: String?,
        trackIndex: Int?,
        decorationId: String,
        interactionLogId: LogId?
    ): Completable {
        // The check receives the requested playlist id, content id and type; the decoration queue
        // is built after it in the chain, and decorationId and trackIndex pass through untouched.
        return checkRequestedObroVoPlayableDelegate.checkContent(playlistId, contentId, contentType)
            .andLazy {
                playGenreContentDecorations(genreId, trackIndex, decorationId, interactionLogId)
            }
    }

    private fun playGenreContentDecorations(
        genreId: GenreId,
        trackIndex: Int?,
        decorationId: String,
        interactionLogId: LogId?
    ): Completable {
        // In RxJava 3 a null from fromCallable makes the Maybe empty, so when no decoration record
        // exists for the genre, flatMapCompletable completes without calling the player. The fetch
        // runs on the io scheduler, while the check in playGenre is given no scheduler here.
        return Maybe.fromCallable { fetchDecorationsPair(genreId, interactionLogId) }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { (nextToken, playlistSources) ->
                playerControllerCommand.playByMediaQueueSource(
                    MediaQueueSource(
                        mediaPlaylistSources = playlistSources,
                        playlistIndex = playlistSources.indexOfFirst {
                            // Matches decorationId across the four GenreObroVo types, and any
                            // other type never matches. With items [PLAYLIST d1, UNKNOWN, TRACK
                            // d2] and decorationId "d2", UNKNOWN is dropped and two sources
                            // remain, so the index is 1; no match gives -1.
                            when (val playlistType = it.type) {
                                is MediaPlaylistType.GenreObroVoPlaylist -> playlistType.decorationId == decorationId
                                is MediaPlaylistType.GenreObroVoArtistTracks -> playlistType.decorationId == decorationId
                                is MediaPlaylistType.GenreObroVoAlbum -> playlistType.decorationId == decorationId
                                is MediaPlaylistType.GenreObroVoTrack -> playlistType.decorationId == decorationId
                                else -> false
                            }
                        },
                        trackIndex = trackIndex,
                        mediaPagingSource = MediaPagingSource(
                            id = genreId.id,
                            type = MediaPagingType.GenreContentDecorations,
                            nextToken = nextToken,
                            interactionLogId = interactionLogId,
                        )
                    )
                )
            }
    }

    private fun fetchDecorationsPair(
        genreId: GenreId,
        interactionLogId: LogId?
    ): Pair<String?, List<MediaPlaylistSource>>? {
        // Only the first record from observeDecorations is read; the pair's first value is that
        // record's title, which the caller destructures as the paging nextToken.
        return realmUtil.withRealmBlock {
            genreContentDecorationsQuery.observeDecorations(genreId).firstOrNull()
            ?.let {
                Pair(
                    it.title,
                    toMediaPlaylistSources(it.items, genreId, interactionLogId)
                )
            }
        }
    }

    private fun toMediaPlaylistSources(
        decorations: RealmList<ContentItem>,
        genreId: GenreId,
        interactionLogId: LogId?
    ): List<MediaPlaylistSource> {
        // Each item's description becomes the playlist id, and its id, or an empty string when
        // null, becomes the decoration id. mapNotNull drops UNKNOWN items, so source positions can
        // differ from the stored list.
        return decorations.mapNotNull {
            when (it.getContentType()) {
                PLAYLIST -> MediaPlaylistSource(
                    playlistId = it.description,
                    type = MediaPlaylistType.GenreObroVoPlaylist(
                        genreId = genreId,
                        decorationId = it.id.orEmpty()
                    ),
                    interactionLogId = interactionLogId
                )

                ARTIST -> MediaPlaylistSource(
                    playlistId = it.description,
                    type = MediaPlaylistType.GenreObroVoArtistTracks(
                        genreId = genreId,
                        decorationId = it.id.orEmpty()
                    ),
                    interactionLogId = interactionLogId
                )

                ALBUM -> MediaPlaylistSource(
                    playlistId = it.description,
                    type = MediaPlaylistType.GenreObroVoAlbum(
                        genreId = genreId,
                        decorationId = it.id.orEmpty()
                    ),
                    interactionLogId = interactionLogId
                )

                // A track item also sets trackIds to a one-element list holding its description,
                // or an empty string when that is null.
                TRACK -> MediaPlaylistSource(
                    playlistId = it.description,
                    trackIds = listOf(it.description.orEmpty()),
                    type = MediaPlaylistType.GenreObroVoTrack(
                        genreId = genreId,
                        decorationId = it.id.orEmpty()
                    ),
                    interactionLogId = interactionLogId
                )

                UNKNOWN -> null
            }
        }
    }

}
