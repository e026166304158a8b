/*
 * Keeps new release albums in the repository. A full sync fetches from offset 0 and saves with the
 * limit as the total count. An append reads that stored count back as the next offset and merges
 * one more page. Append therefore does nothing useful until a full sync has stored a count.
 */
package app.playback

import app.music.charts.sections.NewAlbumsSource
import app.user.api2.MainApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class NewAlbumsSyncImpl(
    private val meApi: MainApi,
    private val newAlbumsRepository: NewAlbumsSource
) : NewAlbumsSync {
    override fun syncNewReleaseAlbums(limit: Int): Completable {
        // totalCount is set to the requested limit, not to the number of albums returned, and
        // becomes the offset for the next append.
        return meApi.getNewReleaseAlbums(limit = limit, offset = 0)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { resp ->
                newAlbumsRepository.saveNewAlbums(
                    newAlbumsProto = resp,
                    dataSet = resp.dataSet,
                    totalCount = limit
                )
            }
            .ignoreElement()
    }

    override fun appendNewReleaseAlbums(limit: Int): Completable {
        return Single.fromCallable { newAlbumsRepository.totalCount ?: 0 }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { offset ->
                if (offset > 0) {
                    // Example: after a sync with limit 20, the offset is 20, so this page is
                    // requested at offset 20 and addCount 20 is passed along with it.
                    meApi.getNewReleaseAlbums(limit = limit, offset = offset)
                        .doOnSuccess { resp ->
                            newAlbumsRepository.updateNewAlbums(
                                newAlbumsProto = resp,
                                dataSet = resp.dataSet,
                                addCount = limit,
                                offset = offset
                            )
                        }
                        .ignoreElement()
                } else {
                    // With no stored count, or a count of zero, nothing is fetched and the append
                    // completes at once.
                    Completable.complete()
                }
            }
    }
}
