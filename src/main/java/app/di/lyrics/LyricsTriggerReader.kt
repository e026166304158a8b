/*
 * Contract for reading the current player lyrics trigger as a Single.
 */
package app.di.lyrics

import f.a.e.m1.lyricsmodel.PlayerLyricsTrigger
import io.reactivex.rxjava3.core.Single

interface LyricsTriggerReader {
    fun getLyricsTrigger(): Single<PlayerLyricsTrigger>
}
