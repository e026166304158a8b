/*
 * Reads the current trigger from the trigger holder when subscribed and emits it as a Single. The
 * read runs on the io scheduler, and each subscription reads the holder again.
 */
package app.di.lyrics

import app.data.lyrics.cache.PlayerLyricsTriggerHolder
import f.a.e.m1.lyricsmodel.PlayerLyricsTrigger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class PlayerLyricsTriggerReader(
    private val playerLyricsTriggerRepository: PlayerLyricsTriggerHolder
) : LyricsTriggerReader {

    override fun getLyricsTrigger(): Single<PlayerLyricsTrigger> {
        return Single.fromCallable {
            playerLyricsTriggerRepository.get()
        }.subscribeOn(Schedulers.io())
    }
}
