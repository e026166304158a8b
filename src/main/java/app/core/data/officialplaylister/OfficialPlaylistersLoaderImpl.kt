/*
 * Fills and extends the locally stored official playlister list from the network. A refresh always
 * requests the first page and passes the requested limit to the repository's save, which stores it
 * as the next offset. A load-more reads that stored offset, requests the page starting there and
 * hands it to the repository's add, which appends it. Both return Completable, so callers learn
 * only success or failure, and the results themselves are read back through the repository.
 */
package app.core.data.officialplaylister

import app.core.data.officialplaylister.api.LanmerixApi
import app.core.data.officialplaylister.repository.OfficialPlaylistersRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class OfficialPlaylistersLoaderImpl(
    private val lanmerixApi: LanmerixApi,
    private val officialPlaylistersRepository: OfficialPlaylistersRepository
) : OfficialPlaylistersLoader {

    override fun refreshOfficialPlaylisters(limit: Int): Completable {
        return lanmerixApi
            .getLanmerixOfficials(limit = limit, offset = 0)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { proto ->
                officialPlaylistersRepository.save(proto, limit)
            }
            .ignoreElement()
    }

    override fun loadMoreOfficialPlaylisters(limit: Int): Completable {
        // A missing row yields offset 0, and the repository's add then finds no row and drops the
        // page.
        return Single
            .fromCallable { officialPlaylistersRepository.getOffsetNext() ?: 0 }
            .subscribeOn(Schedulers.io())
            .flatMap { offset ->
                lanmerixApi
                    .getLanmerixOfficials(limit = limit, offset = offset)
                    .doOnSuccess { proto ->
                        officialPlaylistersRepository.add(proto, limit, offset)
                    }
            }
            .ignoreElement()
    }
}
