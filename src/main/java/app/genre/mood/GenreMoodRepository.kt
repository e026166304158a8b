/*
 * Declares a lookup that returns live Realm results of image versions for a mood.
 */
package app.genre.mood

import app.genre.mood.model.ImageVersion
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmResults

interface GenreMoodRepository {
    fun observeImageVersions(moodId: MoodId): RealmResults<ImageVersion>
}
