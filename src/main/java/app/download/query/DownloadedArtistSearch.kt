/*
 * Search contract for downloaded artists, ordered by a sort setting and filtered by an optional
 * keyword.
 */
package app.download.query

import app.track.sortrecord.TrackGroupRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults

public interface DownloadedArtistSearch {

    public fun searchArtists(sortSetting: DownloadedSortSetting.ForArtist, keyword: String?): RealmResults<TrackGroupRecord>
}
