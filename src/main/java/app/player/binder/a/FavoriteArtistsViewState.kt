/*
 * Bindable holder for the current favourite-artists list, sort setting and filter text, refreshed
 * as a whole on each update.
 */
package app.player.binder.a

import androidx.databinding.BaseObservable
import fm.awa.common.extension.orFalse
import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

class FavoriteArtistsViewState : BaseObservable() {

    var artists: RealmResults<FavoriteArtist>? = null
        private set
    var sortSetting: FavoriteSortSetting.ForArtist? = null
        private set
    var filterText: String? = null
        private set

    /**
     * Flags are derived on each read from the stored values: an empty list with filter "a" is no
     * match, with no filter it is an empty result.
     */
    fun isEmptyResult(): Boolean = artists?.isEmpty().orFalse() && filterText.isNullOrEmpty()
    fun isNoMatch(): Boolean = artists?.isEmpty().orFalse() && !filterText.isNullOrEmpty()
    fun isSortedByName(): Boolean = sortSetting?.sortCondition == FavoriteArtistSortCondition.ARTIST_NAME && artists?.isNotEmpty().orFalse()

    fun update(artists: RealmResults<FavoriteArtist>?, sortSetting: FavoriteSortSetting.ForArtist?, filterText: String?) {
        this.artists = artists
        this.sortSetting = sortSetting
        this.filterText = filterText
        // Notifies every bound property at once, so all three flags are re-read together.
        notifyChange()
    }
}
