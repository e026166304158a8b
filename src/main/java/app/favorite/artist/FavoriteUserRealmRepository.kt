/*
 * Stores favorite-user records in Realm and reads them back. A full data set proto is converted
 * using the clock's current time and inserted. Then each favorite whose targetId matches a user
 * key in that set is linked to the UserRecord with that id. A single favorite proto is either
 * upserted or deleted by targetId, depending on its active flag. Writes go through runTransaction
 * and reads through queryList. The three list reads share one filter builder and differ only in
 * sort order.
 */
package app.favorite.artist

import app.Clock
import app.data.dataset.convert.DataSetConverter
import fm.awa.data.favorite.entity.FavoriteUser
import f.a.e.favorite.sync.FavoriteUserMapper
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import f.a.e.i3.user.model.UserRecord
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.FavoriteProto
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

class FavoriteUserRealmRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val favoriteUserConverter: FavoriteUserMapper,
    private val dataSetConverter: DataSetConverter
) : BaseRealmRepository(realmUtil), FavoriteUserRepository {

    override fun syncDataSet(proto: DataSetProto) {
        // Conversion, insertion and linking happen in one transaction callback, so the lookups
        // below run against rows insertDataSet has just written in the same realm.
        runTransaction { realm ->
            val dataSet = dataSetConverter.fromProtoRealm(realm, proto, clock.millis())
            this.insertDataSet(realm, dataSet)

            // Link each stored favorite to the user record that came with the data set
            for (userId in dataSet.users.keys) {
                val record = RealmQueries.findFirstByField(realm, "targetId", userId, FavoriteUser::class.java)
                if (record != null) {
                    val user = RealmQueries.findFirstById(realm, userId, UserRecord::class.java)
                    record.user = user
                }
            }
        }
    }

    /**
     * The active flag picks the path: true upserts the favorite, false deletes every stored
     * favorite with that targetId.
     */
    override fun updateFavorite(proto: FavoriteProto) {
        if (proto.active) {
            saveFavorite(proto)
        } else {
            removeFavorite(proto)
        }
    }

    private fun saveFavorite(favoriteProto: FavoriteProto) {
        runTransaction { realm ->
            val user = RealmQueries.findFirstById(realm, favoriteProto.targetId, UserRecord::class.java)
            // The looked-up user record goes to the mapper so the saved favorite carries its link;
            // insertOrUpdate replaces an existing row with the same primary key instead of
            // failing.
            val favoriteUser = favoriteUserConverter.fromFavoriteProto(favoriteProto, user)
            realm.insertOrUpdate(favoriteUser)
        }
    }

    private fun removeFavorite(favoriteProto: FavoriteProto) {
        runTransaction { realm ->
            RealmQueries.deleteAllByField(
                realm,
                "targetId",
                favoriteProto.targetId,
                FavoriteUser::class.java
            )
        }
    }

    override fun findByTargetId(userId: String): RealmResults<FavoriteUser> {
        return queryList { realm ->
            RealmQueries.findAllByField(realm, "targetId", userId, FavoriteUser::class.java)
        }
    }

    /**
     * The three keys are applied in order, each ascending, and later keys only break ties; for
     * example, rows with equal sortCategory are ordered by sortIndex, then by sortName.
     */
    override fun findAllBySortOrder(filterName: String?, isOfficialOnly: Boolean): RealmResults<FavoriteUser> {
        return queryList { realm ->
            buildFavoriteQuery(realm, filterName, isOfficialOnly)
                .sort(
                    arrayOf(
                        "sortCategory",
                        "sortIndex",
                        "sortName"
                    ),
                    arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
                )
                .findAll()
        }
    }

    /**
     * Ordering uses the followers field, highest first.
     */
    override fun findAllOrderedByPublished(filterName: String?, isOfficialOnly: Boolean): RealmResults<FavoriteUser> {
        return queryList { realm ->
            buildFavoriteQuery(realm, filterName, isOfficialOnly)
                .sort("followers", Sort.DESCENDING)
                .findAll()

        }
    }

    override fun findAllOrderedByUpdatedAt(filterName: String?, isOfficialOnly: Boolean): RealmResults<FavoriteUser> {
        return queryList { realm ->
            buildFavoriteQuery(realm, filterName, isOfficialOnly)
                .sort("updatedAt", Sort.DESCENDING)
                .findAll()

        }
    }


    /**
     * A null or empty filterName adds no name condition. Otherwise it becomes a case-insensitive
     * substring match: "ab" turns into the pattern *ab*, which matches "Fab" and "ABC". The
     * official condition is added only when isOfficialOnly is true, so false returns official and
     * non-official rows alike.
     */
    private fun buildFavoriteQuery(realm: Realm, filterName: String?, isOfficialOnly: Boolean): RealmQuery<FavoriteUser> {

        // apply returns the query itself, so the conditions added inside are combined with AND on
        // the same query.
        return realm.where(FavoriteUser::class.java).apply {
            if (!filterName.isNullOrEmpty()) {
                like("filterName", "*${filterName}*", Case.INSENSITIVE)
            }

            if (isOfficialOnly) {
                equalTo("official", true)
            }
        }
    }
}
