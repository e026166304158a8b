package app.download.downloaded.artist

import app.track.sortrecord.TrackGroupRecord
import fm.awa.common.extension.orFalse
import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.realm.RealmResults

/**
 * A state holder class for downloaded artist data.
 *
 * This class holds the artist list, keyword and sort setting, derives the
 * empty/no-result/index label flags, and emits updates when they change.
 */
class DownloadedArtistFilterState : androidx.databinding.BaseObservable() {

    private var artists: RealmResults<TrackGroupRecord>? = null
    private var keyword: String? = null
    private var sortSetting: DownloadedSortSetting.ForArtist? = null

    private var showEmptyNoKeyword: Boolean = false
    private var showNoResults: Boolean = false
    private var showIndexLabels: Boolean = false

    /**
     * Gets the current artists.
     */
    fun getArtists(): RealmResults<TrackGroupRecord>? = this.artists

    /**
     * Gets the current keyword filter.
     */
    fun getKeyword(): String? = this.keyword

    /**
     * Gets the current sort setting.
     */
    fun getSortSetting(): DownloadedSortSetting.ForArtist? = this.sortSetting

    /**
     * Returns whether to show the empty state message when no keyword is provided.
     */
    fun isEmptyNoKeyword(): Boolean = this.showEmptyNoKeyword

    /**
     * Returns whether to show the no results message when a keyword yields no matches.
     */
    fun isNoResults(): Boolean = this.showNoResults

    /**
     * Returns whether index labels are shown: sorted by artist name and the list is not empty.
     */
    fun isIndexLabelsShown(): Boolean = this.showIndexLabels

    /**
     * Updates the state with new data and recalculates all derived values.
     *
     * @param artists The list of artist track groups
     * @param sortSetting The sort settings
     * @param keyword The keyword filter
     */
    fun update(
        artists: RealmResults<TrackGroupRecord>?,
        sortSetting: DownloadedSortSetting.ForArtist?,
        keyword: String?
    ) {
        // Inputs are stored first, and the flags below derive only from the arguments of this
        // call.
        this.artists = artists
        this.sortSetting = sortSetting
        this.keyword = keyword

        // A null list leaves both messages false, because orFalse maps the null from a null list
        // to false. An empty keyword counts the same as a null one. For an empty non-null list,
        // exactly one of the two flags is true.
        this.showEmptyNoKeyword = artists?.isEmpty().orFalse() && keyword.isNullOrEmpty()
        this.showNoResults = artists?.isEmpty().orFalse() && !keyword.isNullOrEmpty()
        // Needs ARTIST_NAME sort and a non-null, non-empty list. A null list or null setting gives
        // false.
        this.showIndexLabels =
            sortSetting?.sortCondition == DownloadedArtistSortCondition.ARTIST_NAME &&
                    artists?.isEmpty() == false

        // Fires after every field and flag is set, even when nothing changed, so observers never
        // see a half-updated state.
        notifyChange()
    }
}
