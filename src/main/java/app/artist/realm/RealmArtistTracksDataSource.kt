package app.artist.realm

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.discovery.model.ArtistMediaEntity
import app.playback.track.PlaybackTrack
import io.realm.RealmResults
import fm.awa.data.dataset.dto.DataSet

class RealmArtistTracksDataSource(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), ArtistTracksDataSource {

    override fun saveArtistTracks(artistId: String, tracks: List<PlaybackTrack>, count: Int, offset: Int, dataSet: DataSet) {
        runTransaction { realm ->
            // Append only when the stored count matches the offset the page was fetched from
            val artistMedia = RealmQueries.findAllById(realm, artistId, ArtistMediaEntity::class.java)
                .firstOrNull()
                ?.takeIf { it.getCount() == offset }
            // Null covers both a missing row and a stale offset. The page is dropped and nothing
            // is written, not even the data set.
            if (artistMedia == null) {
                timber.log.Timber.e("update failed. conflict artist tracks update. id=$artistId, offset=$offset")
                return@runTransaction
            }
            artistMedia.getMedia().addAll(tracks)
            // The count grows by the passed count. For example, stored 20, offset 20, count 20
            // gives 40. A repeated page at offset 20 is then rejected.
            artistMedia.getCount() += count
            realm.insertOrUpdate(artistMedia)
            insertDataSet(realm, dataSet)
        }
    }

    override fun queryArtistTracks(artistId: String): RealmResults<ArtistMediaEntity> {
        return queryList { realm -> RealmQueries.findAllById(realm, artistId, ArtistMediaEntity::class.java) }
    }

    /**
     * Stores the given entity without the offset check that saveArtistTracks applies.
     */
    override fun updateArtistTracks(artistTracks: ArtistMediaEntity, dataSet: DataSet) {
        runTransaction { realm ->
            realm.insertOrUpdate(artistTracks)
            insertDataSet(realm, dataSet)
        }
    }

    override fun countArtistTracks(artistId: String): Int? {
        // Null when no row exists for the artist.
        return queryValue { realm -> RealmQueries.findFirstById(realm, artistId, ArtistMediaEntity::class.java)?.getCount() }
    }

}
