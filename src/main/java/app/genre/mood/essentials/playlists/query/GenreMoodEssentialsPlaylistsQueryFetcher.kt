package app.genre.mood.essentials.playlists.query

import app.genre.comment.model.FeedItem
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Query side for one essentials id, yielding FeedItem results.
 */
interface GenreMoodEssentialsPlaylistsQueryFetcher {
    fun fetch(id: GenreMoodEssentialsPlaylistsId): j_2<RealmResults<FeedItem>>
}
