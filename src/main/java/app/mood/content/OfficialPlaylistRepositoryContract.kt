/*
 * Contract for observing and paging in a mood's official playlists.
 */
package app.mood.content

import app.genre.mood.model.OfficialPlaylists
import app.playlist.model.Playlist
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmResults

interface OfficialPlaylistRepositoryContract {
    fun observeOfficialPlaylists(
        moodId: MoodId,
    ): RealmResults<OfficialPlaylists>

    /**
     * Adds one page of playlists at offset, recording dataSet alongside it.
     */
    fun appendPlaylists(
        moodId: MoodId,
        playlists: List<Playlist>,
        count: Int,
        offset: Int,
        dataSet: DataSet,
    )
}
