package app.download.query

import app.track.sortrecord.SortFilterRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import app.realm.d1

public interface DownloadedAlbumSearch {

    public fun listAllAlbums(): d1<SortFilterRecord>

    /**
     * keyword may be null; sortSetting picks which store query runs.
     */
    public fun searchAlbums(sortSetting: DownloadedSortSetting.ForAlbum, keyword: String?): d1<SortFilterRecord>
}
