/*
 * Contract that exposes a mood's popular playlists as Realm query results.
 */
package app.genre.mood

import app.genre.mood.model.PopularPlaylists
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmResults

interface MoodPopularPlaylistSource {
    fun observePopularPlaylists(moodId: MoodId): RealmResults<PopularPlaylists>
}
