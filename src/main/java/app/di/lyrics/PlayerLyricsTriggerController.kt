/*
 * Writes player lyrics triggers to a trigger holder. Setting a mode stores a trigger that carries
 * the mode and the interaction log id. Clearing stores a trigger built with only its default
 * values. Both writes are deferred until subscription and run on the io scheduler.
 */
package app.di.lyrics

import app.data.lyrics.cache.PlayerLyricsTriggerHolder
import f.a.e.m1.lyricsmodel.PlayerLyricsTrigger
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.LyricsMode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class PlayerLyricsTriggerController(
    private val playerLyricsTriggerRepository: PlayerLyricsTriggerHolder
) : LyricsTriggerController {

    override fun setLyricsMode(lyricsMode: LyricsMode, interactionLogId: LogId): Completable {
        return Completable.fromAction {
            playerLyricsTriggerRepository.setTrigger(
                PlayerLyricsTrigger(
                    lyricsMode = lyricsMode,
                    interactionId = interactionLogId
                )
            )
        }.subscribeOn(Schedulers.io())
    }

    override fun clear(): Completable =
        Completable.fromAction {
            playerLyricsTriggerRepository.setTrigger(PlayerLyricsTrigger())
        }.subscribeOn(Schedulers.io())
}
