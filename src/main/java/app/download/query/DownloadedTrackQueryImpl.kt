/*
 * Serves downloaded-track reads from DownloadedTrackStore2, imported under the name
 * DownloadedTrackRepository. A keyword is normalised once, then passed to whichever repository
 * query matches the sort condition, and getAllTracks passes straight through.
 */
package app.download.query

import app.track.sortrecord.TrackSortRecord
import app.download.artist.DownloadedTrackStore2 as DownloadedTrackRepository
import fm.awa.common.extension.hiraToKata
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import fm.awa.data.sort_filter.dto.downloaded.DownloadedTrackSortCondition
import io.realm.RealmResults
import java.util.Locale

class DownloadedTrackQueryImpl(
    private val downloadedTrackRepository: DownloadedTrackRepository
) : DownloadedTrackQuery {
    
    /**
     * Keyword handling matches the playlist query: null passes through as null, and after
     * hiraToKata, Locale.US upper-casing turns "Rock" into "ROCK" on every device.
     */
    override fun getSortedTracks(sortSetting: DownloadedSortSetting.ForTrack, keyword: String?): RealmResults<TrackSortRecord> {
        // Keyword is matched as upper-case katakana
        val normalizedKeyword = keyword?.hiraToKata()?.uppercase(Locale.US)
        
        return when (sortSetting.sortCondition) {
            DownloadedTrackSortCondition.RECENTLY_ADDED -> {
                downloadedTrackRepository.getTracksSortedByDownloadDate(normalizedKeyword)
            }
            DownloadedTrackSortCondition.TRACK_NAME -> {
                downloadedTrackRepository.getTracksSortedByCategory(normalizedKeyword)
            }
            DownloadedTrackSortCondition.ARTIST_NAME -> {
                downloadedTrackRepository.getTracksSortedByArtist(normalizedKeyword)
            }
        }
    }
    
    override fun getAllTracks(): RealmResults<TrackSortRecord> {
        return downloadedTrackRepository.getAllTracks()
    }
}
