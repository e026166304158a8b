/*
 * Fills queued media tracks with local track data, creator profile and playability before they are
 * used. syncMediaTracksWithCondition first runs three sync jobs together, then reads the audio
 * type config once, then rebuilds each unsynced track from local queries inside one Realm block.
 * Tracks already marked synced pass through unchanged, and every rebuilt track comes out marked
 * synced. For offline-content queues, errors from the sync jobs are dropped so the local rebuild
 * still runs.
 */
package app.media.queue.sync

import android.content.Context
import app.artwork.ArtworkConfig
import app.data.realm.RealmUtil
import app.download.service.DownloadQueueWriter
import app.media.queue.PlayingFromTitleProvider
import app.player.PlayerObservables
import app.track.TrackQuery
import app.track.TrackSyncApi
import app.playback.track.PlaybackTrack
import app.user.profile.UserProfileProvider
import app.user.profile.UserProfileSyncer
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazySingle
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.media_queue.dto.MediaTrackCondition
import fm.awa.data.media_queue.dto.MediaTrackCreatedUser
import fm.awa.data.media_queue.dto.getPlayingFrom
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

internal class MediaTrackSynchronizer(
    context: Context,
    private val realmUtil: RealmUtil,
    private val trackQuery: TrackQuery,
    private val trackCommand: TrackSyncApi,
    private val downloadTrackCommand: DownloadQueueWriter,
    private val userProfileQuery: UserProfileProvider,
    private val userProfileCommand: UserProfileSyncer,
    private val mediaPlayerQuery: PlayerObservables,
    private val playingFromQuery: PlayingFromTitleProvider
) : SyncMediaTracksDelegate {

    /**
     * Built once from the context and reused for the image request of every track that gets
     * rebuilt.
     */
    private val contextHelper: ArtworkConfig = ArtworkConfig(context)

    /**
     * Uses MediaTrackCondition.createByTrack as the condition provider, so callers that need a
     * different condition go through syncMediaTracksWithCondition instead.
     */
    override fun syncMediaTracks(mediaTracks: List<MediaTrack>): Single<List<MediaTrack>> {
        return syncMediaTracksWithCondition(mediaTracks) { track, audioTypeConfig ->
            MediaTrackCondition.createByTrack(track, audioTypeConfig)
        }
    }

    override fun syncMediaTracksWithCondition(
        mediaTracks: List<MediaTrack>,
        trackConditionProvider: (PlaybackTrack, AudioTypeConfig) -> MediaTrackCondition
    ): Single<List<MediaTrack>> {
        // mergeArrayDelayError subscribes to all three jobs and lets each one finish before
        // reporting any error, so a failed track sync does not cut short the profile or
        // support-key work. The error handler then either completes or rethrows, and only after
        // that is the audio type config read and the tracks mapped.
        return Completable.mergeArrayDelayError(
            trackCommand.syncMediaTracks(mediaTracks),
            syncUserProfilesIfNeeded(mediaTracks),
            syncSupportKeysIfNeeded(mediaTracks)
        ).onErrorResumeNext { ignoreAsyncErrorIfOfflineContent(mediaTracks, it) }
            .andLazySingle { observeAudioTypeConfig() }
            .map { syncMediaTracksIfNeeded(it, mediaTracks, trackConditionProvider) }
    }

    /**
     * Takes only the first emitted config. If the stream completes without emitting, the fallback
     * is FULL mode with FREE status and no artist ids, and under FREE status offline tracks become
     * unplayable.
     */
    private fun observeAudioTypeConfig(): Single<AudioTypeConfig> {
        return mediaPlayerQuery.observeAudioType()
            .first(AudioTypeConfig(PlaybackMode.FULL, Status.FREE, emptyList()))
    }

    /**
     * Judges the whole queue by its first track's playlist type. An empty list, or a first track
     * without that information, counts as not offline.
     */
    private fun isOfflineContent(mediaTracks: List<MediaTrack>): Boolean {
        return mediaTracks.firstOrNull()
            ?.mediaPlaylistType
            ?.isOfflineContent
            .orFalse()
    }

    // Offline playback may run with the network disabled, so sync errors are ignored there.
    private fun ignoreAsyncErrorIfOfflineContent(mediaTracks: List<MediaTrack>, error: Throwable): Completable {
        return when {
            isOfflineContent(mediaTracks) -> Completable.complete()
            else -> Completable.error(error)
        }
    }

    /**
     * Tracks outside offline content always pass. For offline tracks, STANDARD needs checkHidden,
     * and FREE never passes. ARTIST_PLAN also needs the track's artist id in artistIds and
     * isArtistPlan on the condition. For example, with artistIds ["a1"] and a track by artist
     * "a2", the result is false.
     */
    private fun isPlayableOffline(
        track: MediaTrack,
        playbackTrack: PlaybackTrack,
        trackCondition: MediaTrackCondition,
        audioTypeConfig: AudioTypeConfig
    ): Boolean {
        if (!track.mediaPlaylistType.isOfflineContent) return true
        return when (audioTypeConfig.status) {
            Status.STANDARD -> playbackTrack.checkHidden()
            Status.ARTIST_PLAN -> {
                playbackTrack.checkHidden() &&
                audioTypeConfig.artistIds.contains(playbackTrack.artist?.getId()) &&
                trackCondition.isArtistPlan
            }
            Status.FREE -> false
        }
    }

    private fun copyWithSyncedData(
        track: MediaTrack,
        playbackTrack: PlaybackTrack?,
        userProfile: UserProfileEntity?,
        audioTypeConfig: AudioTypeConfig,
        trackConditionProvider: (PlaybackTrack, AudioTypeConfig) -> MediaTrackCondition
    ): MediaTrack {
        // No local track was found, so the existing fields are kept. The track is still flagged as
        // synced, so later calls pass it through and do not query it again.
        if (playbackTrack == null) {
            return track.copy(isSynced = true)
        }

        val trackCondition: MediaTrackCondition = trackConditionProvider(
            playbackTrack,
            audioTypeConfig
        )
        // playingFromTitle keeps its old value when getPlayingFrom or resolveTitle yields null.
        // createdUser becomes null when no profile was found. totalTime reads position as seconds:
        // 215 becomes 215000 ms. isPlayable needs isEnabledNotMuted and the offline check
        // together.
        return track.copy(
            playingFromTitle = track.getPlayingFrom()
                ?.let { playingFromQuery.resolveTitle(it) }
                ?: track.playingFromTitle,
            isSynced = true,
            createdUser = userProfile?.let { entity ->
                MediaTrackCreatedUser(entity.id, entity.name, entity.isOfficial, entity.uploadedAt)
            },
            trackTitle = playbackTrack.title,
            artistId = playbackTrack.artist?.getId(),
            artistName = playbackTrack.artist?.getName(),
            albumId = playbackTrack.plan?.albumId,
            albumName = playbackTrack.plan?.title,
            imageRequest = EntityImageRequest.from(
                playbackTrack,
                ImageSize.Type.ALBUM_PLAYER,
                contextHelper
            ),
            totalTime = TimeUnit.SECONDS.toMillis(playbackTrack.position.toLong()),
            trackCondition = trackCondition,
            isrc = playbackTrack.url,
            isOfflineTrack = playbackTrack.checkHidden(),
            isExplicit = playbackTrack.checkShuffled(),
            isPlayable = playbackTrack.isEnabledNotMuted
                    && isPlayableOffline(track, playbackTrack, trackCondition, audioTypeConfig)
        )
    }

    /**
     * All lookups run synchronously inside one withRealmBlock, and the output keeps the input
     * order and size.
     */
    private fun syncMediaTracksIfNeeded(
        audioTypeConfig: AudioTypeConfig,
        mediaTracks: List<MediaTrack>,
        trackConditionProvider: (PlaybackTrack, AudioTypeConfig) -> MediaTrackCondition
    ): List<MediaTrack> = realmUtil.withRealmBlock {
        mediaTracks
            .map { track ->
                when {
                    track.isSynced -> track
                    else -> {
                        // Only the first result from getTracks is used. An empty result gives the
                        // unchanged-but-synced copy.
                        val playbackTrack: PlaybackTrack? = trackQuery.getTracks(
                            track.trackId
                        ).firstOrNull()

                        // The profile is looked up only when the track already carries a creator,
                        // and only its first result is used.
                        val userProfile: UserProfileEntity? = track.createdUser?.let {
                            userProfileQuery.fetchUserProfile(it.userId)
                        }?.firstOrNull()

                        copyWithSyncedData(
                            track,
                            playbackTrack,
                            userProfile,
                            audioTypeConfig,
                            trackConditionProvider
                        )
                    }
                }
            }
    }

    /**
     * defer builds the id list at subscription time, with duplicates removed. For offline-content
     * queues it deletes download-queue entries for those ids; otherwise it does nothing.
     */
    private fun syncSupportKeysIfNeeded(mediaTracks: List<MediaTrack>): Completable = Completable.defer {
        val trackIds: List<String> = mediaTracks.map { it.trackId }.distinct()
        when {
            isOfflineContent(mediaTracks) -> downloadTrackCommand.deleteByIds(trackIds)
            else -> Completable.complete()
        }
    }

    /**
     * Gathers the distinct creator ids across the queue. When no track has a creator, the profile
     * sync call is skipped entirely.
     */
    private fun syncUserProfilesIfNeeded(mediaTracks: List<MediaTrack>): Completable = Completable.defer {
        val userIds: List<String> = mediaTracks
            .mapNotNull { track -> track.createdUser?.userId }
            .distinct()

        when {
            userIds.isNotEmpty() -> userProfileCommand.syncUserProfiles(userIds)
            else -> Completable.complete()
        }
    }
}
