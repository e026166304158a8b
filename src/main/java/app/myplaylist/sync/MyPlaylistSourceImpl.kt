/*
 * Implements the playlist source by passing each query to the sync repository, and runs the track
 * check inside a Realm block. getSorted turns the sort settings into a filter list and a
 * normalized search string, then picks one repository query for each sort condition.
 */
package app.myplaylist.sync

import app.data.realm.RealmUtil
import app.myplaylist.sync2.SyncLiteRepository
import app.playlist.model.PlaylistDetail
import fm.awa.common.extension.hiraToKata
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import io.realm.RealmResults
import java.util.Locale

class MyPlaylistSourceImpl(
        private val realmUtil: RealmUtil,
        private val myPlaylistRepository: SyncLiteRepository
) : MyPlaylistSource {

    override fun findById(playlistId: String): RealmResults<PlaylistDetail> {
        return myPlaylistRepository.findSyncTarget(playlistId)
    }

    /**
     * Returns the repository's getLastSyncTime value as it stands.
     */
    override fun countLocal(): Long {
        return myPlaylistRepository.getLastSyncTime()
    }

    /**
     * Only the first stored match is examined, and its artworks' non-null track ids are searched;
     * a missing playlist or a null artworks list yields false.
     */
    override fun containsTrack(trackId: String, playlistId: String): Boolean {
        return realmUtil.withRealmBlock {
            myPlaylistRepository.findSyncTarget(playlistId).firstOrNull()?.let {
                it.artworks
                        ?.mapNotNull { it.trackId }
                        ?.contains(trackId)
            } ?: false
        }
    }

    override fun getAll(): RealmResults<PlaylistDetail> {
        return myPlaylistRepository.findAllSyncTargets()
    }

    override fun getSorted(sortSetting: MyPlaylistSortSettings.ForPlaylist,
                           searchText: String?): RealmResults<PlaylistDetail> {
        // Each enabled flag contributes its filter, and disabled ones become null and are dropped,
        // so with no flags set the list is empty; for example, download and private enabled gives
        // [DOWNLOAD, PRIVATE].
        val filters = listOf(
                SyncLiteRepository.SyncFilter.DOWNLOAD.takeIf { sortSetting.filterByDownload },
                SyncLiteRepository.SyncFilter.PUBLIC.takeIf { sortSetting.filterByPublic },
                SyncLiteRepository.SyncFilter.PRIVATE.takeIf { sortSetting.filterByPrivate }
        ).filterNotNull()

        // The search text goes through hiraToKata and is upper-cased with the US locale before
        // querying, and null text stays null; each sort condition maps to its own repository
        // query.
        return when (sortSetting.sortCondition) {
            MyPlaylistSortCondition.TITLE -> myPlaylistRepository.observeSyncTargetsFor(searchText?.hiraToKata()?.uppercase(Locale.US), filters)
            MyPlaylistSortCondition.PLAYBACK_COUNT -> myPlaylistRepository.observeSyncTargetsForUser(searchText?.hiraToKata()?.uppercase(Locale.US), filters)
            MyPlaylistSortCondition.RECENTLY_CREATED -> myPlaylistRepository.observeSyncTargetsWithFilters(searchText?.hiraToKata()?.uppercase(Locale.US), filters)
            MyPlaylistSortCondition.RECENTLY_EDITED -> myPlaylistRepository.observeSyncTargetsByFilter(searchText?.hiraToKata()?.uppercase(Locale.US), filters)
        }
    }

    override fun count(): Long {
        return myPlaylistRepository.getSyncTargetCount()
    }
}
