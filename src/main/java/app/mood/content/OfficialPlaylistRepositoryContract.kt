package app.mood.content

import app.genre.mood.model.OfficialPlaylists
import app.playlist.model.Playlist
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.mood.dto.MoodId
import app.realm.d1

interface OfficialPlaylistRepositoryContract {
    fun observeOfficialPlaylists(
        moodId: MoodId,
    ): d1<OfficialPlaylists>

    /**
     * offset must equal the count already stored, or the page is dropped without error.
     */
    fun appendPlaylists(
        moodId: MoodId,
        playlists: List<Playlist>,
        count: Int,
        offset: Int,
        dataSet: DataSet,
    )
}
