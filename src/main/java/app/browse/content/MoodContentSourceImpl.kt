package app.browse.content

import app.core.data.mood.MoodContentQuery
import app.genre.mood.model.MoodPageDetail
import app.core.domain.usecase.deferFlowable
import fm.awa.data.mood.dto.MoodId
import g.a.u.b.j_2
import io.realm.RealmResults

class MoodContentSourceImpl(private val moodContentQuery: MoodContentQuery) : MoodContentSource {

    override fun getMoodContents(moodId: MoodId): j_2<RealmResults<MoodPageDetail>> {
        // observeMoodContent is called inside the deferFlowable lambda, as the genre content
        // sources do.
        return deferFlowable { moodContentQuery.observeMoodContent(moodId) }
    }
}
