/*
 * Serves a mood's popular playlists by returning MoodStateRepository.observeMoodState for the
 * given id, with no query or filtering of its own.
 */
package app.genre.mood

import app.genre.mood.model.PopularPlaylists
import app.mood.content.MoodStateRepository
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmResults

class MoodPopularPlaylistSourceImpl(
    private val moodPopularPlaylists: MoodStateRepository
) : MoodPopularPlaylistSource {
    override fun observePopularPlaylists(moodId: MoodId): RealmResults<PopularPlaylists> {
        return moodPopularPlaylists.observeMoodState(moodId)
    }
}
