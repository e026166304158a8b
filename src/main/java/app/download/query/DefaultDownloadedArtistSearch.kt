/*
 * Returns downloaded artists as Realm results, filtered by an optional keyword. They are ordered
 * either by download date or by name, through two different store queries.
 */
package app.download.query

import app.track.sortrecord.TrackGroupRecord
import app.download.artist.DownloadedArtistStore
import fm.awa.common.extension.hiraToKata
import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults
import java.util.Locale

public class DefaultDownloadedArtistSearch(
    private val downloadedArtistRepository: DownloadedArtistStore
) : DownloadedArtistSearch {

    override fun searchArtists(sortSetting: DownloadedSortSetting.ForArtist, keyword: String?): RealmResults<TrackGroupRecord> {
        // Uses the same normalization as album search: hiragana becomes katakana, which is then
        // upper-cased with Locale.US; a null keyword remains null.
        val searchKeyword = keyword?.hiraToKata()?.uppercase(Locale.US)

        return when (sortSetting.sortCondition) {
            DownloadedArtistSortCondition.RECENTLY_ADDED -> {
                downloadedArtistRepository.getArtistsByDownloadDate(searchKeyword)
            }
            DownloadedArtistSortCondition.ARTIST_NAME -> {
                // Ordering by artist name is served by the store's category query.
                downloadedArtistRepository.getArtistsByCategory(searchKeyword)
            }
        }
    }
}
