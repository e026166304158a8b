/*
 * Stores favorite tracks in Realm, linked to stored PlaybackTracks through targetId. Each list
 * query starts from buildQuery, which applies the optional name filter and offline flag, then adds
 * its own sort. updateDataSet inserts tracks and fills in the track link on matching favorites,
 * while updateFavorite upserts or deletes by targetId depending on the proto's active flag.
 */
package app.favorite.artist

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import f.a.e.favorite.sync.FavoriteTrackMapper
import fm.awa.data.favorite.entity.FavoriteTrack
import app.playback.track.PlaybackTrack
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.FavoriteProto
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

class RealmFavoriteTrackRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val favoriteTrackConverter: FavoriteTrackMapper,
    private val dataSetConverter: DataSetConverter
) : BaseRealmRepository(realmUtil), FavoriteTrackRepository {

    /**
     * Orders by sortCategory, then sortIndex, then sortName, all ascending, so each later key only
     * breaks ties in the earlier ones.
     */
    override fun findAllSortedByName(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoriteTrack> {
        return queryList { realm ->
            buildQuery(realm, filter, isOfflineOnly)
                .sort(
                    arrayOf(
                        FavoriteTrack::sortCategory.name,
                        FavoriteTrack::sortIndex.name,
                        FavoriteTrack::sortName.name
                    ),
                    arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
                )
                .findAll()
        }
    }

    override fun count(): Long = queryValue { RealmQueries.countAll(it, FavoriteTrack::class.java) }

    override fun findByTargetId(trackId: String): RealmResults<FavoriteTrack> = queryList {
        RealmQueries.findAllByField(it, "targetId", trackId, FavoriteTrack::class.java)
    }

    override fun updateDataSet(proto: DataSetProto) = runTransaction { realm ->
        val dataSet = dataSetConverter.fromProtoRealm(realm, proto, clock.millis())
        // Tracks must be inserted before the loop below, or findFirstById would not find them and
        // the links would stay unset.
        insertDataSet(realm, dataSet)
        // Attach the stored tracks to the favorites that refer to them
        dataSet.tracks.keys.forEach {
            // A key with no matching favorite is skipped by the safe call, and only the first
            // favorite found for each targetId gets the link.
            RealmQueries.findFirstByField(realm, "targetId", it, FavoriteTrack::class.java)?.track = (
                RealmQueries.findFirstById(realm, it, PlaybackTrack::class.java)
            )
        }
    }

    override fun updateFavorite(proto: FavoriteProto) {
        // An inactive proto deletes every row with its targetId instead of storing one.
        if (proto.active) {
            saveFavorite(proto)
        } else {
            removeFavorite(proto)
        }
    }

    /**
     * Newest updatedAt first.
     */
    override fun findAllSortedByUpdatedAt(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoriteTrack> {
        return queryList { realm ->
            buildQuery(realm, filter, isOfflineOnly)
                .sort(FavoriteTrack::updatedAt.name, Sort.DESCENDING)
                .findAll()
        }
    }

    /**
     * Artist keys come first, so tracks are grouped by artist and ordered by their own track keys
     * within each artist.
     */
    override fun findAllSortedByArtist(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoriteTrack> {
        return queryList { realm ->
            buildQuery(realm, filter, isOfflineOnly)
                .sort(
                    arrayOf(
                        FavoriteTrack::artistSortCategory.name,
                        FavoriteTrack::artistSortIndex.name,
                        FavoriteTrack::artistSortName.name,
                        FavoriteTrack::sortCategory.name,
                        FavoriteTrack::sortIndex.name,
                        FavoriteTrack::sortName.name
                    ),
                    arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
                )
                .findAll()
        }
    }

    private fun saveFavorite(proto: FavoriteProto) = runTransaction { realm ->
        val track = proto.targetId.let {
            RealmQueries.findFirstById(
                realm,
                it,
                PlaybackTrack::class.java
            )
        }
        // insertOrUpdate overwrites an existing favorite with the same primary key instead of
        // failing on the duplicate.
        realm.insertOrUpdate(favoriteTrackConverter.fromFavoriteProto(proto, track))
    }

    private fun removeFavorite(proto: FavoriteProto) = runTransaction { realm ->
        RealmQueries.deleteAllByField(realm, "targetId", proto.targetId, FavoriteTrack::class.java)
    }

    private fun buildQuery(realm: Realm, filter: String?, isOfflineOnly: Boolean): RealmQuery<FavoriteTrack> {
        return realm.where(FavoriteTrack::class.java).apply {
            // A null or empty filter leaves names unfiltered; otherwise the asterisks make it a
            // case-insensitive substring match, so "love" matches "Lovesong".
            if (!filter.isNullOrEmpty()) {
                like(FavoriteTrack::filterName.name, "*$filter*", Case.INSENSITIVE)
            }
            if (isOfflineOnly) {
                // Follows the track link, so favorites without a linked track never pass the
                // offline filter.
                equalTo("track.isOfflineTrack", true)
            }
        }
    }
}
