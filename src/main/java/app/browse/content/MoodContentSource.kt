/*
 * Declares a source of mood page details, observed as a Flowable of Realm results for each mood
 * ID.
 */
package app.browse.content

import app.genre.mood.model.MoodPageDetail
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface MoodContentSource {

    /**
     * 指定したムードIDのコンテンツリストを取得します。
     */
    fun getMoodContents(moodId: MoodId): Flowable<RealmResults<MoodPageDetail>>
}
