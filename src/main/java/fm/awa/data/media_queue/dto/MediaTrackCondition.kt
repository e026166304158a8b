/*
 * Describes which part of a track may be played: a start and end in milliseconds, an audio type
 * code, enabled and highlight flags, and an artist-plan flag carried through unchanged. The
 * companion factories build a condition either from a raw audio type code or from a PlaybackTrack
 * plus an AudioTypeConfig. On the track path, the subscription status picks a branch. The track's
 * selection flags (primary, fallback, secondary; pinned or locked) are then tested in a fixed
 * order to choose Full, HL90 or HL30. Any unmatched case ends as Nothing, and highlight windows
 * come from the track's segments or from fixed 30 or 90 second defaults.
 */
package fm.awa.data.media_queue.dto

import android.os.Parcelable
import app.playback.track.PlaybackTrack
import app.playback.track.TrackFlags
import fm.awa.common.extension.confirmEnumerated
import fm.awa.common.extension.orFalse
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.subscription.dto.Status
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit

/**
 * Sealed, so a when over the four subtypes is exhaustive; only constructor properties are written
 * to the parcel.
 */
sealed class MediaTrackCondition : Parcelable {
    abstract val start: Long
    abstract val end: Long
    abstract val audioType: Int
    abstract val isEnabled: Boolean
    abstract val isHighlight: Boolean
    abstract val isArtistPlan: Boolean

    @Parcelize
    data class Nothing(
        override val start: Long = 0L,
        override val end: Long = 0L,
        override val isArtistPlan: Boolean = false
    ) : MediaTrackCondition() {
        /**
         * The body properties are fixed per subtype and set again on construction, so they are
         * kept out of the parcel; -1 marks the disabled case.
         */
        @IgnoredOnParcel
        override val audioType: Int = -1
        @IgnoredOnParcel
        override val isEnabled = false
        @IgnoredOnParcel
        override val isHighlight = false
    }

    @Parcelize
    data class Full(
        override val start: Long,
        override val end: Long,
        override val isArtistPlan: Boolean
    ) : MediaTrackCondition() {
        /**
         * These codes (0 Full, 3 HL30, 2 HL90) match the mapping in createByAudioType.
         */
        @IgnoredOnParcel
        override val audioType: Int = 0
        @IgnoredOnParcel
        override val isEnabled = true
        @IgnoredOnParcel
        override val isHighlight = false
    }

    @Parcelize
    data class HL30(
        override val start: Long,
        override val end: Long,
        override val isArtistPlan: Boolean
    ) : MediaTrackCondition() {
        @IgnoredOnParcel
        override val audioType: Int = 3
        @IgnoredOnParcel
        override val isEnabled = true
        @IgnoredOnParcel
        override val isHighlight = true
    }

    @Parcelize
    data class HL90(
        override val start: Long,
        override val end: Long,
        override val isArtistPlan: Boolean
    ) : MediaTrackCondition() {
        @IgnoredOnParcel
        override val audioType: Int = 2
        @IgnoredOnParcel
        override val isEnabled = true
        @IgnoredOnParcel
        override val isHighlight = true
    }

