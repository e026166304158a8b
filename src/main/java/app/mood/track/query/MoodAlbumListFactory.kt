/*
 * Declares a per-mood stream of official playlist results held in Realm RealmResults.
 */
package app.mood.track.query

import app.genre.mood.model.OfficialPlaylists
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface MoodAlbumListFactory {
    fun create(moodId: MoodId): Flowable<RealmResults<OfficialPlaylists>>
}
