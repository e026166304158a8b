/*
 * Persists a genre's new-release albums in Realm and reads them back by genre id. Both write paths
 * run inside one transaction. Each takes one reading from the injected clock, converts and inserts
 * the proto's data set, and then writes a ProfileList built by the album converter. The
 * ProfileList's name field serves as the stored token. An update goes through only when the
 * caller's previous token equals it, and it appends unseen albums instead of replacing the list.
 */
package app.genre.comment.repository

import app.Clock
import app.data.dataset.convert.DataSetConverter
import f.a.e.genre.topgenre.NewReleaseAlbumsConverter
import app.genre.comment.model.ProfileList
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreNewReleaseAlbumsProto
import io.realm.RealmResults

class RealmGenreNewAlbumsRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val genreNewAlbumsConverter: NewReleaseAlbumsConverter
) : BaseRealmRepository(realmUtil), GenreNewAlbumsRepository {
    override fun addGenreNewReleaseAlbums(genreId: GenreId, proto: GenreNewReleaseAlbumsProto) {
        runTransaction { realm ->
            val now = clock.millis()
            // A single clock reading is passed in for the whole data set of this proto.
            val dataSet = dataSetConverter.fromProtoRealm(realm, proto.dataSet, now)
            // The data set is written before the album list, which the converter builds from it.
            insertDataSet(realm, dataSet)
            realm.insertOrUpdate(
                genreNewAlbumsConverter.toNewReleaseAlbums(genreId, realm, proto, dataSet)
            )
        }
    }

    override fun updateGenreNewReleaseAlbums(genreId: GenreId, proto: GenreNewReleaseAlbumsProto, previousToken: String) {
        runTransaction { realm ->
            val now = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, proto.dataSet, now)
            insertDataSet(realm, dataSet)

            val current = RealmQueries.findFirstById(realm, genreId.id, ProfileList::class.java)
                ?.takeIf { it.name == previousToken } // check token equals current token
            if (current == null) {
                timber.log.Timber.e("update failed. conflict genre new albums update. token = $previousToken")
                // The data set inserted above came before this check and is not undone here; only
                // the list write is skipped.
                return@runTransaction
            }

            val existingAlbumIds = current.profiles.map { it.albumId }
            val newAlbums = genreNewAlbumsConverter.toNewReleaseAlbums(genreId, realm, proto, dataSet)
            // Keeps the existing order and appends only profiles whose album id is not already
            // present: existing [a, b] plus incoming [b, c] gives [a, b, c].
            current.profiles.addAll(newAlbums.profiles.filterNot { it.albumId in existingAlbumIds })
            // Storing the new token means the next update must present this response's token.
            current.name = newAlbums.name

            realm.insertOrUpdate(current)
        }
    }

    override fun getGenreNewReleaseAlbums(genreId: GenreId): RealmResults<ProfileList> =
        queryList { realm -> RealmQueries.findAllById(realm, genreId.id, ProfileList::class.java) }

    /**
     * Null when no list is stored for the genre, which an update then treats as a conflict.
     */
    override fun getPreviousToken(genreId: GenreId): String? {
        return queryValue { realm ->
            RealmQueries.findFirstById(realm, genreId.id, ProfileList::class.java)?.name
        }
    }
}
