/*
 * Contract for loading one page of a mood's official playlists, with the page size given by limit.
 */
package app.genre.mood

import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Completable

interface MoodOfficialPlaylistsLoader {
    fun loadOfficialPlaylists(moodId: MoodId, limit: Int): Completable
}
