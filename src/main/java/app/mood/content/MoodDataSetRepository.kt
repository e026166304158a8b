/*
 * Stores and reads cached mood page details in Realm through the base repository helpers. Reads go
 * through queryList and queryValue, while saveMood runs in one transaction. It converts and
 * inserts the data set first, then, when a mood proto is given, converts it against that same data
 * set and writes it. The save time in millis is used as the record's sequence, which
 * getMoodVersion later returns as the cached version.
 */
package app.mood.content

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.data.dataset.convert.DataSetConverter
import app.genre.mood.convert.GenreMoodConverter
import app.genre.mood.model.MoodPageDetail
import fm.awa.data.mood.dto.MoodId
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteGenreMoodV4Proto
import io.realm.RealmResults

class MoodDataSetRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val moodContentConverter: GenreMoodConverter,
) : BaseRealmRepository(realmUtil), MoodRepository {
    override fun observeMood(
        moodId: MoodId,
    ): RealmResults<MoodPageDetail> = queryList { realm -> RealmQueries.findAllById(realm, moodId.id, MoodPageDetail::class.java) }

    override fun getMoodVersion(
        moodId: MoodId,
    ): Long? = queryValue { realm -> RealmQueries.findFirstById(realm, moodId.id, MoodPageDetail::class.java)?.sequence }

    override fun saveMood(
        moodId: MoodId,
        siteGenreMoodV4Proto: SiteGenreMoodV4Proto?,
        dataSetProto: DataSetProto,
    ) = runTransaction { realm ->
        val now = clock.millis()

        val dataSet = dataSetConverter.fromProtoRealm(
            realm,
            dataSetProto,
            now,
        )

        realm.insertDataSet(dataSet)

        // With a null proto only the data set is written and any stored detail is left as it was.
        siteGenreMoodV4Proto?.let {
            realm.insertOrUpdate(
                moodContentConverter.convert(
                    moodId = moodId,
                    realm = realm,
                    proto = siteGenreMoodV4Proto,
                    dataSet = dataSet,
                    sequence = now,
                ),
            )
        }
    }
}
