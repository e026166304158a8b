/*
 * Caches the new-music playlists page in Realm as PlaylistItem rows. saveNewMusicPlaylists
 * converts and inserts the data set. If either the playlists proto or the genre playlists proto is
 * present, it then builds one page from both and writes it with insertOrUpdate. id and get read
 * those rows back by their key field.
 */
package app.music.charts.sections

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.data.dataset.convert.DataSetConverter
import app.home.convert.NewReleasePageConverter
import app.library.model2.PlaylistItem
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteNewMusicsGenrePlaylistsV4Proto
import fm.awa.data.proto.SiteNewMusicsPlaylistsV4Proto
import io.realm.RealmResults

class NewMusicPlaylistsRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val newMusicContentConverter: NewReleasePageConverter
) : BaseRealmRepository(realmUtil), NewMusicPlaylistsSource {

    /**
     * Both this getter and get match PlaylistItem rows whose key field equals the string "id".
     */
    override val id: Long?
        get() = queryValue { realm ->
            RealmQueries.findFirstByField(realm, "key", "id", PlaylistItem::class.java)?.id
        }

    override fun get(): RealmResults<PlaylistItem> {
        return queryList { realm -> RealmQueries.findAllByField(realm, "key", "id", PlaylistItem::class.java) }
    }

    override fun saveNewMusicPlaylists(
        newMusicPlaylists: SiteNewMusicsPlaylistsV4Proto?,
        newMusicGenrePlaylists: SiteNewMusicsGenrePlaylistsV4Proto?,
        dataSet: DataSetProto?
    ) {
        runTransaction { realm ->
            val storedAt = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSet, storedAt)
            insertDataSet(realm, dataSet)

            // With both protos null only the data set is written, and any stored page stays as it
            // was.
            if (newMusicPlaylists != null || newMusicGenrePlaylists != null) {
                // The converter receives the save time in milliseconds as position, the same value
                // that stamped the data set.
                realm.insertOrUpdate(
                    newMusicContentConverter.convertNewReleasePage(
                        realm = realm,
                        siteNewMusicsPlaylistsV4Proto = newMusicPlaylists,
                        siteNewMusicsGenrePlaylistsV4Proto = newMusicGenrePlaylists,
                        dataSet = dataSet,
                        position = storedAt
                    )
                )
            }
        }
    }
}
