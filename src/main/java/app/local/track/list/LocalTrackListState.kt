/*
 * Holds the local-track list, filter text and sort condition for data binding; update() is the
 * only writer and notifies observers once per change.
 */
package app.local.track.list

import app.local.library.model.LocalTrack
import fm.awa.data.sort_filter.dto.local.LocalTrackSortCondition

class LocalTrackListState : androidx.databinding.BaseObservable() {
    var tracks: List<LocalTrack>? = null
        private set
    val isEmptyWithoutFilter: Boolean
        get() = tracks.isNullOrEmpty() && filterText.isNullOrEmpty()
    val isEmptyWithFilter: Boolean
        get() = tracks.isNullOrEmpty() && !filterText.isNullOrEmpty()
    val hasTracks: Boolean
        get() = !tracks.isNullOrEmpty()
    var filterText: String? = null
        private set
    private var sortCondition: LocalTrackSortCondition? = null

    fun update(tracks: List<LocalTrack>?, sortCondition: LocalTrackSortCondition?, text: String?) {
        // Lists and sort condition compare by reference and text by equality, so an equal but new
        // list still triggers a refresh.
        if (this.tracks !== tracks || this.sortCondition !== sortCondition || filterText != text) {
            this.tracks = tracks
            this.sortCondition = sortCondition
            filterText = text
            notifyChange()
        }
    }
}
