package app.mood.track.query

import app.genre.mood.model.OfficialPlaylists
import fm.awa.data.mood.dto.MoodId
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Supplies the OfficialPlaylists observed for one mood.
 */
internal interface MoodAlbumListFactory {
    fun create(moodId: MoodId): j_2<RealmResults<OfficialPlaylists>>
}
