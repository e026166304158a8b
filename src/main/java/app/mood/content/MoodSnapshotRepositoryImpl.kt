/*
 * Exposes the stored image version records of a mood as live Realm results.
 */
package app.mood.content

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.genre.mood.model.ImageVersion
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmResults

class MoodSnapshotRepositoryImpl(
    realmUtil: RealmUtil,
) : BaseRealmRepository(realmUtil), MoodSnapshotRepository {
    /**
     * Returns every ImageVersion whose id matches the mood id, which may be empty.
     */
    override fun observeMoodSnapshot(
        moodId: MoodId,
    ): RealmResults<ImageVersion> =
        queryList { it -> RealmQueries.findAllById(it, moodId.id, ImageVersion::class.java) }
}
