/*
 * Answers downloaded-playlist reads by delegating to DownloadedPlaylistRepository. Only
 * getSortedPlaylists does work of its own: it normalises the keyword once, then picks a repository
 * query by sort condition.
 */
package app.download.query

import app.track.sortrecord.PlaylistRecord
import app.download.artist.DownloadedPlaylistRepository
import fm.awa.common.extension.hiraToKata
import fm.awa.data.sort_filter.dto.downloaded.DownloadedPlaylistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults
import java.util.Locale

class DownloadedPlaylistQueryImpl(
    private val downloadedPlaylistRepository: DownloadedPlaylistRepository
) : DownloadedPlaylistQuery {
    
    override fun getDownloadedPlaylist(playlistId: String): RealmResults<PlaylistRecord> {
        return downloadedPlaylistRepository.findById(playlistId)
    }
    
    /**
     * A null keyword stays null through the safe calls and reaches the repository as null.
     * Locale.US keeps upper-casing independent of the device locale, so "abc" always becomes
     * "ABC".
     */
    override fun getSortedPlaylists(sortSetting: DownloadedSortSetting.ForPlaylist, keyword: String?): RealmResults<PlaylistRecord> {
        // Keyword is matched as upper-case katakana
        val normalizedKeyword = keyword?.hiraToKata()?.uppercase(Locale.US)
        
        // As an expression, this when must cover every sort condition, so adding a condition fails
        // to compile until it gets a branch.
        return when (sortSetting.sortCondition) {
            DownloadedPlaylistSortCondition.RECENTLY_ADDED -> {
                downloadedPlaylistRepository.findSortedByDownloadedAt(normalizedKeyword)
            }
            DownloadedPlaylistSortCondition.PLAYLIST_NAME -> {
                downloadedPlaylistRepository.findSortedByCategory(normalizedKeyword)
            }
            DownloadedPlaylistSortCondition.USER_NAME -> {
                downloadedPlaylistRepository.findSortedByUserCategory(normalizedKeyword)
            }
        }
    }
    
    override fun getAllPlaylists(): RealmResults<PlaylistRecord> {
        return downloadedPlaylistRepository.findAll()
    }
}
