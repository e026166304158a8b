package app.subscription.store

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.subscription.convert.ArtistListConverter
import app.subscription.model.TrialInfo as SubscriptionArtist
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SubscriptionStatusProto
import io.realm.RealmResults
import io.realm.Case
import io.realm.Sort

class SubscriptionArtistRealmClient(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val subscriptionArtistConverter: ArtistListConverter
) : BaseRealmRepository(realmUtil), SubscriptionArtistRepository {

    // Stores the data set and replaces all stored artists with the converted ones
    override fun saveFromProto(subscriptionStatusProto: SubscriptionStatusProto, dataSetProto: DataSetProto) = runTransaction {
        // The data set is stamped with the clock time at the moment of saving.
        val dataSet = dataSetConverter.fromProto(dataSetProto, clock.millis())
        insertDataSet(it, dataSet)
        // Deleting before inserting makes the save a full replace, so artists missing from the new
        // proto disappear.
        RealmQueries.deleteAll(it, SubscriptionArtist::class.java)
        // A null conversion leaves no artists after the delete, within the same transaction.
        subscriptionArtistConverter.convertArtists(subscriptionStatusProto, dataSet)?.let(it::insertOrUpdate)
    }

    override fun findByFilter(filter: String?): RealmResults<SubscriptionArtist> = queryList {
        val realmQuery = it.where(SubscriptionArtist::class.java)
        // A null or blank filter returns every artist.
        filter?.takeIf { it.isNotBlank() }?.also {
            // Wildcards on both sides give a case-insensitive contains match, so "rock" matches
            // "Hard Rock".
            realmQuery.like("status", "*${it}*", Case.INSENSITIVE)
        }
        // Sorted by pack first, then by order within the pack (the model keeps them in count and
        // duration, and the filter name in status).
        realmQuery.sort(arrayOf("count", "duration"), arrayOf(Sort.ASCENDING, Sort.ASCENDING)).findAll()
    }

    override fun clear() = runTransaction {
        RealmQueries.deleteAll(it, SubscriptionArtist::class.java)
    }
}
