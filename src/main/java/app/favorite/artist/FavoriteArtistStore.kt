/*
 * Realm-backed implementation of the favorite artist repository. Reads go through the base class's
 * queryValue and queryList helpers, writes through runTransaction. The three list queries share
 * one filter step and differ only in sort order. Writes come from sync protos: updateFavorite
 * branches on the active flag to upsert or delete by target id, and saveDataSet stores a converted
 * data set and then points existing favorites at the artist rows it brought.
 */
package app.favorite.artist

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.discovery.model.ArtistEntity
import fm.awa.data.favorite.entity.FavoriteArtist
import f.a.e.favorite.sync.FavoriteArtistMapper
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.FavoriteProto
import io.realm.Case
import io.realm.RealmResults
import io.realm.Sort

class FavoriteArtistStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val favoriteArtistConverter: FavoriteArtistMapper,
    private val dataSetConverter: DataSetConverter
) : BaseRealmRepository(realmUtil), FavoriteArtistRepository {

    override fun count(): Long {
        return queryValue { realm ->
            RealmQueries.countAll(realm, FavoriteArtist::class.java)
        }
    }

    override fun findByTargetId(artistId: String): RealmResults<FavoriteArtist> {
        return queryList {
            // Matches on targetId, so the result is empty when the artist isn't favorited.
            RealmQueries.findAllByField(it, FavoriteArtist::targetId.name, artistId, FavoriteArtist::class.java)
        }
    }

    override fun findByUpdatedAt(filter: String?): RealmResults<FavoriteArtist> {
        return queryList {
            // A null or empty filter returns every row, while any other text is a case-insensitive
            // substring match on filterName, e.g. "bea" matches "The Beatles".
            val query = it.where(FavoriteArtist::class.java)
                .let { query ->
                    if (!filter.isNullOrEmpty()) {
                        query.like(FavoriteArtist::filterName.name, "*$filter*", Case.INSENSITIVE)
                    } else {
                        query
                    }
                }
            // Most recently updated favorites come first.
            query.sort(FavoriteArtist::updatedAt.name, Sort.DESCENDING).findAll()
        }
    }

    override fun findByFavorited(filter: String?): RealmResults<FavoriteArtist> {
        return queryList {
            val query = it.where(FavoriteArtist::class.java)
                .let { query ->
                    if (!filter.isNullOrEmpty()) {
                        query.like(FavoriteArtist::filterName.name, "*$filter*", Case.INSENSITIVE)
                    } else {
                        query
                    }
                }
            // Highest rank comes first.
            query.sort(FavoriteArtist::rank.name, Sort.DESCENDING).findAll()
        }
    }

    override fun findSorted(filter: String?): RealmResults<FavoriteArtist> {
        return queryList {
            val query = it.where(FavoriteArtist::class.java)
                .let { query ->
                    if (!filter.isNullOrEmpty()) {
                        query.like(FavoriteArtist::filterName.name, "*$filter*", Case.INSENSITIVE)
                    } else {
                        query
                    }
                }
            // Sorts by sortCategory, then sortIndex, then sortName, all ascending; the field and
            // direction arrays must have equal length, hence Array(3).
            query.sort(arrayOf(FavoriteArtist::sortCategory.name, FavoriteArtist::sortIndex.name, FavoriteArtist::sortName.name), Array(3) { Sort.ASCENDING }).findAll()
        }
    }

    override fun saveDataSet(proto: DataSetProto) {
        runTransaction {
            // The converter is given the current clock time along with the proto.
            val dataSet = dataSetConverter.fromProtoRealm(it, proto, clock.millis())
            // Insert before the loop so the artist rows it looks up by id are in the realm.
            insertDataSet(it, dataSet)
            // Re-link stored favorites to the artists that came with the data set
            dataSet.artists.keys.forEach { artistId ->
                val favoriteArtistEntity = RealmQueries.findFirstByField(it, FavoriteArtist::targetId.name, artistId, FavoriteArtist::class.java)
                // Artists with no stored favorite are skipped, and only the first favorite found
                // per artist id is relinked.
                if (favoriteArtistEntity != null) {
                    favoriteArtistEntity.artist = RealmQueries.findFirstById(it, artistId, ArtistEntity::class.java)
                }
            }
        }
    }

    override fun updateFavorite(proto: FavoriteProto) {
        // An active proto adds or overwrites the favorite; an inactive one deletes it.
        if (proto.active) {
            addFavorite(proto)
        } else {
            removeFavorite(proto)
        }
    }

    private fun addFavorite(favoriteProto: FavoriteProto) {
        runTransaction {
            // The converter gets whatever this lookup returns, even if the artist row isn't
            // stored.
            val artistEntity = RealmQueries.findFirstById(it, favoriteProto.targetId, ArtistEntity::class.java)
            val favoriteArtistEntity = favoriteArtistConverter.fromFavoriteProto(favoriteProto, artistEntity)
            // insertOrUpdate overwrites an object with the same primary key rather than failing on
            // a duplicate.
            it.insertOrUpdate(favoriteArtistEntity)
        }
    }

    private fun removeFavorite(favoriteProto: FavoriteProto) {
        runTransaction {
            // Deletes every row with this targetId and does nothing when none match.
            RealmQueries.deleteAllByField(it, FavoriteArtist::targetId.name, favoriteProto.targetId, FavoriteArtist::class.java)
        }
    }
}
