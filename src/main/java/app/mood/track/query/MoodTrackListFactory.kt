package app.mood.track.query

import app.genre.mood.model.ImageVersion
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Supplies the ImageVersion records observed for one mood.
 */
internal interface MoodTrackListFactory {
    fun create(moodId: MoodId): Flowable<d1<ImageVersion>>
}
