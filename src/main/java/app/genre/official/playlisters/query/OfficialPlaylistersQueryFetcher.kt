package app.genre.official.playlisters.query

import app.core.data.officialplaylister.entity.OfficialLanmerix
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Query side for official playlisters; takes no id, unlike the essentials query.
 */
interface OfficialPlaylistersQueryFetcher {
    operator fun invoke(): j_2<RealmResults<OfficialLanmerix>>
}
