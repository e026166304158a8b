/*
 * Contract for fetching one page of a mood's official playlist ids from the network, and for
 * observing the official playlists already stored.
 */
package app.genre.mood

import app.genre.mood.model.OfficialPlaylists
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Single
import io.realm.RealmResults

interface MoodPlaylistSource {
    fun loadPlaylistIds(moodId: MoodId, limit: Int, offset: Int): Single<List<String>>
    fun observePlaylists(moodId: MoodId): RealmResults<OfficialPlaylists>
}
