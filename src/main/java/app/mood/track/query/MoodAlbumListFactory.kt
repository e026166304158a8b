package app.mood.track.query

import app.genre.mood.model.OfficialPlaylists
import fm.awa.data.mood.dto.MoodId
import g.a.u.b.j_2
import app.realm.d1

/**
 * Supplies the OfficialPlaylists observed for one mood.
 */
internal interface MoodAlbumListFactory {
    fun create(moodId: MoodId): j_2<d1<OfficialPlaylists>>
}
