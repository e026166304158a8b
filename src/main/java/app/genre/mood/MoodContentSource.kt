/*
 * Contract that exposes a mood's page detail as Realm query results.
 */
package app.genre.mood

import app.genre.mood.model.MoodPageDetail
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmResults

interface MoodContentSource {
    fun observeMoodContent(moodId: MoodId): RealmResults<MoodPageDetail>
}
