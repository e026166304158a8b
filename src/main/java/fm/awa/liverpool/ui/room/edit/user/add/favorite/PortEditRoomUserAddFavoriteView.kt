/*
 * Shows a recycler of favorite users and keeps it in step with incoming FavoriteUserAddState
 * values through a FavoriteUserAddViewModels holder. That holder owns the adapter, the snap helper
 * and the section, empty and user view models. The binding is inflated once at construction and
 * wired to the holder's adapter. setListener hands one listener to two view models and the
 * binding. setState compares the new state with the holder's stored viewState before replacing it,
 * then pushes each field into the view models.
 */
package fm.awa.liverpool.ui.room.edit.user.add.favorite

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import databinding.ViewEditRoomUserAddFavoriteBinding
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import recycler.BooleanStringFormatter
import userfavorite.FavoriteUserAddListener
import userfavorite.FavoriteUserAddState
import userfavorite.FavoriteUserAddViewModels

class PortEditRoomUserAddFavoriteView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val stateHolder = FavoriteUserAddViewModels(context)
    /**
     * Inflating with attachToRoot set to true adds the layout as this FrameLayout's child, so no
     * separate addView call is needed.
     */
    private val binding = DataBindingUtil.inflate<ViewEditRoomUserAddFavoriteBinding>(
        LayoutInflater.from(context),
        R.layout.view_edit_room_user_add_favorite,
        this,
        true,
    ).apply {
        BooleanStringFormatter.setupSwipeVisibilityController(sRecyclerView)
        sRecyclerView.adapter = stateHolder.adapter
        sRecyclerView.i(stateHolder.snapHelper)
        sRecyclerView.setHasFixedSize(true)
    }

    fun setIndexLabelPosition(position: Int) {
        binding.sRecyclerView.j0(position)
    }

    fun setListener(listener: FavoriteUserAddListener?) {
        stateHolder.favoriteUserViewModel.view = listener
        stateHolder.sectionViewModel.bindingView = listener
        binding.listener = listener
        // executePendingBindings applies the new listener at once rather than on the next frame.
        binding.executePendingBindings()
    }

    fun setState(state: FavoriteUserAddState?) {
        // Reset the section when the user changes, or when the sort setting changes for the same user
        if (stateHolder.viewState?.userAddState == state?.userAddState) {
            if (stateHolder.viewState?.sectionState != state?.sectionState) {
                stateHolder.sectionViewModel.notifyItemVisibilityChanged()
            }
        } else {
            stateHolder.sectionViewModel.notifyItemVisibilityChanged()
        }

        // The state is stored only after the comparisons above, because they must read the
        // previous state.
        stateHolder.viewState = state

        stateHolder.favoriteUserViewModel.setFavoriteUserId(state?.userAddState)

        stateHolder.sectionViewModel.setItems(state?.favoriteUsers)
        stateHolder.sectionViewModel.activeId = state?.activeState?.activeId()
        stateHolder.sectionViewModel.ids = state?.idListState?.ids
        stateHolder.sectionViewModel.sortSetting = state?.sectionState
        stateHolder.sectionViewModel.selectedItems = state?.selectedItems

        stateHolder.emptyViewModel.setText(state?.userAddState)
        // A null state or a null list gives false, so the empty view shows only for a list that is
        // present but empty.
        stateHolder.emptyViewModel.setVisible(state?.favoriteUsers?.isEmpty().orFalse())

        val restrictedHasLiveInfo = state?.restrictLiveInfo.orFalse()
        val isChangedRestricted = stateHolder.restrictedHasLiveInfo != restrictedHasLiveInfo
        stateHolder.restrictedHasLiveInfo = restrictedHasLiveInfo
        // The full adapter refresh runs only when the flag flips: false to true refreshes, true to
        // true does not, and a null state counts as false.
        if (isChangedRestricted) stateHolder.adapter.notifyDataSetChanged()

        binding._hasLiveInfo = state?.restrictLiveInfo.orFalse()
        binding.executePendingBindings()
    }
}
