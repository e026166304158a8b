/*
 * Holds an in-memory list of related artists and publishes each new version to observers.
 * Synchronized inserts and replacements read the current value, build a new list and push it
 * through the processor. Subscribers receive the latest value first and, under backpressure, only
 * the newest.
 */
package app.artist.realm

import app.discovery.model.StartDiscoveryArtist
import app.discovery.model.StartDiscoveryArtists
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class RelatedArtistsStore : RelatedArtistsStoreContract {

    /**
     * Starts with a default StartDiscoveryArtists so subscribers get a value at once.
     */
    private val relay = BehaviorProcessor.createDefault(StartDiscoveryArtists())
    private val serializedRelay = relay.toSerialized()

    override fun observeRelatedArtists(): Flowable<StartDiscoveryArtists> {
        return serializedRelay.hide().onBackpressureLatest()
    }

    @Synchronized
    override fun insertRelatedArtistsAfter(targetArtistId: String, artists: List<StartDiscoveryArtist>) {
        val currentValue = relay.value ?: return
        val currentList: MutableList<StartDiscoveryArtist> = currentValue.artists.toMutableList()
        val targetIndex = currentList.indexOfFirst { it.artistId == targetArtistId }
        // If the target artist is not in the list, nothing changes and nothing is emitted.
        if (targetIndex < 0) {
            return
        }

        // Insert artists not yet present right after the target, up to the item limit
        val remainingCapacity = MAX_ITEM_COUNT - currentList.size
        val newArtists = artists
            .filterNot { newArtist -> currentList.any { it.artistId == newArtist.artistId } }
            .take(remainingCapacity)
        // addAll returns false when newArtists is empty, so no value is emitted.
        val changed = currentList.addAll(targetIndex + 1, newArtists)
        if (!changed) {
            return
        }

        // Removes duplicates inside the incoming batch, since filterNot only compared against the
        // existing list.
        val updatedArtists = currentList.distinctBy { it.artistId }
        relay.onNext(currentValue.copy(artists = updatedArtists))
    }

    @Synchronized
    override fun replaceRelatedArtists(artists: List<StartDiscoveryArtist>) {
        // Keeps the first occurrence of each id, then caps the list at 5,000 items.
        val uniqueArtists = artists.distinctBy { it.artistId }.take(MAX_ITEM_COUNT)
        relay.onNext(StartDiscoveryArtists(artists = uniqueArtists))
    }

    companion object {
        private const val MAX_ITEM_COUNT = 5000
    }
}
