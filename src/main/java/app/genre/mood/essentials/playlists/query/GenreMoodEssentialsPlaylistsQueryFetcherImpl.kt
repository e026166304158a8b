package app.genre.mood.essentials.playlists.query

import app.genre.sync.EssentialsPlaylistsSource
import app.genre.comment.model.FeedItem
import app.core.domain.usecase.deferFlowable
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import g.a.u.b.j_2
import io.realm.RealmResults

class GenreMoodEssentialsPlaylistsQueryFetcherImpl(
    private val genreMoodEssentialsPlaylistsQuery: EssentialsPlaylistsSource
) : GenreMoodEssentialsPlaylistsQueryFetcher {

    override fun fetch(id: GenreMoodEssentialsPlaylistsId): j_2<RealmResults<FeedItem>> {
        // fetch does not call observePlaylists directly; the call sits in the lambda handed to
        // deferFlowable.
        return deferFlowable { genreMoodEssentialsPlaylistsQuery.observePlaylists(id) }
    }

}
