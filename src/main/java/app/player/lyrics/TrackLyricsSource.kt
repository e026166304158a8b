/*
 * Declares a stream of Realm query results holding timed lyrics for a MediaTrack.
 */
package app.player.lyrics

import f.a.e.m1.lyricsmodel.TimedLyrics
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface TrackLyricsSource {
    fun loadLyrics(mediaTrack: MediaTrack): Flowable<RealmResults<TimedLyrics>>
}
