/*
 * Separates reading stored Essentials playlists, returned directly as Realm results, from fetching
 * one page by cursor, which is asynchronous and, in the shown implementation, writes nothing.
 */
package app.genre.sync

import app.genre.comment.model.FeedItem
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsPage
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single

interface EssentialsPlaylistsSource {
  fun observePlaylists(id: GenreMoodEssentialsPlaylistsId): RealmResults<FeedItem>
  /** Fetch one page as ids + next cursor. */
  fun fetchPlaylistsPage(id: GenreMoodEssentialsPlaylistsId, limit: Int, since: String?): Single<GenreMoodEssentialsPlaylistsPage>
}
