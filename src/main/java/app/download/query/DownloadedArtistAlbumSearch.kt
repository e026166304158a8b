/*
 * Search contract for one artist's downloaded albums and tracks, given an artist id, a sort
 * setting and an optional keyword.
 */
package app.download.query

import app.track.sortrecord.TrackItemRecord
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults

public interface DownloadedArtistAlbumSearch {

    public fun searchArtistAlbumsAndTracks(
        artistId: String,
        sortSetting: DownloadedSortSetting.ForArtistAlbumAndTracks,
        keyword: String?
    ): RealmResults<TrackItemRecord>
}
