/*
 * Read contract for downloaded albums: an unfiltered list, or a list filtered by keyword and
 * ordered by a sort setting.
 */
package app.download.query

import app.track.sortrecord.SortFilterRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults

public interface DownloadedAlbumSearch {

    public fun listAllAlbums(): RealmResults<SortFilterRecord>

    public fun searchAlbums(sortSetting: DownloadedSortSetting.ForAlbum, keyword: String?): RealmResults<SortFilterRecord>
}
