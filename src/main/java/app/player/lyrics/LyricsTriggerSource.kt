/*
 * Declares a callable that yields the player's lyrics trigger once, as a Single.
 */
package app.player.lyrics

import f.a.e.m1.lyricsmodel.PlayerLyricsTrigger
import io.reactivex.rxjava3.core.Single

interface LyricsTriggerSource {
    operator fun invoke(): Single<PlayerLyricsTrigger>
}
