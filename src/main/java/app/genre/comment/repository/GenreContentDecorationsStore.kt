/*
 * Stores a genre's content decorations in Realm as an ArtistList found by genre id, and reads them
 * back. Each write runs in one transaction. It converts and inserts the response's data set with a
 * single clock reading, and then builds the list from the response. Saving writes the built list
 * directly. Updating appends items whose ids are not yet stored, but only when the stored title
 * equals the token the page was requested with. The title holds the paging token that
 * findPreviousToken reads.
 */
package app.genre.comment.repository

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import f.a.e.genre.topgenre.GenreContentDecorationsFactory
import app.genre.comment.model.ArtistList
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreContentDecorationsProto
import io.realm.Realm
import io.realm.RealmResults

import timber.log.Timber

class GenreContentDecorationsStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val genreContentDecorationsConverter: GenreContentDecorationsFactory
) : BaseRealmRepository(realmUtil), GenreContentDecorationsStoreApi {

    override fun saveContentDecorations(genreId: GenreId, proto: GenreContentDecorationsProto) {
        runTransaction { realm ->
            val call = clock.millis()
            val fromProtosRealm = dataSetConverter.fromProtosRealm(realm, proto.dataSet, call)
            // Inserted first because the decorations converter receives the converted data set.
            insertDataSet(realm, fromProtosRealm)
            // No merge happens here, so the written list contains only this response's items.
            realm.insertOrUpdate(genreContentDecorationsConverter.convertContentDecorations(genreId, proto, fromProtosRealm))
        }
    }

    override fun updateContentDecorations(genreId: GenreId, proto: GenreContentDecorationsProto, previousToken: String) {
        runTransaction { realm ->
            val call = clock.millis()
            val fromProtosRealm = dataSetConverter.fromProtosRealm(realm, proto.dataSet, call)
            insertDataSet(realm, fromProtosRealm)
            // Merge only when the stored token still matches the one the page was requested with
            val artistList = RealmQueries.findFirstById(realm, genreId.id, ArtistList::class.java).let {
                // Null when no list is stored or its title no longer matches, which sends control
                // to the logging branch.
                if (it?.title == previousToken) it else null
            }
            if (artistList != null) {
                val list = artistList.items
                // Ids already present, used to drop repeats from the incoming page.
                val collectionSizeOrDefault = list.map { it.id }
                val convertContentDecorations = genreContentDecorationsConverter.convertContentDecorations(genreId, proto, fromProtosRealm)
                val items = artistList.items
                // For example, stored [p1, p2] and incoming [p2, p3] leave [p1, p2, p3].
                items.addAll(convertContentDecorations.items.filter { !collectionSizeOrDefault.contains(it.id) })
                // Moves the token forward, so the next update must be requested with this new
                // title.
                artistList.title = convertContentDecorations.title
                realm.insertOrUpdate(artistList)
            } else {
                // Only logs; the data set inserted above is still written in the same transaction.
                Timber.e("update failed. conflict genre comments update. token = $previousToken")
            }
        }
    }

    /**
     * Null when no ArtistList is stored for the genre; otherwise it is the title that the update
     * compares with previousToken.
     */
    override fun findPreviousToken(genreId: GenreId): String? = queryValue(ContentDecorationsTokenQuery(genreId))

    /**
     * Returns every ArtistList whose id matches the genre id; this method is declared on the
     * class, not on GenreContentDecorationsStoreApi.
     */
    fun findContentDecorations(genreId: GenreId): RealmResults<ArtistList> = queryList(ContentDecorationsQuery(genreId))

    /**
     * Query object passed to queryList and run against a Realm instance.
     */
    class ContentDecorationsQuery(private val genreId: GenreId) : Function1<Realm, RealmResults<ArtistList>> {
        override fun invoke(realm: Realm): RealmResults<ArtistList> = RealmQueries.findAllById(realm, genreId.id, ArtistList::class.java)
    }

    class ContentDecorationsTokenQuery(private val genreId: GenreId) : Function1<Realm, String?> {
        override fun invoke(realm: Realm): String? = RealmQueries.findFirstById(realm, genreId.id, ArtistList::class.java)?.title
    }
}
