package app.genre.mood.essentials.playlists.command

import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import g.a.u.b.c_2

/**
 * Command for one essentials id; the implementation here calls refresh, not loadMore.
 */
interface GenreMoodEssentialsPlaylistsFetcher {
    fun fetch(id: GenreMoodEssentialsPlaylistsId): c_2
}
