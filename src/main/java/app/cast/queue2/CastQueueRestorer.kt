/*
 * Rebuilds the local media queue from a cast queue status. It first syncs every track id named in
 * the status, then runs a loader that reads each track locally and drops missing or disabled or
 * muted ones. The loader groups the remaining tracks into one playlist per cast track set and
 * restores the queue at the status's set and track indexes. The loader is handed to andLazy as a
 * function, so its reads happen only when that function is called, not when invoke builds the
 * chain.
 */
package app.cast.queue2

import android.content.Context
import app.artwork.ArtworkConfig
import app.data.realm.RealmUtil
import app.media.queue.MediaQueueOperations
import app.track.TrackQuery
import app.track.TrackSyncApi
import app.playback.track.PlaybackTrack
import fm.awa.common.rx.andLazy
import fm.awa.data.cast.dto.CastQueueStatus
import fm.awa.data.cast.dto.CastTrack
import fm.awa.data.cast.dto.CastTrackSetType
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.media_queue.dto.MediaTrackCondition
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

internal class CastQueueRestorer(
    context: Context,
    private val realmUtil: RealmUtil,
    private val mediaQueueCommand: MediaQueueOperations,
    private val trackCommand: TrackSyncApi,
    private val trackQuery: TrackQuery
) : CastQueueStatusHandler {

    private val imageCache = ArtworkConfig(context)

    override operator fun invoke(castQueueStatus: CastQueueStatus): Completable {
        // Ids are flattened across all track sets in order, and duplicates are kept.
        val trackIds = castQueueStatus.castTrackSets.flatMap { castTracks -> castTracks.map { it.id } }

        // The reads and the restore call are wrapped here so that they run only when invoke on
        // this object is called.
        class CastQueueLoader : () -> Completable {
            override fun invoke(): Completable {
                // The playlists list is whatever the block returns, built from the local store
                // inside the realm block.
                val playlists = realmUtil.withRealmBlock {
                    castQueueStatus.castTrackSets.mapNotNull { castTracks ->
                        // The index only advances for tracks that are kept
                        var index = 0
                        // For example, a set of A, B and C where B is disabled gives A index 0 and
                        // C index 1, so indexes stay dense within each playlist.
                        castTracks.mapNotNull { castTrack ->
                            trackQuery.getTracks(castTrack.id)
                                .firstOrNull()
                                ?.takeIf { it.isEnabledNotMuted }
                                ?.let { toMediaTrack(it, index++, castTrack) }
                        }.let { mediaTracks ->
                            castTracks.firstOrNull()?.let {
                                // The id comes from the first cast track's trackSetId, so an empty
                                // set gives null and mapNotNull drops it. A set whose tracks were
                                // all filtered out still becomes a playlist with no tracks and
                                // type SingleTrack.
                                MediaPlaylist(
                                    id = it.trackSetId,
                                    mediaTracks = mediaTracks,
                                    originalMediaTrackOrder = mediaTracks.map(MediaTrack::id),
                                    mediaPlaylistType = mediaTracks.firstOrNull()?.mediaPlaylistType ?: MediaPlaylistType.SingleTrack,
                                    syncStatus = MediaPlaylist.SyncStatus.SYNCED
                                )
                            }
                        }
                    }
                }

                // The status's indexes are passed through unchanged, and shuffle is always NONE.
                return mediaQueueCommand.restoreQueueState(playlists,
                    castQueueStatus.trackSetIndex,
                    castQueueStatus.trackIndex,
                    null,
                    ShuffleMode.NONE)
            }
        }

        return trackCommand.syncTracks(trackIds).andLazy(CastQueueLoader())
    }

    /**
     * Maps a stored track into a MediaTrack that is marked synced. The stored position is treated
     * as seconds, so a position of 215 gives a totalTime of 215000 ms. A null selection counts as
     * not selected.
     */
    private fun toMediaTrack(track: PlaybackTrack, index: Int, castTrack: CastTrack) = track.let {
        MediaTrack(
            trackId = it.trackId,
            index = index,
            mediaPlaylistId = castTrack.trackSetId,
            mediaPlaylistType = CastTrackSetType.findByKey(castTrack.trackSetType ?: "").mediaPlaylistType,
            playingFromTitle = castTrack.trackSetName,
            isSynced = true,
            trackTitle = it.title,
            artistId = it.artist?.getId(),
            artistName = it.artist?.getName(),
            albumId = it.plan?.albumId,
            albumName = it.plan?.title,
            imageRequest = EntityImageRequest.from(track, ImageSize.Type.ALBUM_PLAYER, imageCache),
            totalTime = TimeUnit.SECONDS.toMillis(track.position.toLong()),
            trackCondition = MediaTrackCondition.createByAudioType(castTrack.audioType, track.position.toLong(), track.selection?.isSelected() ?: false),
            radioTrackId = castTrack.radioTrackId ?: "",
            isPlayable = track.isEnabledNotMuted
        )
    }
}
