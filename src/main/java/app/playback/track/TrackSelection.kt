/*
 * Realm record grouping primary, secondary and fallback TrackFlags with a selected flag;
 * PlaybackTrack.isArtistInList reads that flag through isSelected.
 */
package app.playback.track

import io.realm.RealmObject

open class TrackSelection : RealmObject() {
    private var id: String
    var primary: TrackFlags? = null
    var secondary: TrackFlags? = null
    var fallback: TrackFlags? = null
    private var selected: Boolean = false

    init {
        id = ""
    }

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun setId(id: String) {
        this.id = id
    }
}
