package app.artist.realm

import app.discovery.model.ArtistAlbumsEntity
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.playlist.model.Playlist
import fm.awa.data.dataset.dto.DataSet
import io.realm.RealmResults

class ArtistPlaylistsCache(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), ArtistPlaylistsStore {
    override fun updatePlaylists(
        artistId: String,
        playlists: List<Playlist>,
        addedCount: Int,
        offset: Int,
        dataSet: DataSet
    ) {
        runTransaction { realm ->
            // Only the first stored entry is appended to, and only if its count still equals the offset
            val artistPlaylists = RealmQueries.findAllById(realm, artistId, ArtistAlbumsEntity::class.java)
                .firstOrNull()
                ?.takeIf { it.getCount() == offset }
            // A missing entry or a count that differs from offset drops the whole page with a log
            // line. Nothing in the realm changes then.
            if (artistPlaylists == null) {
                timber.log.Timber.e("update failed. conflict artist playlists update. id=$artistId, offset=$offset")
            } else {
                artistPlaylists.getAlbums().addAll(playlists)
                // count advances by addedCount, not playlists.size. Count 10, offset 10 and
                // addedCount 10 give 20, so the next accepted offset is 20.
                artistPlaylists.setCount(artistPlaylists.getCount() + addedCount)
                realm.insertOrUpdate(artistPlaylists)
                realm.insertDataSet(dataSet)
            }
        }
    }

    override fun savePlaylists(artistPlaylists: ArtistAlbumsEntity, dataSet: DataSet) {
        runTransaction {
            it.insertOrUpdate(artistPlaylists)
            // The entity and its data set share one transaction, so neither is stored without the
            // other.
            it.insertDataSet(dataSet)
        }
    }

    override fun getPlaylists(artistId: String): RealmResults<ArtistAlbumsEntity> {
        return queryList { RealmQueries.findAllById(it, artistId, ArtistAlbumsEntity::class.java) }
    }

    override fun getOffset(artistId: String): Int? {
        // Count of the first stored entry, which is the offset updatePlaylists accepts next.
        return queryValue { RealmQueries.findFirstById(it, artistId, ArtistAlbumsEntity::class.java)?.getCount() }
    }
}
