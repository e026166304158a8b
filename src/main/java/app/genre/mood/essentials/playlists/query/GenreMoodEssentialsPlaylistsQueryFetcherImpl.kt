package app.genre.mood.essentials.playlists.query

import app.genre.sync.EssentialsPlaylistsSource
import app.genre.comment.model.FeedItem
import app.resources.deferFlowable
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

class GenreMoodEssentialsPlaylistsQueryFetcherImpl(
    private val genreMoodEssentialsPlaylistsQuery: EssentialsPlaylistsSource
) : GenreMoodEssentialsPlaylistsQueryFetcher {

    override fun fetch(id: GenreMoodEssentialsPlaylistsId): Flowable<d1<FeedItem>> {
        // fetch does not call observePlaylists directly; the call sits in the lambda handed to
        // deferFlowable.
        return deferFlowable { genreMoodEssentialsPlaylistsQuery.observePlaylists(id) }
    }

}
