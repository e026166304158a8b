package app.genre.mood.essentials.playlists.command

import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import g.a.u.b.c_2

/**
 * Same signature as the fetcher; the implementation here calls loadMore instead.
 */
interface GenreMoodEssentialsPlaylistsProvider {
    fun fetch(id: GenreMoodEssentialsPlaylistsId): c_2
}
