/*
 * Turns a comment target into a stream of summaries of its playlist, artist, album or track.
 * observeSummary chooses a branch per target type at subscription time. Each branch observes one
 * or two RealmResults queries and maps every emission through Maybe.fromCallable into a
 * create*Summary builder run inside realmUtil.withRealm. A builder reads only the first row and
 * returns null when that row is missing, so such an emission is dropped rather than ending the
 * stream.
 */
package app.comment.edit

import album.AlbumDetailSource
import album.AlbumSource
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.artist.ArtistDataSource
import app.discovery.model.ArtistEntity
import app.data.realm.RealmUtil
import app.image.request.EntityImageRequestFactory
import app.myplaylist.sync.PlaylistProvider
import app.playlist.model.Playlist
import app.resources.deferFlowable
import app.track.TrackDetailSource
import app.track.TrackQuery
import app.playback.track.PlaybackTrack
import app.playback.track.TrackLabel
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.comment.dto.CommentTargetSummary
import fm.awa.data.entity_image.dto.ImageSize
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.realm.RealmResults

internal class CommentTargetSummaryRepository(
    private val realmUtil: RealmUtil,
    private val playlistQuery: PlaylistProvider,
    private val artistQuery: ArtistDataSource,
    private val albumQuery: AlbumSource,
    private val albumDetailQuery: AlbumDetailSource,
    private val trackQuery: TrackQuery,
    private val trackDetailQuery: TrackDetailSource,
    private val entityImageRequestFactory: EntityImageRequestFactory
) : CommentTargetSummarySource {

    /**
     * Flowable.defer postpones the type dispatch and the building of the query chains until each
     * subscription, so every subscriber gets its own chain.
     */
    override fun observeSummary(target: CommentTarget): Flowable<CommentTargetSummary> = Flowable.defer { resolveTargetSummary(target) }

    private fun resolveTargetSummary(target: CommentTarget): Flowable<CommentTargetSummary> {
        // The when has no else branch, so a new CommentTarget subtype will not compile here until
        // it gets a branch; ForComment yields a Flowable that completes without emitting anything.
        return when (target) {
            is CommentTarget.ForPlaylist -> observePlaylistSummary(target)
            is CommentTarget.ForArtist -> observeArtistSummary(target)
            is CommentTarget.ForAlbum -> observeAlbumSummary(target)
            // Comments on comments have no target summary
            is CommentTarget.ForComment -> Flowable.empty()
            is CommentTarget.ForTrack -> observeTrackSummary(target)
        }
    }

    private fun observePlaylistSummary(target: CommentTarget.ForPlaylist): Flowable<CommentTargetSummary> =
        deferFlowable { playlistQuery.getPlaylist(target.playlistId) }
            .flatMapMaybe(::playlistSummaryFromResults)

    /**
     * Maybe.fromCallable completes empty when the callable returns null, so flatMapMaybe emits
     * nothing for that RealmResults emission while staying subscribed upstream.
     */
    private fun playlistSummaryFromResults(results: RealmResults<Playlist>): MaybeSource<CommentTargetSummary.ForPlaylist> =
        Maybe.fromCallable<CommentTargetSummary.ForPlaylist> { createPlaylistSummary(results) }

    /**
     * Example: an empty result set gives null and no playlist summary; with several rows only the
     * first is used, and a playlist without a creator yields a null creator title.
     */
    private fun createPlaylistSummary(results: RealmResults<Playlist>): CommentTargetSummary.ForPlaylist? =
        realmUtil.withRealm {
            val summary: CommentTargetSummary.ForPlaylist?
            val targetPlaylist = results.firstOrNull()
            if (targetPlaylist == null) {
                summary = null
            } else {
                summary = CommentTargetSummary.ForPlaylist(
                    targetPlaylist.title,
                    targetPlaylist.creator?.title,
                    targetPlaylist.description,
                    entityImageRequestFactory.createPlaylistImageRequest(targetPlaylist)
                )
            }
            summary
        }

    private fun observeArtistSummary(target: CommentTarget.ForArtist): Flowable<CommentTargetSummary> =
        deferFlowable { artistQuery.observeArtist(target.artistId) }
            .flatMapMaybe(::artistSummaryFromResults)

    private fun artistSummaryFromResults(results: RealmResults<ArtistEntity>): MaybeSource<CommentTargetSummary.ForArtist> =
        Maybe.fromCallable<CommentTargetSummary.ForArtist> { createArtistSummary(results) }

    /**
     * Same shape as createPlaylistSummary: only the first row is read, empty results give null,
     * and the image request is made at THUMBNAIL size.
     */
    private fun createArtistSummary(results: RealmResults<ArtistEntity>): CommentTargetSummary.ForArtist? =
        realmUtil.withRealm {
            val summary: CommentTargetSummary.ForArtist?
            val artistEntity = results.firstOrNull()
            if (artistEntity == null) {
                summary = null
            } else {
                summary = CommentTargetSummary.ForArtist(artistEntity.getName(), artistEntity.getThumbnailUrl(), entityImageRequestFactory.createArtistImageRequest(artistEntity, ImageSize.Type.THUMBNAIL))
            }
            summary
        }

    /**
     * Both queries use the same albumId; the pair's first element comes from loadAlbum and the
     * second from loadAlbumDetail, and albumSummaryFromPair relies on that order.
     */
    private fun observeAlbumSummary(target: CommentTarget.ForAlbum): Flowable<CommentTargetSummary> {
        val loadAlbum = deferFlowable { albumQuery.loadAlbum(target.albumId) }
        val loadAlbumDetail = deferFlowable { albumDetailQuery.loadAlbumDetail(target.albumId) }
        return fm.awa.common.rx.combineLatest(loadAlbum, loadAlbumDetail)
            .flatMapMaybe(::albumSummaryFromPair)
    }

    private fun albumSummaryFromPair(pair: Pair<RealmResults<AlbumDetailCache>, RealmResults<AlbumAppearedPlaylistsCache>>): MaybeSource<CommentTargetSummary.ForAlbum> =
        Maybe.fromCallable<CommentTargetSummary.ForAlbum> { createAlbumSummary(pair.first, pair.second) }

    private fun createAlbumSummary(
        albumResults: RealmResults<AlbumDetailCache>,
        albumDetailResults: RealmResults<AlbumAppearedPlaylistsCache>
    ): CommentTargetSummary.ForAlbum? =
        realmUtil.withRealm {
            val summary: CommentTargetSummary.ForAlbum?
            val targetAlbum = albumResults.firstOrNull()
            // Only an empty album result suppresses the summary; for example, one album row with
            // an empty detail result still emits a summary whose third field is null.
            if (targetAlbum == null) {
                summary = null
            } else {
                // The last argument passes the album row's dirty flag through unchanged.
                summary = CommentTargetSummary.ForAlbum(
                    targetAlbum.title,
                    targetAlbum.ownerInfo?.getName(),
                    albumDetailResults.firstOrNull()?.title,
                    entityImageRequestFactory.createAlbumImageRequest(targetAlbum, ImageSize.Type.THUMBNAIL),
                    targetAlbum.dirty
                )
            }
            summary
        }

    /**
     * Mirrors observeAlbumSummary: tracks and track details are both keyed by trackId and paired
     * in that order for trackSummaryFromPair.
     */
    private fun observeTrackSummary(target: CommentTarget.ForTrack): Flowable<CommentTargetSummary> {
        val loadTracks = deferFlowable { trackQuery.getTracks(target.trackId) }
        val loadTrackDetails = deferFlowable { trackDetailQuery.getTrackDetails(target.trackId) }
        return fm.awa.common.rx.combineLatest(loadTracks, loadTrackDetails)
            .flatMapMaybe(::trackSummaryFromPair)
    }

    private fun trackSummaryFromPair(pair: Pair<RealmResults<PlaybackTrack>, RealmResults<TrackLabel>>): MaybeSource<CommentTargetSummary.ForTrack> =
        Maybe.fromCallable<CommentTargetSummary.ForTrack> { createTrackSummary(pair.first, pair.second) }

    private fun createTrackSummary(
        trackResults: RealmResults<PlaybackTrack>,
        trackDetailResults: RealmResults<TrackLabel>
    ): CommentTargetSummary.ForTrack? =
        realmUtil.withRealm {
            val summary: CommentTargetSummary.ForTrack?
            val targetTrack = trackResults.firstOrNull()
            // As with albums, only a missing track row drops the emission; an empty detail result
            // just leaves the label name null, and the last field comes from checkShuffled() on
            // the track row.
            if (targetTrack == null) {
                summary = null
            } else {
                summary = CommentTargetSummary.ForTrack(
                    targetTrack.title,
                    targetTrack.artist?.getName(),
                    trackDetailResults.firstOrNull()?.name,
                    entityImageRequestFactory.createTrackImageRequest(targetTrack, ImageSize.Type.THUMBNAIL),
                    targetTrack.checkShuffled()
                )
            }
            summary
        }
}
