package app.browse.content

import app.genre.mood.model.MoodPageDetail
import fm.awa.data.mood.dto.MoodId
import g.a.u.b.j_2
import app.realm.d1

/**
 * Supplies mood page details as a stream keyed by mood id.
 */
interface MoodContentSource {

    /**
     * 指定したムードIDのコンテンツリストを取得します。
     */
    fun getMoodContents(moodId: MoodId): j_2<d1<MoodPageDetail>>
}
