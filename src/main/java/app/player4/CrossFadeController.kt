/*
 * Decides how long crossfades between consecutive tracks last and watches playback position to
 * signal when a fade-out or fade-in should begin. resolve classifies a pair of tracks, and
 * getFadeDurationMs turns that class into milliseconds. setTracks and setCrossFadeSetting then run
 * applyFadeWindows, which pushes both durations onto the PlayerPool players as volume curves and
 * arms two pending triggers; setPaused only affects the next recomputation. onPositionChanged
 * consumes each trigger once, notifies the listener and moves currentTrack into previousTrack so
 * the next calculation covers the following transition.
 */
package app.player4

import app.player.audio.FadeDurations
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.setting.dto.CrossFadeSetting

/**
 * クロスフェードのロジックを管理するクラス。
 * フェードタイプの判定・フェード区間の計算・位置コントロールなど
 * クロスフェードに関するロジックを扱う。
 */
internal class CrossFadeController(
    private val playerReference: PlayerPool,
    private val listener: CrossFadeListener
) {

    /**
     * フェードタイプの判定に必要な情報を外部から設定する。
     */
    private var crossFadeSetting: CrossFadeSetting? = null
    /**
     * Source of the incoming transition: it is set from currentTrack when fade-in fires and
     * cleared when fade-out fires, so after a fade-out the previous-to-current pair resolves as
     * UNIT.
     */
    private var previousTrack: MediaTrack? = null
    private var currentTrack: MediaTrack? = null
    private var nextTrack: MediaTrack? = null
    private var isPreloading = false
    /**
     * Only resolve reads this, and changing it does not recompute the windows until the next
     * setTracks or setCrossFadeSetting.
     */
    private var paused = false

    /**
     * フェード開始位置を保持
     */
    private var pendingFadeOutPosition: Long? = null
    /**
     * Both values are fade durations in ms rather than positions: fade-out compares against the
     * secondary's relative position, fade-in against its remaining time, and null means not armed
     * or already fired.
     */
    private var pendingFadeInPosition: Long? = null

    enum class FadeType {
        HIGHLIGHT_TO_HIGHLIGHT,
        HIGHLIGHT_TO_FULL,
        FULL_TO_HIGHLIGHT,
        FULL_TO_FULL,
        NONE,
        UNIT;

        companion object {
            /**
             * 2曲間のフェードタイプを判定するメソッド
             * @param from フェード元のトラック
             * @param to フェード先のトラック
             * @param paused プレイヤーが停止しているか
             */
            fun resolve(
                from: MediaTrack?,
                to: MediaTrack?,
                paused: Boolean
            ): FadeType {
                // Paused with a local track on either side disables the fade; this runs before the
                // null check, so it wins even when the other track is missing.
                if (paused && ((from != null && from.isLocal) || (to != null && to.isLocal))) {
                    return NONE
                }

                return if (from != null && to != null) {
                    // Local tracks always count as full tracks, whatever their highlight flag.
                    if (from.isLocal || to.isLocal) {
                        return FULL_TO_FULL
                    }

                    if (from.trackCondition.isHighlight && to.trackCondition.isHighlight) {
                        HIGHLIGHT_TO_HIGHLIGHT
                    } else if (from.trackCondition.isHighlight && !to.trackCondition.isHighlight) {
                        HIGHLIGHT_TO_FULL
                    } else if (!from.trackCondition.isHighlight && to.trackCondition.isHighlight) {
                        FULL_TO_HIGHLIGHT
                    } else if (!from.trackCondition.isHighlight && !to.trackCondition.isHighlight) {
                        FULL_TO_FULL
                    } else {
                        throw IllegalArgumentException()
                    }
                } else {
                    // A missing neighbour, as on the first track, after reset or after a fade-out,
                    // yields UNIT.
                    UNIT
                }
            }
        }
    }

    /**
     * フェードタイプに応じたフェードのduration（ミリ秒）を返す。
     */
    private fun getFadeDurationMs(fadeType: FadeType): Long {
        /**
         * クロスフェードが有効な場合は設定のdurationを使う
         * そうでない場合はデフォルトのdurationを使う
         */
        val duration =
            crossFadeSetting?.takeIf { it.isEnabled }?.let { setting ->
                when (fadeType) {
                    // With crossfade enabled, any transition touching a full track uses the user's
                    // duration; only highlight-to-highlight keeps the fixed value.
                    FadeType.HIGHLIGHT_TO_FULL ->
                        setting.duration

                    FadeType.FULL_TO_HIGHLIGHT ->
                        setting.duration

                    FadeType.FULL_TO_FULL ->
                        setting.duration

                    FadeType.HIGHLIGHT_TO_HIGHLIGHT ->
                        CrossFadeSetting.HIGHLIGHT_DURATION

                    // UNIT depends only on the current track: a highlight track still gets the
                    // highlight fade, a full track gets none.
                    FadeType.UNIT ->
                        if (currentTrack?.trackCondition?.isHighlight == true) {
                            CrossFadeSetting.HIGHLIGHT_DURATION
                        } else {
                            0L
                        }

                    FadeType.NONE ->
                        0L
                }
            } ?: run {
                // Without an enabled setting, full-to-full does not overlap (0 ms) while any pair
                // touching a highlight keeps HIGHLIGHT_DURATION; FULL_TO_HIGHLIGHT therefore gives
                // HIGHLIGHT_DURATION here but setting.duration when enabled.
                when (fadeType) {
                    FadeType.HIGHLIGHT_TO_FULL ->
                        CrossFadeSetting.HIGHLIGHT_DURATION

                    FadeType.FULL_TO_HIGHLIGHT ->
                        CrossFadeSetting.HIGHLIGHT_DURATION

                    FadeType.HIGHLIGHT_TO_HIGHLIGHT ->
                        CrossFadeSetting.HIGHLIGHT_DURATION

                    FadeType.FULL_TO_FULL ->
                        0L

                    FadeType.UNIT ->
                        if (currentTrack?.trackCondition?.isHighlight == true) {
                            CrossFadeSetting.HIGHLIGHT_DURATION
                        } else {
                            0L
                        }

                    FadeType.NONE ->
                        0L
                }
            }
        return duration
    }

    /**
     * フェードタイプの判定に必要な情報を外部から設定する。
     */
    fun setPaused(paused: Boolean) {
        this.paused = paused
    }


    /**
     * クロスフェード設定を更新する。
     */
    fun setCrossFadeSetting(crossFadeSetting: CrossFadeSetting) {
        this.crossFadeSetting = crossFadeSetting
        // Recomputes the windows and re-arms both triggers, even ones that had already fired.
        applyFadeWindows()
        // クロスフェードが無効の場合は即座に音量を戻す
        if (!crossFadeSetting.isEnabled) {
            playerReference.getPrimaryRef().get()?.setVolume(0f)
            playerReference.getSecondaryRef().get()?.setVolume(1f)
        }
    }

    /**
     * トラック情報を更新する。
     */
    fun setTracks(
        currentMediaTrack: MediaTrack,
        nextMediaTrack: MediaTrack?,
        isPreloading: Boolean = false
    ) {
        this.currentTrack = currentMediaTrack
        this.nextTrack = nextMediaTrack
        this.isPreloading = isPreloading
        // Re-arms both triggers, so calling setTracks again after a trigger fired lets it fire
        // again.
        applyFadeWindows()
    }

    /**
     * フェード状態をリセットする。
     */
    fun reset() {
        // Keeps paused and the crossfade setting and does not touch the players' current volume
        // curves.
        previousTrack = null
        currentTrack = null
        nextTrack = null
        isPreloading = false
        pendingFadeOutPosition = null
        pendingFadeInPosition = null
    }

    /**
     * フェード区間を計算してプレイヤーに適用する。
     */
    private fun applyFadeWindows() {
        // first is the previous-to-current duration, second the current-to-next duration.
        val fadeDurations = getDuration()
        val fadeOutStart = fadeDurations.first
        val fadeInStart = fadeDurations.second

        // プライマリプレイヤーにフェード区間を設定
        playerReference.getPrimaryRef().get()?.let {
            // The primary gets the incoming duration in both slots and the secondary gets the
            // incoming and outgoing durations; either step is skipped when that player is absent.
            val previousCurve = FadeDurations(fadeOutStart, fadeOutStart)
            it.volumeCurve = previousCurve
        }
        // セカンダリプレイヤーにフェード区間を設定
        playerReference.getSecondaryRef().get()?.let {
            val nextCurve = FadeDurations(fadeOutStart, fadeInStart)
            it.volumeCurve = nextCurve
        }

        // フェード開始位置を設定
        pendingFadeOutPosition = fadeOutStart
        pendingFadeInPosition = fadeInStart
    }

    /**
     * 前の曲→現在の曲、現在の曲→次の曲それぞれのフェードdurationを返す。
     */
    fun getDuration(): Pair<Long, Long> {
        // Example: setting enabled with duration 6000, not paused, previous full, current
        // highlight, next full gives FULL_TO_HIGHLIGHT and HIGHLIGHT_TO_FULL, so (6000, 6000) is
        // returned.
        val fadeType =
            FadeType.resolve(
                from = previousTrack,
                to = currentTrack,
                paused = paused
            )

        val fadeOperationDuration: Long = getFadeDurationMs(fadeType)

        val nextFadeType =
            FadeType.resolve(
                from = currentTrack,
                to = nextTrack,
                paused = paused
            )

        val fadeInDuration = getFadeDurationMs(nextFadeType)

        return Pair(fadeOperationDuration, fadeInDuration)
    }

    /**
     * 再生位置が変化したときに、フェードアウト/フェードインの開始を検知する。
     */
    fun onPositionChanged(position: Long) {
        // フェードアウト開始の検知（セカンダリプレイヤー）
        playerReference.getSecondaryRef().get()?.let {
            // Both checks read the secondary player and convert the raw position into its
            // timeline.
            val relativePosition = it.toRelativePosition(position)

            // Fires once, when the relative position passes the incoming duration: with 6000
            // armed, relative 6001 triggers and clears it.
            pendingFadeOutPosition?.takeIf { it < relativePosition }?.let {
                pendingFadeOutPosition = null
                previousTrack = null
                listener.onFadeOutStart()
            }
        }

        // フェードイン開始の検知（セカンダリプレイヤー）
        playerReference.getSecondaryRef().get()?.let {
            // A null remaining time returns from the whole method, skipping the fade-in check on
            // this call.
            val remainingTime = it.getRemainingTime(position) ?: return

            // Needs a next track; with 5000 armed and 4900 ms remaining it fires, and
            // previousTrack takes currentTrack so the next setTracks computes the incoming fade
            // for the new track.
            pendingFadeInPosition?.takeIf { nextTrack != null && remainingTime < it }?.let {
                pendingFadeInPosition = null
                previousTrack = currentTrack
                listener.onFadeInStart()
            }
        }
    }

    /**
     * フェードアウト/フェードイン開始イベントのリスナーインターフェース。
     */
    interface CrossFadeListener {
        fun onFadeOutStart()
        fun onFadeInStart()
    }
}
