package app.mood.content

import app.genre.mood.model.PopularPlaylists
import fm.awa.data.mood.dto.MoodId
import app.realm.d1

/**
 * The mood state observed here is the PopularPlaylists stored for a MoodId.
 */
interface MoodStateRepository {
    fun observeMoodState(moodId: MoodId): d1<PopularPlaylists>
}
