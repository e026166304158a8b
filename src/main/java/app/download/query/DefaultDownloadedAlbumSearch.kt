/*
 * Serves downloaded albums to callers as live Realm query results. The list is either every album,
 * unfiltered, or a list filtered by an optional keyword and ordered by the chosen sort condition.
 * The keyword is normalized once, and the sort condition then decides which one of three store
 * queries runs.
 */
package app.download.query

import app.track.sortrecord.SortFilterRecord
import app.download.artist.DownloadedAlbumStore
import fm.awa.common.extension.hiraToKata
import fm.awa.data.sort_filter.dto.downloaded.DownloadedAlbumSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults
import java.util.Locale

public class DefaultDownloadedAlbumSearch(
    private val downloadedAlbumRepository: DownloadedAlbumStore
) : DownloadedAlbumSearch {

    override fun listAllAlbums(): RealmResults<SortFilterRecord> {
        return downloadedAlbumRepository.findAllAlbums()
    }

    override fun searchAlbums(sortSetting: DownloadedSortSetting.ForAlbum, keyword: String?): RealmResults<SortFilterRecord> {
        // Hiragana is converted to katakana and the result is upper-cased with a fixed US locale,
        // so the transformation does not vary with the device locale; a null keyword stays null
        // and is passed to the store unchanged.
        val searchKeyword = keyword?.hiraToKata()?.uppercase(Locale.US)

        // The when is used as an expression with no else branch, so a new sort condition will not
        // compile until it gets a branch here.
        return when (sortSetting.sortCondition) {
            DownloadedAlbumSortCondition.RECENTLY_ADDED -> {
                downloadedAlbumRepository.findAlbumsSortedByDownloadedAt(searchKeyword)
            }
            DownloadedAlbumSortCondition.ALBUM_NAME -> {
                downloadedAlbumRepository.findAlbumsSortedByName(searchKeyword)
            }
            DownloadedAlbumSortCondition.ARTIST_NAME -> {
                downloadedAlbumRepository.findAlbumsSortedByArtist(searchKeyword)
            }
        }
    }
}
