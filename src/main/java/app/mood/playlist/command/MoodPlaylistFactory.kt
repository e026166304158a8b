package app.mood.playlist.command

import fm.awa.data.mood.dto.MoodId
import g.a.u.b.c_2

/**
 * Implementations load the official playlists of one mood.
 */
internal interface MoodPlaylistFactory {
    fun create(moodId: MoodId): c_2
}
