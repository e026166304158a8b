/*
 * Implements MoodContentSource by delegating to the imported mood content query.
 */
package app.browse.content

import app.genre.mood.MoodContentSource as MoodContentQuery
import app.genre.mood.model.MoodPageDetail
import app.resources.deferFlowable
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class MoodContentSourceImpl(private val moodContentQuery: MoodContentQuery) : MoodContentSource {

    override fun getMoodContents(moodId: MoodId): Flowable<RealmResults<MoodPageDetail>> {
        // The query call is handed to deferFlowable as a lambda instead of running here.
        return deferFlowable { moodContentQuery.observeMoodContent(moodId) }
    }
}
