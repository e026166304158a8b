/*
 * Builds the per-mood ImageVersion stream by passing the repository's observeImageVersions call
 * for that mood to deferFlowable as a lambda.
 */
package app.mood.track.query

import app.genre.mood.GenreMoodRepository
import app.genre.mood.model.ImageVersion
import app.resources.deferFlowable
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class MoodTrackListFactoryImpl(
    private val moodQuery: GenreMoodRepository
) : MoodTrackListFactory {

    override fun create(moodId: MoodId): Flowable<RealmResults<ImageVersion>> = deferFlowable {
        moodQuery.observeImageVersions(moodId)
    }
}
