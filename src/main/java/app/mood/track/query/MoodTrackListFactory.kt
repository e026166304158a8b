package app.mood.track.query

import app.genre.mood.model.ImageVersion
import fm.awa.data.mood.dto.MoodId
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Supplies the ImageVersion records observed for one mood.
 */
internal interface MoodTrackListFactory {
    fun create(moodId: MoodId): j_2<RealmResults<ImageVersion>>
}
