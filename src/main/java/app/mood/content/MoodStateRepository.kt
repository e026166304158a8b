package app.mood.content

import app.genre.mood.model.PopularPlaylists
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmResults

/**
 * Declares observation of stored popular playlist records for one mood id.
 */
interface MoodStateRepository {
    fun observeMoodState(moodId: MoodId): RealmResults<PopularPlaylists>
}
