package app.genre.mood

import fm.awa.data.mood.dto.MoodId
import g.a.u.b.c_2

interface MoodOfficialPlaylistsLoader {
    /**
     * limit is the page size. The implementation continues from the stored next offset.
     */
    fun loadOfficialPlaylists(moodId: MoodId, limit: Int): c_2
}
