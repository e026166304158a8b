package app.mood.content

import app.genre.mood.model.ImageVersion
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmResults

/**
 * Declares observation of stored image version records for one mood id.
 */
interface MoodSnapshotRepository {
    fun observeMoodSnapshot(moodId: MoodId): RealmResults<ImageVersion>
}
