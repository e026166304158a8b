/*
 * Refreshes the stored purchased-artist data from the purchase status. The status is read on the
 * io scheduler and artist ids are gathered from every pack in its plan. The matching data set is
 * then fetched, and the repository saves the status together with that data set.
 */
package app.purchase

import app.purchase.api.SubscriptionApi
import app.remote.dataset.DataSetApi
import app.subscription.store.SubscriptionArtistRepository
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SubscriptionStatusProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class PurchaseArtistSync(
    private val purchaseApi: SubscriptionApi,
    private val dataSetApi: DataSetApi,
    private val subscriptionArtistRepository: SubscriptionArtistRepository
) : PurchaseRefresher {

    override fun refreshStatus(): Completable {
        return purchaseApi.getPurchaseStatus()
            .subscribeOn(Schedulers.io())
            .flatMapMaybe { proto -> syncFromStatus(proto) }
            .ignoreElement()
    }

    // Without any artist ids in the plan the stored artists are cleared.
    private fun syncFromStatus(proto: SubscriptionStatusProto) =
        Maybe.fromCallable<List<String>> { extractArtistIds(proto) }
            .flatMapSingle { artistIds -> fetchDataSet(artistIds) }
            .doOnSuccess { dataSet -> saveArtistData(proto, dataSet) }
            .doOnComplete { clearArtists() }

    /**
     * Returns null when the plan or its pack list is absent, which makes the Maybe above complete
     * empty. An empty list is not null and still reaches the fetch. Example: packs [a, b] and [b,
     * c] give [a, b, c].
     */
    private fun extractArtistIds(proto: SubscriptionStatusProto) =
        proto.plan?.artistPacks
            ?.flatMap { it.artistIds }
            ?.distinct()

    private fun fetchDataSet(artistIds: List<String>) =
        dataSetApi.fetchArtistDataSets(artistIds)

    private fun saveArtistData(
        proto: SubscriptionStatusProto,
        dataSet: DataSetProto
    ) {
        subscriptionArtistRepository.saveFromProto(proto, dataSet)
    }

    private fun clearArtists() {
        subscriptionArtistRepository.clear()
    }
}
