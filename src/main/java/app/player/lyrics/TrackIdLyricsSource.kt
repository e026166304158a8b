/*
 * Declares a stream of Realm query results holding timed lyrics for a track id.
 */
package app.player.lyrics

import f.a.e.m1.lyricsmodel.TimedLyrics
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface TrackIdLyricsSource {
    fun loadLyrics(trackId: String): Flowable<RealmResults<TimedLyrics>>
}
