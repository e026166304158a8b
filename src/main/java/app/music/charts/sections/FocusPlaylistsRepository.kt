/*
 * Stores and reads the focus playlists section in Realm. Reads take the first ContentState row
 * that RealmQueries finds on the "id" field and pull single values from it. updateFocusPlaylists
 * turns the incoming protos into a data set and a recommend page and writes both in one
 * transaction, stamped with a single clock reading.
 */
package app.music.charts.sections

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.home.convert.RecommendPageConverter
import app.library.model2.ContentState
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteImageVersionProto
import fm.awa.data.proto.SiteNewMusicsAttentionV4Proto
import fm.awa.data.proto.SiteRecommendHeroProto
import fm.awa.data.proto.SiteRecommendOperationV4Proto
import fm.awa.data.proto.SiteRecommendTodayV4Proto
import io.realm.RealmResults

class FocusPlaylistsRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val focusContentConverter: RecommendPageConverter
) : BaseRealmRepository(realmUtil), FocusPlaylistsSource {

    override fun get(): RealmResults<ContentState> {
        return queryList { realm -> RealmQueries.findAll(realm, "id", ContentState::class.java) }
    }

    /**
     * Returns contentId of the first ContentState, or null when no row is stored.
     */
    override fun getFocusPlaylistId(): Long? {
        return queryValue { realm ->
            RealmQueries.findFirst(realm, "id", ContentState::class.java)
                ?.contentId
        }
    }

    /**
     * The offset is the revision field of that same first row, so it is null in the same empty
     * case as the id.
     */
    override fun getFocusPlaylistOffset(): Long? {
        return queryValue { realm ->
            RealmQueries.findFirst(realm, "id", ContentState::class.java)
                ?.revision
        }
    }

    override fun updateFocusPlaylists(
        today: SiteRecommendTodayV4Proto?,
        operation: SiteRecommendOperationV4Proto?,
        hero: SiteRecommendHeroProto?,
        newMusicsAttention: SiteNewMusicsAttentionV4Proto?,
        imageVersion1: SiteImageVersionProto?,
        imageVersion2: SiteImageVersionProto?,
        imageVersion3: SiteImageVersionProto?,
        dataSetProto: DataSetProto?
    ) {
        // The data set and the page built from it are written in the same transaction.
        runTransaction { realm ->
            val now = clock.millis()

            // The data set is converted and inserted before the page because it is handed to the
            // page converter below, and now is passed to both so they carry the same timestamp.
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, now)
            realm.insertDataSet(dataSet)

            // Every section proto is nullable and goes to the converter unchecked, so the
            // converter decides how a missing section is handled.
            realm.insertOrUpdate(focusContentConverter.toRecommendPage(realm,
                today,
                operation,
                hero,
                newMusicsAttention,
                imageVersion1,
                imageVersion2,
                imageVersion3,
                dataSet,
                now))

        }
    }

}
