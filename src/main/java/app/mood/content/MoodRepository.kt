/*
 * Contract for observing, versioning and saving cached mood page details by mood id.
 */
package app.mood.content

import app.genre.mood.model.MoodPageDetail
import fm.awa.data.mood.dto.MoodId
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteGenreMoodV4Proto
import io.realm.RealmResults

interface MoodRepository {
    // MoodのRealmObjectを監視
    fun observeMood(moodId: MoodId): RealmResults<MoodPageDetail>

    // ローカルにキャッシュされたMoodのバージョンを取得
    fun getMoodVersion(moodId: MoodId): Long?

    // Moodの更新
    fun saveMood(
        moodId: MoodId,
        siteGenreMoodV4Proto: SiteGenreMoodV4Proto?,
        dataSetProto: DataSetProto,
    )
}
