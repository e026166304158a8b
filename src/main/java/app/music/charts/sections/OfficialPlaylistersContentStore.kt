/*
 * Stores and reads the official playlisters page in Realm as ContentWrapper records. mergeContents
 * runs inside runTransaction: it saves the converted data set, then hands the popular and
 * recommend protos together to the page converter and upserts the result. Reads go through the
 * query objects below via the base class's helpers.
 */
package app.music.charts.sections

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.home.convert.OfficialLanmerixPageConverter
import app.library.model2.ContentWrapper
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteOfficialLanmerixPopularV4Proto
import fm.awa.data.proto.SiteOfficialLanmerixRecommendV4Proto
import io.realm.RealmResults
import io.realm.Realm

class OfficialPlaylistersContentStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val officialPlaylistersContentConverter: OfficialLanmerixPageConverter,
) : BaseRealmRepository(realmUtil), OfficialPlaylistersContentRepository {

    override val contentId: Long?
        get() = queryValue(ContentIdQuery)

    override val contents: RealmResults<ContentWrapper>
        get() = queryList(ContentsQuery)

    override fun mergeContents(popularProto: SiteOfficialLanmerixPopularV4Proto?, recommendProto: SiteOfficialLanmerixRecommendV4Proto?, dataSetProto: DataSetProto) {
        runTransaction { realm ->
            val realmNow = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, realmNow)
            realm.insertDataSet(dataSet)

            // Conversion is skipped only when both protos are null; the data set saved above is
            // still kept.
            if(popularProto == null && recommendProto == null) return@runTransaction

            // Either proto may be null here: with popular present and recommend null, the
            // converter receives the null recommend proto as it is.
            val content = officialPlaylistersContentConverter.convertOfficialPage(realm, popularProto, recommendProto, dataSet, realmNow)

            realm.insertOrUpdate(content)
        }
    }

    object ContentsQuery : (Realm) -> RealmResults<ContentWrapper> {
        override fun invoke(realm: Realm): RealmResults<ContentWrapper> {
            return RealmQueries.queryAllById(realm, "id", ContentWrapper::class.java)
        }
    }

    /**
     * Null when no ContentWrapper is stored.
     */
    object ContentIdQuery : (Realm) -> Long? {
        override fun invoke(realm: Realm): Long? {
            return RealmQueries.queryFirstById(realm, "id", ContentWrapper::class.java)?.id
        }
    }

}
