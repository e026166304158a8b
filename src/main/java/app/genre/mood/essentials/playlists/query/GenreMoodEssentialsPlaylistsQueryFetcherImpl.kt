/*
 * Implements that read by passing the id to EssentialsPlaylistsSource.observePlaylists inside
 * deferFlowable, pairing with the refresh and loadMore commands, which use the same id type.
 */
package app.genre.mood.essentials.playlists.query

import app.genre.sync.EssentialsPlaylistsSource
import app.genre.comment.model.FeedItem
import app.resources.deferFlowable
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class GenreMoodEssentialsPlaylistsQueryFetcherImpl(
    private val genreMoodEssentialsPlaylistsQuery: EssentialsPlaylistsSource
) : GenreMoodEssentialsPlaylistsQueryFetcher {

    override fun fetch(id: GenreMoodEssentialsPlaylistsId): Flowable<RealmResults<FeedItem>> {
        return deferFlowable { genreMoodEssentialsPlaylistsQuery.observePlaylists(id) }
    }

}
