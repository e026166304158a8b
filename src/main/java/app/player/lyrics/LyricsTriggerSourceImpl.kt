/*
 * Reads the lyrics trigger through the injected reader, turning any read failure into a default
 * value.
 */
package app.player.lyrics

import app.di.lyrics.LyricsTriggerReader
import f.a.e.m1.lyricsmodel.PlayerLyricsTrigger
import io.reactivex.rxjava3.core.Single

class LyricsTriggerSourceImpl(
    private val playerLyricsTriggerQuery: LyricsTriggerReader
) : LyricsTriggerSource {
    override operator fun invoke(): Single<PlayerLyricsTrigger> {
        // With onErrorReturnItem, a failed read emits PlayerLyricsTrigger() rather than an error.
        return playerLyricsTriggerQuery.getLyricsTrigger()
            .onErrorReturnItem(PlayerLyricsTrigger())
    }
}
