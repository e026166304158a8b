/*
 * Declares the read side for essentials playlists of one genre-mood id, as a Flowable of FeedItem
 * results.
 */
package app.genre.mood.essentials.playlists.query

import app.genre.comment.model.FeedItem
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface GenreMoodEssentialsPlaylistsQueryFetcher {
    fun fetch(id: GenreMoodEssentialsPlaylistsId): Flowable<RealmResults<FeedItem>>
}
