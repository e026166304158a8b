/*
 * Appends pages of official playlists to the record already stored for a mood, all inside one
 * Realm transaction. The stored playlist count acts as a guard against out-of-order or overlapping
 * pages.
 */
package app.mood.content

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.genre.mood.model.OfficialPlaylists
import app.playlist.model.Playlist
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmResults
import timber.log.Timber

class MoodOfficialPlaylistRepository(
    realmUtil: RealmUtil,
) : BaseRealmRepository(realmUtil), OfficialPlaylistRepositoryContract {
    override fun observeOfficialPlaylists(
        moodId: MoodId,
    ): RealmResults<OfficialPlaylists> =
        queryList { realm -> RealmQueries.findAllById(realm, moodId.id, OfficialPlaylists::class.java) }

    override fun appendPlaylists(
        moodId: MoodId,
        playlists: List<Playlist>,
        count: Int,
        offset: Int,
        dataSet: DataSet,
    ) = runTransaction { realm ->
        // 保存済みのプレイリスト数がoffsetと一致する場合のみ追記する
        var officialPlaylists: OfficialPlaylists? =
            RealmQueries.findAllById(realm, moodId.id, OfficialPlaylists::class.java)
                .firstOrNull()
                ?.takeIf { it.playlistCount == offset }

        // A missing record or a count mismatch logs an error and writes nothing, not even the data
        // set.
        if (officialPlaylists == null) {
            Timber.e("update failed. conflict mood official playlists update. id=${moodId.id}, offset=$offset")
            return@runTransaction
        }

        officialPlaylists.playlists.addAll(playlists)
        // The caller's count is added, not playlists.size. For example, stored 20, offset 20,
        // count 10 gives 30, so the next page must pass offset 30.
        officialPlaylists.playlistCount += count
        realm.insertOrUpdate(officialPlaylists)
        realm.insertDataSet(dataSet)
    }
}
