package app.genre.mood

import app.genre.mood.model.OfficialPlaylists
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Single
import app.realm.d1

interface MoodPlaylistSource {
    /**
     * Returns ids only. Nothing is written to storage.
     */
    fun loadPlaylistIds(moodId: MoodId, limit: Int, offset: Int): Single<List<String>>
    fun observePlaylists(moodId: MoodId): d1<OfficialPlaylists>
}
