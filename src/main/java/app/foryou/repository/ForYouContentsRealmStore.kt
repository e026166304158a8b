/*
 * Writes a For You proto into Realm and exposes the stored feed pages as live query results. sync
 * does all its work in one transaction: it converts the proto's data sets, inserts them, then
 * builds feed pages from the proto and those data sets and upserts them. get hands
 * ForYouContentsQuery to queryList.
 */
package app.foryou.repository

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.foryou.convert.ForYouContentsConverter
import app.foryou.model.ForYouFeedPage
import fm.awa.data.for_you.dto.ForYouContentType
import fm.awa.data.proto.ForYouProto
import io.realm.Realm
import io.realm.RealmResults

class ForYouContentsRealmStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val forYouContentsConverter: ForYouContentsConverter,
) : BaseRealmRepository(realmUtil), ForYouContentsStore {

    override fun sync(proto: ForYouProto, targetTypes: List<ForYouContentType>) {
        runTransaction { realm ->
            val currentTimestamp = clock.millis()
            // One clock reading is shared by both conversions, so the data sets and the feed pages
            // carry the same time.
            val dataSet = dataSetConverter.fromProtosRealm(realm, proto.dataSets, currentTimestamp)

            // Inserted before the feed pages are built from the same converted data sets.
            insertDataSet(realm, dataSet)

            val forYouFeedPages = forYouContentsConverter.convert(proto, dataSet, currentTimestamp, targetTypes)
            // insertOrUpdate overwrites records whose primary key already exists instead of
            // failing.
            realm.insertOrUpdate(forYouFeedPages)
        }
    }

    override fun get(): RealmResults<ForYouFeedPage> {
        return queryList(ForYouContentsQuery)
    }

    /**
     * Stateless singleton query function, so queryList receives the same instance on every call.
     */
    private object ForYouContentsQuery : (Realm) -> RealmResults<ForYouFeedPage> {
        override fun invoke(realm: Realm): RealmResults<ForYouFeedPage> {
            return RealmQueries.findAll(realm, "id", ForYouFeedPage::class.java)
        }
    }
}
