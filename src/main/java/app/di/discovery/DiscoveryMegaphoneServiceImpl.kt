/*
 * Keeps a locally stored megaphone in step with the server: fetchMegaphone pulls the latest one
 * and stores it only when its id differs, and markMegaphoneRead can flag the stored one and then
 * passes its id to the repository. Both wrap their work in Completable.defer, so the store is read
 * when the Completable is subscribed rather than when the method is called, and both run on the io
 * scheduler.
 */
package app.di.discovery

import app.discovery.megaphone.convert.DiscoveryMegaphoneConverter
import app.discovery.megaphone.repository.MegaphoneRepository
import app.data.discovery.MegaphoneStore
import fm.awa.data.discovery.dto.DiscoveryMegaphone
import fm.awa.data.exception.ApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DiscoveryMegaphoneServiceImpl(
    private val discoveryApi: MegaphoneRepository,
    private val discoveryMegaphoneConverter: DiscoveryMegaphoneConverter,
    private val discoveryMegaphoneRepository: MegaphoneStore,
) : DiscoveryMegaphoneService {

    override fun fetchMegaphone(): Completable =
        Completable
            .defer {
                // Read at subscription time; this value also decides below whether a not-found
                // error has anything to clear.
                val currentMegaphone = discoveryMegaphoneRepository.get()

                discoveryApi
                    .getMegaphone()
                    .map { discoveryMegaphoneConverter.convert(it) }
                    .filter { megaphone -> currentMegaphone?.id != megaphone.id }
                    .doOnSuccess { discoveryMegaphoneRepository.setMegaphone(it) }
                    .ignoreElement()
                    .onErrorResumeNext { throwable ->
                        if (throwable is ApiException && throwable.isNotFound) {
                            // No megaphone on the server: clear the stored one.
                            if (currentMegaphone != null) {
                                discoveryMegaphoneRepository.setMegaphone(DiscoveryMegaphone.EMPTY)
                            }

                            // A not-found error counts as success, so callers see completion
                            // rather than an error.
                            Completable.complete()
                        } else {
                            Completable.error(throwable)
                        }
                    }
            }
            .subscribeOn(Schedulers.io())

    override fun markMegaphoneRead(shouldClear: Boolean): Completable =
        Completable
            .defer {
                discoveryMegaphoneRepository
                    .get()
                    ?.let { megaphone ->
                        if (shouldClear)
                            discoveryMegaphoneRepository.setMegaphone(megaphone.copy(isRead = true))

                        discoveryApi.fetchMegaphoneForKey(megaphone.id)
                    }
                    ?: Completable.complete()
            }.subscribeOn(Schedulers.io())
}
