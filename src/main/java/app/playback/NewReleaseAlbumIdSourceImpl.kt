/*
 * Reads stored section state from the new albums source, and fetches album ids from the API
 * without storing anything.
 */
package app.playback

import app.library.model2.SectionState
import app.music.charts.sections.NewAlbumsSource
import app.user.api2.MainApi
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class NewReleaseAlbumIdSourceImpl(
    private val meApi: MainApi,
    private val newAlbumsRepository: NewAlbumsSource
) : NewReleaseAlbumIdSource {
    override fun get(): RealmResults<SectionState> {
        return newAlbumsRepository.get()
    }

    override fun fetchNewReleaseAlbumIds(limit: Int, offset: Int): Single<List<String>> {
        // A null album list yields an empty list, and albums without an id are dropped, so the
        // result may hold fewer ids than limit.
        return meApi.getNewReleaseAlbums(limit = limit, offset = offset)
            .subscribeOn(Schedulers.io())
            .map { resp ->
                resp.albums?.mapNotNull { it.id } ?: emptyList()
            }
    }
}
