/*
 * Shows a playlist's action menu whose views are bound to a MenuState object. Each public setter
 * writes one value into that state and then runs pending bindings so the views change at once.
 * After the first layout pass, the top space's height is computed from the menu's measured
 * positions, one item's height and the number of menu item views.
 */
package fm.awa.liverpool.ui.playlist.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.artwork.ArtworkConfig
import app.playlist.model.Playlist
import fm.awa.liverpool.R
import app.ui.binding.PlaylistMenuDialogBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import ui.menu.sizing.SpacingCalculator
import app.ui.util.onGlobalLayoutOnce
import app.playlist.menu.MenuActionListener
import app.ranking.userlist.UserNames

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.ActionMenuItemView
import fm.awa.liverpool.ui.user.UserNameStringResource
import fm.awa.liverpool.util.StringResource

class PortPlaylistMenuDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the values the layout binds to. The context is used to format the creator name and to
     * build the artwork config for the image request.
     */
    class MenuState(private val context: Context) {
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest.ForPlaylist>()
        val favorite = ObservableBoolean()
        val showDownload = ObservableBoolean()
        val showDeleteDownload = ObservableBoolean()
        val addToQueueShown = ObservableBoolean()
        val userName = ObservableField<StringResource>()
        val blockUserText = ObservableField<StringResource>()
        private val helper = ArtworkConfig(context)

        /**
         * A null playlist clears the title, subtitle and image request. The block-user text is set
         * to the same string resource whatever the playlist.
         */
        fun setPlaylist(playlist: Playlist?) {
            this.title.set(playlist?.title)
            val creator = playlist?.creator
            this.subtitle.set(creator?.let { UserNames.getDetailUserName(it, context) })
            this.imageRequest.set(playlist?.let { EntityImageRequest.from(it, helper) })
            this.userName.set(UserNameStringResource.createFromDetail(playlist?.creator))
            this.blockUserText.set(StringResource.forResId(R.string.comment_menu_block_user))
        }

        fun setFavorite(isFavorite: Boolean) {
            this.favorite.set(isFavorite)
        }

        fun setShowDownload(isShown: Boolean) {
            this.showDownload.set(isShown)
        }

        fun setShowDeleteDownload(isShown: Boolean) {
            this.showDeleteDownload.set(isShown)
        }

        fun setAddToQueueShown(isAddToQueueShown: Boolean) {
            this.addToQueueShown.set(isAddToQueueShown)
        }
    }

    /**
     * The MenuState is created once here, so the setters below reach it through viewData unless
     * something replaces it.
     */
    private val binding = DataBindingUtil.inflate<PlaylistMenuDialogBinding>(LayoutInflater.from(context), R.layout.playlist_menu_dialog_view, this, true).apply {
        viewData = MenuState(context)
    }

    init {
        // Once laid out, sizes the top space from the menu's measurements and item count
        onGlobalLayoutOnce {
            val topSpaceLayoutParams = binding.topSpace.layoutParams as ViewGroup.LayoutParams
            val endItemOffset = binding.spaceEnd.top
            val startItemOffset = binding.spaceStart.bottom
            // Uses the delete item's height as the height of each item.
            val itemHeight = binding.deleteItem.height
            // Counts every ActionMenuItemView child of the wrapper, visible or not, and leaves out
            // other children.
            val itemCount = binding.menuWrapper.children.count {
                it is ActionMenuItemView
            }
            topSpaceLayoutParams.height = SpacingCalculator.calculateMenuOffset(
                context,
                endItemOffset,
                startItemOffset,
                itemHeight,
                itemCount
            )
            // Assigning the params back requests a new layout; changing the height field alone
            // would not.
            binding.topSpace.layoutParams = topSpaceLayoutParams
        }
    }

    fun setPlaylist(playlist: Playlist?) {
        binding.viewData?.setPlaylist(playlist)
        // Applies the bound change now instead of on the next frame, so the dialog shows the new
        // state at once.
        binding.executePendingBindings()
    }

    fun setFavorite(isFavorite: Boolean) {
        binding.viewData?.setFavorite(isFavorite)
        binding.executePendingBindings()
    }

    fun setShowDownload(isShown: Boolean) {
        binding.viewData?.setShowDownload(isShown)
        binding.executePendingBindings()
    }

    fun setShowDeleteDownload(isShown: Boolean) {
        binding.viewData?.setShowDeleteDownload(isShown)
        binding.executePendingBindings()
    }

    fun setAddToQueueShown(isAddToQueueShown: Boolean) {
        binding.viewData?.setAddToQueueShown(isAddToQueueShown)
        binding.executePendingBindings()
    }

    fun setListener(listener: MenuActionListener?) {
        // The listener is set on the binding directly rather than kept in MenuState.
        binding.listener = listener
        binding.executePendingBindings()
    }
}
