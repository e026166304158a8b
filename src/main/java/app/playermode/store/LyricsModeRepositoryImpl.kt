/*
 * Adapts the config repository to plain lyrics modes. save wraps the mode's id in a config, and
 * observe maps each emitted config back to a mode. The mapping falls back to TEXT whenever live
 * mode is unavailable, so on such devices the stored id is ignored when read, though it is still
 * saved.
 */
package app.playermode.store

import android.content.Context
import app.playermode.model.LyricsModeConfig
import fm.awa.common.util.isTvDevice
import fm.awa.common.util.isX86ABI
import fm.awa.data.media_player.dto.LyricsMode
import io.reactivex.rxjava3.core.Flowable

internal class LyricsModeRepositoryImpl(
    private val context: Context,
    private val lyricsModeConfigRepository: LyricsModeConfigRepository
) : LyricsModeRepository {
    override fun observe(): Flowable<LyricsMode> {
        return lyricsModeConfigRepository.observe().map { mapToLyricsMode(it) }
    }

    override fun save(mode: LyricsMode) {
        lyricsModeConfigRepository.save(LyricsModeConfig(mode.id))
    }

    // x86 or Android TVデバイスでは LIVE MODE が使用できない
    override fun canUseLiveMode(): Boolean {
        return !(isX86ABI() || isTvDevice(context))
    }

    private fun mapToLyricsMode(config: LyricsModeConfig): LyricsMode {
        // The device check runs again for every emitted config; for example, on a TV device any
        // stored id maps to TEXT.
        return if (canUseLiveMode()) LyricsMode.findById(config.modeId) else LyricsMode.TEXT
    }
}
