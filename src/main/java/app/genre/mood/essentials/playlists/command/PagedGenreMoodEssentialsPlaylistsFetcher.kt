package app.genre.mood.essentials.playlists.command

import app.genre.sync.EssentialsPlaylistsSync
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import g.a.u.b.c_2

class PagedGenreMoodEssentialsPlaylistsFetcher(private val genreMoodEssentialsPlaylistsCommand: EssentialsPlaylistsSync) :
    GenreMoodEssentialsPlaylistsFetcher {

    override fun fetch(id: GenreMoodEssentialsPlaylistsId): c_2 {
        // Calls refresh, not loadMore; the sibling provider calls loadMore with its own PER_PAGE
        // of 20.
        return genreMoodEssentialsPlaylistsCommand.refresh(id, PER_PAGE)
    }

    companion object {
        private const val PER_PAGE = 20
    }
}
