/*
 * Refreshes stored general list content by choosing a remote fetch from the id's content type and
 * then saving each result with the current clock time. Playlist, artist, album and track ids go
 * through the data set API and are saved as data sets. User ids go through the user API and are
 * saved as profiles. The type is checked only when something subscribes, the work runs on the io
 * scheduler, and any fetch or save error ends the Completable with that error.
 */
package app.generallist

import app.Clock
import app.generallist.repository.GeneralListContentRepository
import app.remote.dataset.DataSetApi
import user.api.UserApi
import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.general_list.dto.GeneralListContentType
import fm.awa.data.proto.DataSetProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class GeneralListSyncer(
        private val clock: Clock,
        private val dataSetApi: DataSetApi,
        private val userApi: UserApi,
        private val generalListContentRepository: GeneralListContentRepository
) : GeneralListSync {

    override fun sync(id: GeneralListContentId): Completable = Completable
            .defer {
                // This when must cover every GeneralListContentType because its value is returned.
                // A new type will not compile until a branch is added here.
                when (id.type) {
                    GeneralListContentType.PLAYLIST -> syncPlaylist(id)
                    GeneralListContentType.ARTIST -> syncArtist(id)
                    GeneralListContentType.ALBUM -> syncAlbum(id)
                    GeneralListContentType.TRACK -> syncTrack(id)
                    GeneralListContentType.USER -> syncUserProfile(id)
                    // This is returned as an error Completable instead of being thrown, so
                    // subscribers receive it through onError.
                    GeneralListContentType.UNDEFINED -> Completable.error(IllegalArgumentException())
                }
            }.subscribeOn(Schedulers.io())

    private fun syncPlaylist(generalListContentId: GeneralListContentId): Completable = dataSetApi
            .fetchPlaylistDataSets(generalListContentId.ids)
            .flatMapCompletable { dataSet -> saveWithDataSet(generalListContentId, dataSet) }

    private fun saveWithDataSet(generalListContentId: GeneralListContentId, dataSet: DataSetProto): Completable = Completable.fromAction {
        // The clock is read when each save runs, so every saved data set gets the time it was
        // stored.
        generalListContentRepository.saveDataSet(generalListContentId, dataSet, clock.millis())
    }

    private fun syncArtist(generalListContentId: GeneralListContentId): Completable = dataSetApi
            .fetchArtistDataSets(generalListContentId.ids)
            .flatMapCompletable { dataSet -> saveWithDataSet(generalListContentId, dataSet) }

    private fun syncAlbum(generalListContentId: GeneralListContentId): Completable = dataSetApi
            .fetchAlbumDataSets(generalListContentId.ids)
            .flatMapCompletable { dataSet -> saveWithDataSet(generalListContentId, dataSet) }

    private fun syncTrack(generalListContentId: GeneralListContentId): Completable = dataSetApi
            .fetchTrackDataSets(generalListContentId.ids)
            .flatMapCompletable { dataSet -> saveWithDataSet(generalListContentId, dataSet) }

    private fun syncUserProfile(generalListContentId: GeneralListContentId): Completable = userApi
            .getUserProfileList(generalListContentId.ids)
            .flatMapCompletable { userProfile ->
                Completable.fromAction {
                    // Each profile result the user API emits is saved under the same content id,
                    // with its own clock reading.
                    generalListContentRepository.saveUserProfiles(generalListContentId, userProfile, clock.millis())
                }
            }
}