    companion object {
        fun createAllPlanConditionByTrack(track: PlaybackTrack?): MediaTrackCondition {
            return track?.let { createAllPlanTrackCondition(it) } ?: Nothing()
        }

        /**
         * Only Full reads playbackTime, as seconds: 200 gives an end of 200000 ms. Codes 3 and 2
         * use fixed windows of 0–30000 and 0–90000 ms, and any other code, such as 1, gives
         * Nothing.
         */
        fun createByAudioType(audioType: Int, playbackTime: Long, isArtistPlan: Boolean): MediaTrackCondition {
            return when (audioType) {
                3 -> HL30(
                        0L,
                        TimeUnit.SECONDS.toMillis(30L),
                        isArtistPlan
                    ) // HL30
                2 -> HL90(
                        0L,
                        TimeUnit.SECONDS.toMillis(90L),
                        isArtistPlan
                    ) // HL90
                0 -> Full(0L, TimeUnit.SECONDS.toMillis(playbackTime), isArtistPlan) // Full
                else -> { //無効
                    Nothing()
                }
            }
        }

        fun createByTrack(track: PlaybackTrack?, audioTypeConfig: AudioTypeConfig?): MediaTrackCondition {
            return createByTrackImpl(track, audioTypeConfig, false)
        }

        /**
         * Forces HIGHLIGHT mode, so a standard-plan user whose mode is FULL still gets HL90 or
         * HL30, never Full.
         */
        fun createHighlightOnlyByTrack(track: PlaybackTrack?, audioTypeConfig: AudioTypeConfig?): MediaTrackCondition {
            return createByTrackImpl(track, audioTypeConfig, true)
        }

        /**
         * Fallback is tested before secondary, so HL90 wins when both sets of flags are pinned and
         * locked; null makes the caller return Nothing.
         */
        private fun createAllPlanTrackCondition(track: PlaybackTrack): MediaTrackCondition? {
            return when {
                (track.selection?.fallback?.let { isAllPlan(it) }).orFalse() -> createMediaTrackConditionHL90(track)
                (track.selection?.secondary?.let { isAllPlan(it) }).orFalse() -> createMediaTrackConditionHL30(track)
                else -> null
            }
        }

        // 両方のフラグが立っているときだけ全プラン向けとみなす
        private fun isAllPlan(flags: TrackFlags): Boolean = flags.isPinned() && flags.isLocked()


        /**
         * A missing track or config yields Nothing before any flag is read.
         */
        private fun createByTrackImpl(track: PlaybackTrack?, audioTypeConfig: AudioTypeConfig?, isHighlightOnly: Boolean): MediaTrackCondition {
            return if (track == null) {
                Nothing()
            } else if (audioTypeConfig == null) {
                Nothing()
            } else {
                val mode = if (isHighlightOnly) PlaybackMode.HIGHLIGHT else audioTypeConfig.playbackMode
                val result = when (audioTypeConfig.status) {
                    Status.STANDARD -> {
                        createStandardTrackCondition(track, mode)
                    }
                    // Only the ARTIST_PLAN branch reads artistIds.
                    Status.ARTIST_PLAN -> {
                        // 対象アーティストの楽曲なら通常プランと同じ扱い、それ以外はフリー扱い
                        if (track.isArtistInList(audioTypeConfig.artistIds)) {
                            createStandardTrackCondition(track, mode)
                        } else {
                            createFreeTrackCondition(track)
                        }
                    }
                    Status.FREE -> createFreeTrackCondition(track)
                }
                // Each branch may produce null; the elvis turns that into Nothing, so callers
                // always get a non-null condition.
                result.confirmEnumerated() ?: Nothing()
            }
        }

        private fun createStandardTrackCondition(track: PlaybackTrack, playbackMode: PlaybackMode): MediaTrackCondition? {
            return when (playbackMode) {
                PlaybackMode.FULL -> createMediaTrackConditionFULL(track)
                // The standard path tests the pinned flag; fallback is tested before secondary.
                PlaybackMode.HIGHLIGHT -> when {
                    (track.selection?.fallback?.isPinned()).orFalse() -> createMediaTrackConditionHL90(track) //HL90
                    (track.selection?.secondary?.isPinned()).orFalse() -> createMediaTrackConditionHL30(track) //HL30
                    else -> null
                }
            }
        }


        /**
         * Free users are judged by the locked flag instead of the pinned one, with the same
         * HL90-before-HL30 order.
         */
        private fun createFreeTrackCondition(track: PlaybackTrack): MediaTrackCondition? {
            return when {
                (track.selection?.fallback?.isLocked()).orFalse() -> createMediaTrackConditionHL90(track) //HL90
                (track.selection?.secondary?.isLocked()).orFalse() -> createMediaTrackConditionHL30(track) //HL30
                else -> null
            }
        }


        private fun createMediaTrackConditionFULL(track: PlaybackTrack): MediaTrackCondition? {
            // Only the primary pinned flag allows Full; when it is not pinned the result is null,
            // with no fallback to a highlight.
            return if (track.selection?.primary?.isPinned().orFalse()) {
                // position is taken as seconds: 240 gives a window of 0–240000 ms. The artist-plan
                // flag comes from isSelected and is false when selection is null.
                return Full(0L, TimeUnit.SECONDS.toMillis(track.position.toLong()), track.selection?.isSelected() ?: false)
            } else {
                null
            }
        }

        // 区間の指定がなければ先頭から30秒
        private fun createMediaTrackConditionHL30(track: PlaybackTrack): MediaTrackCondition {
            val intro = track.segments?.intro
            return intro?.let {
                // The intro's fadeIn and fadeOut are seconds: 45 and 75 give a window of
                // 45000–75000 ms.
                MediaTrackCondition.HL30(TimeUnit.SECONDS.toMillis(it.fadeIn.toLong()), TimeUnit.SECONDS.toMillis(it.fadeOut.toLong()), track.selection?.isSelected() ?: false)
            } ?: MediaTrackCondition.HL30(0L, TimeUnit.SECONDS.toMillis(30L), track.selection?.isSelected() ?: false)

        }

        // 区間の指定がなければ先頭から90秒
        private fun createMediaTrackConditionHL90(track: PlaybackTrack): MediaTrackCondition {
            // HL90 reads the outro segment, not the intro.
            val outro = track.segments?.outro
            return outro?.let {
                MediaTrackCondition.HL90(TimeUnit.SECONDS.toMillis(it.fadeIn.toLong()), TimeUnit.SECONDS.toMillis(it.fadeOut.toLong()), track.selection?.isSelected() ?: false)
            } ?: MediaTrackCondition.HL90(0L, TimeUnit.SECONDS.toMillis(90L), track.selection?.isSelected() ?: false)
        }
    }
}
