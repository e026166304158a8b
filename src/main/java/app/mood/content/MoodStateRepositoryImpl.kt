/*
 * Exposes the stored popular playlist records of a mood as live Realm results.
 */
package app.mood.content

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.genre.mood.model.PopularPlaylists
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmResults

class MoodStateRepositoryImpl(
    realmUtil: RealmUtil,
) : BaseRealmRepository(realmUtil), MoodStateRepository {
    /**
     * Returns every PopularPlaylists record matching the mood id, which may be empty.
     */
    override fun observeMoodState(
        moodId: MoodId,
    ): RealmResults<PopularPlaylists> =
        queryList { it -> RealmQueries.findAllById(it, moodId.id, PopularPlaylists::class.java) }
}
