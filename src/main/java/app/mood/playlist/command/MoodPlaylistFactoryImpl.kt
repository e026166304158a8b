package app.mood.playlist.command

import app.genre.mood.MoodOfficialPlaylistsLoader
import fm.awa.data.mood.dto.MoodId
import g.a.u.b.c_2

internal class MoodPlaylistFactoryImpl(
    private val moodOfficialPlaylistsCommand: MoodOfficialPlaylistsLoader
) : MoodPlaylistFactory {

    /**
     * The second argument is fixed at 20 for every mood.
     */
    override fun create(moodId: MoodId): c_2 =
        moodOfficialPlaylistsCommand.loadOfficialPlaylists(moodId, 20)

    companion object
}
