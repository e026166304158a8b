/*
 * Starts playback of For You feed content after running playability checks. playForYouContent runs
 * the account check and then a check chosen by content type, on the IO scheduler. It then reads
 * the first feed page inside a Realm block and turns every feed item into MediaPlaylistSource
 * entries. It finds the entry for the requested content with a predicate and passes the whole
 * list, the matched index and the track position to the player controller as one MediaQueueSource.
 * playForYouDefault runs only the account check and targets the first entry. The class keeps no
 * mutable state, so each call reads the feed again.
 */
package app.core.domain.usecase.player.playback

import app.album.detail.cache.AlbumDetailCache as ForYouAlbum
import app.discovery.model.ArtistEntity as ForYouArtist
import app.foryou.ForYouContentsSource
import app.foryou.model.ForYouFeedItem
import app.foryou.model.ForYouFeedPage
import app.player.control.PlayerControllerFacade
import app.playlist.model.Playlist as ForYouPlaylist
import app.data.realm.RealmUtil
import app.playback.track.PlaybackTrack as ForYouContentSource
import app.player.queue.ForYouPlayer
import app.playback.playable.check.AlbumPlayableCheck
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import fm.awa.common.extension.confirmEnumerated
import fm.awa.common.rx.andLazy
import fm.awa.data.for_you.dto.ForYouContentType
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Implements ForYouPlayer. The account delegate is called as a function with no arguments. The
 * other three delegates check a playlist, an album or a track by id.
 */
