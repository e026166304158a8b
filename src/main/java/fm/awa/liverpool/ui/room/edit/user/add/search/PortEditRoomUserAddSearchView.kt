/*
 * Shows user search results for adding users and maps each SearchUserAddState onto the view models
 * of a SearchUserAddViewModels holder. The binding exists only inside init, where the recycler
 * gets the holder's adapter and a ListScrollListener built from its layout manager and this view.
 * The listener property forwards to two section view models. setState decides which sections are
 * visible, picks the empty title from the match count and refreshes the result section on every
 * call.
 */
package fm.awa.liverpool.ui.room.edit.user.add.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import databinding.ViewEditRoomUserAddSearchBinding
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import recycler.BooleanStringFormatter
import scroll.ListScrollListener
import usersearch.SearchUserAddListener
import usersearch.SearchUserAddState
import usersearch.SearchUserAddViewModels

class PortEditRoomUserAddSearchView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val viewModels = SearchUserAddViewModels(context)

    /**
     * Setting this forwards the value to the two section view models, and nothing else is updated.
     */
    var listener: SearchUserAddListener? = null
        set(value) {
            field = value
            viewModels.searchUserSectionViewModel.view = value
            viewModels.searchResultSectionViewModel.bindingView = value
        }

    init {
        val binding = DataBindingUtil.inflate<ViewEditRoomUserAddSearchBinding>(
            LayoutInflater.from(context),
            R.layout.view_edit_room_user_add_search,
            this,
            true,
        )
        with(binding.sRecyclerView) {
            val layoutManager = BooleanStringFormatter.setupLinearLayoutManager(this)
            adapter = viewModels.adapter
            setHasFixedSize(true)
            j(ListScrollListener(layoutManager, this@PortEditRoomUserAddSearchView, 1))
        }
    }

    fun setState(state: SearchUserAddState?) {
        // The user list is shown only while no query is entered and there are results to show
        val shouldShowUserList = state?.let {
            if (it.searchUserState?.text.isNullOrBlank()) {
                it.searchResultState?.results?.isNotEmpty().orFalse()
            } else {
                false
            }
        }.orFalse()

        if (shouldShowUserList) {
            viewModels.switchItemViewModel.setVisible(true)
            viewModels.searchUserSectionViewModel.activeId = state?.activeState?.activeId()
            viewModels.searchUserSectionViewModel.setUsers(state?.searchResultState?.results)
            viewModels.searchUserSectionViewModel.ids = state?.idListState?.ids
        } else {
            viewModels.switchItemViewModel.setVisible(false)
            viewModels.searchUserSectionViewModel.notifyItemVisibilityChanged()
        }

        // A null state or a missing count falls back to 0.
        val matchCount = state?.searchUserState?.matchCount ?: 0

        val hasUsers = !state?.searchUserState?.users.isNullOrEmpty()
        // The empty view shows when users is null or empty, whatever matchCount is.
        viewModels.emptyViewModel.setVisible(!hasUsers)

        // Example: 1500 matches gives the plain empty string with no count, 1 gives the singular
        // string formatted with 1, and 0 or 5 gives the plural string with that count.
        val emptyTitle = if (matchCount > 1000) {
            viewModels.context.getString(R.string.search_user_empty)
        } else {
            val formatArgs = arrayOf<Any>(matchCount)
            if (matchCount == 1) {
                viewModels.context.getString(R.string.search_user_empty_matched_one, *formatArgs)
            } else {
                viewModels.context.getString(R.string.search_user_empty_matched, *formatArgs)
            }
        }
        viewModels.emptyViewModel.setTitle(emptyTitle)

        viewModels.searchResultSectionViewModel.activeId = state?.activeState?.activeId()
        viewModels.searchResultSectionViewModel.users = state?.searchUserState?.users
        viewModels.searchResultSectionViewModel.ids = state?.idListState?.ids
        viewModels.searchResultSectionViewModel.selectedItems = state?.selectedItems

        // The view is visible only when isSearchPending is true, and a null state or null flag
        // hides it.
        viewModels.couchViewModel.setVisible(state?.searchUserState?.isSearchPending.orFalse())
    }
}
