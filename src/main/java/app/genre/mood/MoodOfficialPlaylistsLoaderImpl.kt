/*
 * Loads the next page of a mood's official playlists and appends it to local storage. It reads the
 * stored playlist count inside a Realm session on the io scheduler and uses that count as the
 * request offset. It then calls the playlist API and converts the returned data set using the
 * current clock time. Finally it passes the resolved playlists, limit, offset and data set to the
 * repository. For example, with 20 stored playlists and a limit of 10, it requests offset 20.
 */
package app.genre.mood

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.RealmUtil
import app.mood.content.OfficialPlaylistRepositoryContract
import app.playlist.remote.PlaylistApi
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class MoodOfficialPlaylistsLoaderImpl(
    private val realmUtil: RealmUtil,
    private val clock: Clock,
    private val moodOfficialPlaylistsRepository: OfficialPlaylistRepositoryContract,
    private val playlistApi: PlaylistApi,
    private val dataSetConverter: DataSetConverter
) : MoodOfficialPlaylistsLoader {

    override fun loadOfficialPlaylists(moodId: MoodId, limit: Int): Completable = Single.fromCallable {
        // Paging resumes from the stored playlistCount. With no stored entry, the first request uses
        // offset 0.
        realmUtil.withRealm {
            moodOfficialPlaylistsRepository.observeOfficialPlaylists(moodId).firstOrNull()?.playlistCount
                ?: 0
        }
    }.subscribeOn(Schedulers.io())
        .flatMap { offset ->
            playlistApi.getOfficialPlaylists(moodId, limit, offset, false)
                .doOnSuccess { result ->
                    val dataSet = dataSetConverter.fromProto(result.dataSet, clock.millis())
                    // Playlists whose id is not found in the converted data set are dropped. A
                    // page may therefore append fewer than limit items while the offset still
                    // advances by what the repository records.
                    moodOfficialPlaylistsRepository.appendPlaylists(
                        moodId,
                        result.playlists.mapNotNull { dataSet.getPlaylist(it.id) },
                        limit, offset,
                        dataSet
                    )
                }
        }.ignoreElement()
}
