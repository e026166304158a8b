/*
 * Defines the favorite users view, which can move its index label, and the observable state bound
 * to it. The state's update stores the results, sort setting and name query, derives the empty,
 * filtered-empty and index-scroller flags from them, then notifies every binding at once.
 */
package app.favorite.user

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fm.awa.common.extension.orFalse
import fm.awa.data.favorite.entity.FavoriteUser
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteUserSortCondition
import fm.awa.liverpool.ui.sort_filter.IndexScroller
import f.a.g.p.sortfilter.SortFilterItem
import io.realm.RealmResults

interface FavoriteUsersView {

    fun setIndexLabelPosition(position: Int)

    class FavoriteUsersViewState : BaseObservable() {

        var users: RealmResults<FavoriteUser>? = null
            private set
        var userName: String? = null
            private set
        var sortSetting: FavoriteSortSetting.ForUser? = null
            private set
        var showEmptyMessage: Boolean = false
            private set
        var showEmptyFilterMessage: Boolean = false
            private set
        var showIndexScroller: Boolean = false
            private set

        // True when a name query is non-empty or the official filter is on; a null sort setting
        // counts as no filter.
        val isFiltering: Boolean
            @Bindable
            get() = !userName.isNullOrEmpty() || (sortSetting?.filterByOfficialLanmerix ?: false)

        // Example: empty results, userName "" and the filter off give showEmptyMessage true;
        // userName "a" gives showEmptyFilterMessage true instead; null users leave both false.
        fun update(users: RealmResults<FavoriteUser>?, sortSetting: FavoriteSortSetting.ForUser?, userName: String?) {
            this.users = users
            this.sortSetting = sortSetting
            this.userName = userName

            showEmptyMessage = users?.isEmpty().orFalse() && !isFiltering
            showEmptyFilterMessage = users?.isEmpty().orFalse() && isFiltering

            // Requires USER_NAME sorting and non-empty results; null users gives false because
            // null == false fails.
            showIndexScroller = sortSetting?.sortCondition == FavoriteUserSortCondition.USER_NAME && users?.isEmpty() == false

            // The setters are private and do not notify, so this single call refreshes all bound
            // properties.
            notifyChange()
        }
    }

    interface FavoriteUsersViewCallbacks : FavoriteUserAdapter.FavoriteUserClickListener, SortFilterItem.SortFilterItemListener, IndexScroller.IndexChangeListener
}
