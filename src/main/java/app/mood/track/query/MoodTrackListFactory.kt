/*
 * Declares a per-mood stream of ImageVersion records held in Realm RealmResults.
 */
package app.mood.track.query

import app.genre.mood.model.ImageVersion
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface MoodTrackListFactory {
    fun create(moodId: MoodId): Flowable<RealmResults<ImageVersion>>
}