class ForYouSingleTrackRealmProxy(
    private val realmUtil: RealmUtil,
    private val forYouContentsQuery: ForYouContentsSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedAlbumPlayableDelegate: AlbumPlayableCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : ForYouPlayer {

    /**
     * forYouContentId is the key of the feed entry, such as a tile key or banner id, and ends up
     * inside the MediaPlaylistType. playableContentId is the playlist, album, artist or track id
     * that ends up as playlistId. The requested source matches only when both are equal. The
     * checks are subscribed on Schedulers.io(), and the play step is chained after them with
     * andLazy.
     */
    override fun playForYouContent(
        forYouContentType: ForYouContentType,
        forYouContentId: String,
        playableContentId: String,
        trackPosition: Int?,
        startTrackId: String?,
        interactionLogId: LogId?
    ): Completable =
        checkPlayable2(
            forYouContentType,
            playableContentId,
            startTrackId
        ).subscribeOn(Schedulers.io())
            .andLazy {
                // Built for the same content type that convertContent used, so the predicate finds
                // the entry that was created from the tapped feed item.
                val findIndex: (MediaPlaylistSource) -> Boolean = createSourceFilter(
                    forYouContentType,
                    forYouContentId,
                    playableContentId
                )

                // trackPosition is passed through unchanged as the track index inside the matched
                // source. Null leaves the choice to the controller.
                playByMediaQueueSource(
                    findPlaylistIndex = findIndex,
                    trackPosition = trackPosition,
                    interactionLogId = interactionLogId
                )
            }

    /**
     * Skips the content-specific checks because no particular content was requested.
     */
    override fun playForYouDefault(interactionLogId: LogId?): Completable =
        checkAccountForFreePlaybackTimeDelegate()
            .subscribeOn(Schedulers.io())
            .andLazy {
                // A predicate that is always true makes indexOfFirst return 0 when the feed yields
                // at least one source. It returns -1 when the list is empty.
                playByMediaQueueSource(
                    { true },
                    trackPosition = null,
                    interactionLogId
                )
            }

    /**
     * The start track is checked only after the album check completes, and only when one was
     * given.
     */
    private fun checkAlbumPlayable(playableContentId: String, startTrackId: String?): Completable =
        checkRequestedAlbumPlayableDelegate.checkAlbumPlayable(playableContentId)
            .andLazy {
                if (startTrackId != null)
                    checkTrackPlayable(startTrackId)
                else Completable.complete()
            }

    /**
     * The account check always runs first. The content-type switch is then evaluated inside
     * andLazy.
     */
    private fun checkPlayable2(
        forYouContentType: ForYouContentType,
        playableContentId: String,
        startTrackId: String?
    ): Completable =
        checkAccountForFreePlaybackTimeDelegate()
            .andLazy {
                when (forYouContentType) {
                    // TRACK_GALLERY is checked as a playlist because convertContent builds its
                    // source from a playlist id.
                    ForYouContentType.PLAYLIST,
                    ForYouContentType.PLAYLIST_LIST,
                    ForYouContentType.TRACK_GALLERY ->
                        checkPlaylistPlayable(
                            playableContentId,
                            startTrackId
                        )

                    ForYouContentType.ALBUM,
                    ForYouContentType.ALBUM_LIST ->
                        checkAlbumPlayable(
                            playableContentId,
                            startTrackId
                        )

                    // For these types playableContentId is itself a track id. Any startTrackId is
                    // ignored.
                    ForYouContentType.TRACK,
                    ForYouContentType.TRACK_LIST,
                    ForYouContentType.LYRIC_ENGINE ->
                        checkTrackPlayable(playableContentId)

                    // Artists pass without a content check. Only the account check applies to
                    // them.
                    ForYouContentType.ARTIST -> Completable.complete()

                    // These types have no playback mapping. They fail with
                    // IllegalArgumentException, so nothing is played.
                    ForYouContentType.NOTIFICATION,
                    ForYouContentType.ARTIST_LIST,
                    ForYouContentType.UNKNOWN ->
                        Completable.error(IllegalArgumentException("Type [$forYouContentType] is not playable."))
                }.confirmEnumerated()
            }

    /**
     * Same shape as checkAlbumPlayable, but the playlist check runs before the optional
     * start-track check.
     */
    private fun checkPlaylistPlayable(
        playableContentId: String,
        startTrackId: String?
    ): Completable =
        checkRequestedPlaylistPlayableDelegate.checkPlayable(playableContentId)
            .andLazy {
                if (startTrackId != null)
                    checkTrackPlayable(startTrackId)
                else {
                    Completable.complete()
                }
            }

    /**
     * Every track-level check in this class goes through this one delegate.
     */
    private fun checkTrackPlayable(playableContentId: String): Completable =
        checkRequestedTrackPlayableDelegate.checkPlayable(playableContentId)

    /**
     * Returns a predicate that compares a source's type, including its key, using == and its
     * playlistId. Example: for PLAYLIST with forYouContentId "k" and playableContentId "p", only a
     * source with type ForYouSinglePlaylist("k") and playlistId "p" matches. Types not listed get
     * a predicate that is always false, which makes playlistIndex -1. Each branch must mirror
     * convertContent or no match is found.
     */
    private fun createSourceFilter(
        forYouContentType: ForYouContentType,
        forYouContentId: String,
        playableContentId: String
    ): (MediaPlaylistSource) -> Boolean =
        when (forYouContentType) {
            ForYouContentType.PLAYLIST ->
                { playlistSource: MediaPlaylistSource ->
                    playlistSource.type == MediaPlaylistType.ForYouSinglePlaylist(
                        forYouContentId
                    )
                            && playlistSource.playlistId == playableContentId
                }

            ForYouContentType.ARTIST ->
                { playlistSource ->
                    playlistSource.type == MediaPlaylistType.ForYouSingleArtistTracks(
                        forYouContentId
                    )
                            && playlistSource.playlistId == playableContentId
                }

            ForYouContentType.ALBUM ->
                { playlistSource ->
                    playlistSource.type == MediaPlaylistType.ForYouSingleAlbum(
                        forYouContentId
                    )
                            && playlistSource.playlistId == playableContentId
                }

            ForYouContentType.TRACK ->
                { playlistSource ->
                    playlistSource.type == MediaPlaylistType.ForYouSingleTrack(
                        forYouContentId
                    )
                            && playlistSource.playlistId == playableContentId
                }

            // Uses ForYouSinglePlaylist, the same type as PLAYLIST, because convertContent creates
            // gallery sources that way. Only the key tells the two apart.
            ForYouContentType.TRACK_GALLERY ->
                { playlistSource ->
                    playlistSource.type == MediaPlaylistType.ForYouSinglePlaylist(
                        forYouContentId
                    )
                            && playlistSource.playlistId == playableContentId
                }

            ForYouContentType.PLAYLIST_LIST ->
                { playlistSource ->
                    playlistSource.type == MediaPlaylistType.ForYouMultiplePlaylists(
                        forYouContentId
                    )
                            && playlistSource.playlistId == playableContentId
                }

            ForYouContentType.ALBUM_LIST ->
                { playlistSource ->
                    playlistSource.type == MediaPlaylistType.ForYouMultipleAlbums(
                        forYouContentId
                    )
                            && playlistSource.playlistId == playableContentId
                }

            ForYouContentType.TRACK_LIST ->
                { playlistSource ->
                    playlistSource.type == MediaPlaylistType.ForYouMultipleTracks(
                        forYouContentId
                    )
                            && playlistSource.playlistId == playableContentId
                }

            ForYouContentType.LYRIC_ENGINE ->
                { playlistSource ->
                    playlistSource.type == MediaPlaylistType.ForYouLyricsEngine(
                        forYouContentId
                    )
                            && playlistSource.playlistId == playableContentId
                }

            else -> { _ -> false }
        }

    /**
     * If fetchMediaPlaylistSources returns null because no feed page exists, RxJava 3 treats the
     * null from fromCallable as an empty Maybe. flatMapCompletable then completes without calling
     * the controller.
     */
    private fun playByMediaQueueSource(
        findPlaylistIndex: (MediaPlaylistSource) -> Boolean,
        trackPosition: Int?,
        interactionLogId: LogId?
    ): Completable =
        Maybe.fromCallable<List<MediaPlaylistSource>> { fetchMediaPlaylistSources(interactionLogId) }
            .flatMapCompletable { mediaPlaylistSources ->
                playFilteredMediaQueue(
                    findPlaylistIndex = findPlaylistIndex,
                    trackPosition = trackPosition,
                    mediaPlaylistSources = mediaPlaylistSources
                )
            }

    /**
     * Only the first page returned by the query is used. Conversion runs inside withRealmBlock, so
     * the page's fields are read before the block returns.
     */
    private fun fetchMediaPlaylistSources(interactionLogId: LogId?): List<MediaPlaylistSource>? =
        realmUtil.withRealmBlock {
            forYouContentsQuery.get()
                .firstOrNull()
                ?.let {
                    convertContents(it, interactionLogId)
                }
        }

    /**
     * indexOfFirst returns the first matching position, or -1 when nothing matches. Example:
     * sources [A, B, C] with the predicate matching only B give playlistIndex 1. The full list is
     * always sent, so the queue covers the whole feed rather than the tapped item alone.
     */
    private fun playFilteredMediaQueue(
        findPlaylistIndex: (MediaPlaylistSource) -> Boolean,
        trackPosition: Int?,
        mediaPlaylistSources: List<MediaPlaylistSource>
    ) = playerControllerCommand
        .playByMediaQueueSource(
            MediaQueueSource(
                playlistIndex = mediaPlaylistSources.indexOfFirst(findPlaylistIndex),
                trackIndex = trackPosition,
                mediaPlaylistSources = mediaPlaylistSources
            )
        )

    /**
     * Flattens the per-item lists in feed order and drops items that convert to null. The
     * resulting positions are the indexes that playFilteredMediaQueue searches.
     */
    private fun convertContents(
        feedPage: ForYouFeedPage,
        interactionLogId: LogId?
    ): List<MediaPlaylistSource> =
        mutableListOf<MediaPlaylistSource>().apply {
            feedPage.items
                .mapNotNull { feedItem ->
                    convertContent(feedItem, interactionLogId)
                }.forEach {
                    addAll(it)
                }
        }

    /**
     * Each content kind reads its key and payload from a different property of the feed item. A
     * missing key or payload returns null, which removes the item from the queue. Unhandled kinds
     * also return null.
     */
    private fun convertContent(
        feedItem: ForYouFeedItem,
        interactionLogId: LogId?
    ): List<MediaPlaylistSource>? =
        when (feedItem.getContentKind()) {
            ForYouContentType.PLAYLIST -> {
                val sourceId: String = feedItem.tile?.key
                    ?: return null

                val playlist: ForYouPlaylist = feedItem.tile?.item?.links
                    ?: return null

                val playlistId: String = playlist.id
                // The track list comes from the trackId of each playlist artwork.
                val trackIds: List<String> = playlist.artworks.map { it.trackId }
                listOf(
                    MediaPlaylistSource(
                        playlistId,
                        trackIds,
                        MediaPlaylistType.ForYouSinglePlaylist(sourceId),
                        interactionLogId
                    )
                )
            }

            ForYouContentType.ARTIST -> {
                val sourceId: String = feedItem.rail?.key
                    ?: return null

                val artist: ForYouArtist = feedItem.rail?.item?.owner
                    ?: return null

                // Artist sources carry the artist id as playlistId and an empty track list.
                listOf(
                    MediaPlaylistSource(
                        artist.getId(),
                        emptyList(),
                        MediaPlaylistType.ForYouSingleArtistTracks(sourceId),
                        interactionLogId
                    )
                )
            }

            ForYouContentType.ALBUM -> {
                val sourceId: String = feedItem.meta?.key
                    ?: return null

                val album: ForYouAlbum = feedItem.meta?.item?.target
                    ?: return null

                // Album sources carry the album id and an empty track list.
                listOf(
                    MediaPlaylistSource(
                        album.albumId,
                        emptyList(),
                        MediaPlaylistType.ForYouSingleAlbum(sourceId),
                        interactionLogId
                    )
                )
            }

            ForYouContentType.TRACK -> {
                val sourceId: String = feedItem.single?.key
                    ?: return null

                val track: ForYouContentSource = feedItem.single?.item?.source
                    ?: return null

                // The track id serves both as playlistId and as the only entry in the track list.
                listOf(
                    MediaPlaylistSource(
                        track.trackId,
                        listOf(track.trackId),
                        MediaPlaylistType.ForYouSingleTrack(sourceId),
                        interactionLogId
                    )
                )
            }

            // Built the same way as PLAYLIST but from singleMapped, and it shares the
            // ForYouSinglePlaylist type.
            ForYouContentType.TRACK_GALLERY -> {
                val sourceId: String = feedItem.singleMapped?.key
                    ?: return null

                val playlist: ForYouPlaylist = feedItem.singleMapped?.item?.links
                    ?: return null

                val playlistId: String = playlist.id
                val trackIds: List<String> = playlist.artworks.map { it.trackId }
                listOf(
                    MediaPlaylistSource(
                        playlistId,
                        trackIds,
                        MediaPlaylistType.ForYouSinglePlaylist(sourceId),
                        interactionLogId
                    )
                )
            }

            // Produces one source per banner playlist, all sharing the banner id as key. If the
            // items are null, ?.map yields null. An empty list adds nothing to the queue.
            ForYouContentType.PLAYLIST_LIST -> {
                val sourceId: String = feedItem.banner?.bannerId
                    ?: return null

                feedItem.banner?.items
                    ?.map { playlist ->
                        val playlistId: String = playlist.id
                        val trackIds: List<String> = playlist.artworks.map { it.trackId }
                        MediaPlaylistSource(
                            playlistId,
                            trackIds,
                            MediaPlaylistType.ForYouMultiplePlaylists(sourceId),
                            interactionLogId
                        )
                    }
            }

            // One source per section album, each with an empty track list and the section id as
            // key.
            ForYouContentType.ALBUM_LIST -> {
                val sourceId: String = feedItem.section?.sectionId
                    ?: return null

                feedItem.section?.items
                    ?.map { album ->
                        MediaPlaylistSource(
                            album.albumId,
                            emptyList(),
                            MediaPlaylistType.ForYouMultipleAlbums(sourceId),
                            interactionLogId
                        )
                    }
            }

            // One single-track source per promo item, all keyed by promoId.
            ForYouContentType.TRACK_LIST -> {
                val sourceId: String = feedItem.promo?.promoId
                    ?: return null

                feedItem.promo?.items
                    ?.map { track ->
                        MediaPlaylistSource(
                            track.trackId,
                            listOf(track.trackId),
                            MediaPlaylistType.ForYouMultipleTracks(sourceId),
                            interactionLogId
                        )
                    }
            }

            // Built like TRACK but typed ForYouLyricsEngine and keyed by decorationId.
            ForYouContentType.LYRIC_ENGINE -> {
                val sourceId: String = feedItem.decoration?.decorationId
                    ?: return null

                val track: ForYouContentSource = feedItem.decoration?.decoration?.source
                    ?: return null

                listOf(
                    MediaPlaylistSource(
                        track.trackId,
                        listOf(track.trackId),
                        MediaPlaylistType.ForYouLyricsEngine(sourceId),
                        interactionLogId
                    )
                )
            }

            else -> null
        }
}
