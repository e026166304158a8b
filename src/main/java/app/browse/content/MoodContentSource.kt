package app.browse.content

import app.genre.mood.model.MoodPageDetail
import fm.awa.data.mood.dto.MoodId
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Supplies mood page details as a stream keyed by mood id.
 */
interface MoodContentSource {

    /**
     * 指定したムードIDのコンテンツリストを取得します。
     */
    fun getMoodContents(moodId: MoodId): j_2<RealmResults<MoodPageDetail>>
}
