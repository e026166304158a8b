/*
 * Provides a mood's official playlists in two ways. loadPlaylistIds fetches one page from the
 * playlist API on the io scheduler and keeps only the ids. observePlaylists returns the
 * repository's stored Realm results.
 */
package app.genre.mood

import app.genre.mood.model.OfficialPlaylists
import app.mood.content.OfficialPlaylistRepositoryContract
import app.playlist.remote.PlaylistApi
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.RealmResults

class MoodPlaylistSourceImpl(
    private val playlistApi: PlaylistApi,
    private val moodOfficialPlaylistsRepository: OfficialPlaylistRepositoryContract
) : MoodPlaylistSource {
    override fun loadPlaylistIds(moodId: MoodId, limit: Int, offset: Int): Single<List<String>> {
        // Unlike MoodOfficialPlaylistsLoaderImpl, this passes true as the last argument and writes
        // nothing to the repository.
        return playlistApi.getOfficialPlaylists(moodId, limit, offset, true)
            .subscribeOn(Schedulers.io())
            .map { result -> result.playlists.map { it.id } }
    }

    override fun observePlaylists(moodId: MoodId): RealmResults<OfficialPlaylists> {
        return moodOfficialPlaylistsRepository.observeOfficialPlaylists(moodId)
    }
}
