/*
 * Owns up to two playback controllers built by the factory: a primary that is playing and a
 * secondary prepared and resumed alongside it for the next track. prepareSecondary builds the
 * secondary, swapPlayers promotes it and releases the old primary, and retirePrimary or
 * releasePrimary drop only the primary. Every mutating method is synchronized on the pool, while
 * CrossFadeController reaches the players through weak references.
 */
package app.player4

import android.os.Handler
import app.player.audio.AudioFocusResult
import app.media.extractors.PlaybackController
import fm.awa.data.equalizer.dto.EqualizerPlayerData
import fm.awa.data.media_player.dto.MediaSourceInfo
import java.lang.ref.WeakReference

/**
 * プレイヤーの確保・解放を管理するクラス。
 *
 * - [primaryPlayer]: 現在再生中のプレイヤー
 * - [secondaryPlayer]: クロスフェード時のプレロード用プレイヤー
 */
internal class PlayerPool(private val exoPlayerFactory: PlaybackController.Factory) {
    private var primaryPlayer: PlaybackController? = null
    private var secondaryPlayer: PlaybackController? = null

    /**
     * Each call wraps the player held right now, so a reference taken before swapPlayers or
     * releaseAll keeps pointing at the old, released player.
     */
    fun getPrimaryRef(): WeakReference<PlaybackController?> = WeakReference(primaryPlayer)

    fun getSecondaryRef(): WeakReference<PlaybackController?> = WeakReference(secondaryPlayer)

    @Synchronized
    fun notifyStatus(status: AudioFocusResult) {
        primaryPlayer?.onAudioFocusChanged(status)
        secondaryPlayer?.onAudioFocusChanged(status)
    }

    /**
     * プレイヤーを交換する。
     * 旧primaryを解放し、secondary→primary に昇格、secondaryはnullに。
     */
    @Synchronized
    fun swapPlayers() {
        // The old primary is released before being overwritten, and clearing the promoted player's
        // listener stops it reporting to the listener given in prepareSecondary.
        primaryPlayer?.release()
        primaryPlayer = secondaryPlayer
        secondaryPlayer?.let {
            it.listener = null
        }
        secondaryPlayer = null
    }

    /**
     * セカンダリプレイヤーの音量を戻し、プライマリプレイヤーのみ解放する。
     */
    @Synchronized
    fun retirePrimary() {
        // Unlike swapPlayers, this does not promote the secondary, so primary stays null until
        // swapPlayers runs.
        secondaryPlayer?.setVolume(1f)
        primaryPlayer?.release()
        primaryPlayer = null
    }

    /**
     * 全プレイヤーをポーズする。
     */
    @Synchronized
    fun pauseAll() {
        primaryPlayer?.pausePlayer()
        secondaryPlayer?.pausePlayer()
    }

    /**
     * 全プレイヤーを再開する。
     */
    @Synchronized
    fun resumeAll() {
        primaryPlayer?.resumePlayer()
        secondaryPlayer?.resumePlayer()
    }

    /**
     * セカンダリプレイヤーの準備をする。
     */
    @Synchronized
    fun prepareSecondary(
        handler: Handler,
        mediaSourceInfo: MediaSourceInfo,
        equalizerData: EqualizerPlayerData?,
        listener: PlaybackController.PlaybackListener,
    ) {
        // Any earlier secondary is released first, so at most one exists; resumePlayer is called
        // right after prepare.
        secondaryPlayer?.release()
        secondaryPlayer =
            exoPlayerFactory.createPlayer(handler).apply {
                this.listener = listener
                applyEqualizer(equalizerData)
                prepare(mediaSourceInfo)
                resumePlayer()
            }
    }

    /**
     * セカンダリプレイヤーをシークする。
     */
    @Synchronized
    fun seekSecondary(position: Long) {
        secondaryPlayer?.seekTo(position)
    }

    /**
     * セカンダリプレイヤーにイコライザを適用する。
     */
    @Synchronized
    fun setEqualizer(equalizerData: EqualizerPlayerData?) {
        secondaryPlayer?.applyEqualizer(equalizerData)
    }

    /**
     * 全プレイヤーを解放する。
     */
    @Synchronized
    fun releaseAll() {
        primaryPlayer?.release()
        primaryPlayer = null

        secondaryPlayer?.release()
        secondaryPlayer = null
    }

    @Synchronized
    fun releasePrimary() {
        primaryPlayer?.release()
        primaryPlayer = null
    }
}
