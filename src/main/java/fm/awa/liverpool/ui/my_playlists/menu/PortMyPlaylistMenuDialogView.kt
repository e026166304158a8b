/*
 * Menu dialog view for one playlist. A data-bound layout observes a MenuViewModel, created once in
 * init, that holds the title, subtitle, artwork request and visibility flags. The public setters
 * forward to that view model through binding.menuData, except setListener, which goes to the
 * binding. After the first global layout, the top spacer's height is computed from the measured
 * positions of the image, title and delete item and from the number of ActionMenuItemView
 * children.
 */
package fm.awa.liverpool.ui.my_playlists.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import app.artwork.ArtworkConfig
import app.playlist.model.PlaylistDetail
import app.ui.binding.MyPlaylistMenuBinding2
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.util.onGlobalLayoutOnce
import ui.menu.sizing.SpacingCalculator
import f.a.g.p.playlistmenu.MyPlaylistMenuListener
import app.ranking.userlist.UserNames

import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.ActionMenuItemView

class PortMyPlaylistMenuDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_playlist_menu_dialog_view, this, true) as MyPlaylistMenuBinding2

    init {
        // Because this is set during construction, the menuData?. calls in the setters below find
        // a view model; if menuData were null, those calls would do nothing.
        binding.setMenuData(MenuViewModel(context))

        // Sizes the top space once the menu has been laid out.
        onGlobalLayoutOnce {
            binding.topSpace.apply {
                // Assigning layoutParams back, rather than only changing height, makes the view
                // request a new layout with the computed height.
                layoutParams = layoutParams.apply {
                    // These inputs are read after layout, so top, bottom and height are measured
                    // values. The action count includes only direct children of rootLayout that
                    // are ActionMenuItemView.
                    height = SpacingCalculator.calculateMenuOffset(
                            context = context,
                            headerViewTop = binding.playlistImage.top,
                            menuWrapperTop = binding.titleText.bottom,
                            menuHeight = binding.deleteItem.height,
                            numOfActions = binding.rootLayout.children.count { it is ActionMenuItemView }
                    )
                }
            }
        }
    }

    fun setAddToQueueShown(addToQueueShown: Boolean) {
        binding.menuData?.setAddToQueueShown(addToQueueShown)
    }

    fun setListener(listener: MyPlaylistMenuListener?) {
        binding.setListener(listener)
    }

    fun setMyPlaylist(myPlaylist: PlaylistDetail?) {
        binding.menuData?.bind(myPlaylist)
    }

    fun setShowDeleteDownload(show: Boolean) {
        binding.menuData?.setDeleteDownloadShown(show)
    }

    fun setShowDownload(show: Boolean) {
        binding.menuData?.setDownloadShown(show)
    }

    /**
     * Holds observable values that the layout reads. Each setter writes one
     * DistinctStringLiveData, DistinctMutableLiveData or ObservableBoolean, and bind with null
     * clears the title, subtitle and image request.
     */
    class MenuViewModel(private val context: Context) {
        val titleText = DistinctStringLiveData()
        val subtitleText = DistinctStringLiveData()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest.ForPlaylist>()
        private val isEditable = ObservableBoolean()
        val downloadShown = ObservableBoolean()
        val deleteDownloadShown = ObservableBoolean()
        val addToQueueShown = ObservableBoolean()

        /**
         * Built once per view model and reused for every image request that bind creates.
         */
        private val imageLoader = ArtworkConfig(context)

        fun setAddToQueueShown(addToQueueShown: Boolean) {
            this.addToQueueShown.set(addToQueueShown)
        }

        fun bind(playlist: PlaylistDetail?) {
            titleText.set(playlist?.playlist?.title)
            // The subtitle comes from the playlist's creator through UserNames; with no creator it
            // is set to null.
            subtitleText.set(playlist?.playlist?.creator?.let { UserNames.getDetailUserName(it, context) })
            imageRequest.set(playlist?.playlist?.let { EntityImageRequest.from(it, imageLoader) })
            // orFalse turns a missing playlist or null value into false.
            isEditable.set(playlist?.isPublic.orFalse())
        }

        fun setDeleteDownloadShown(shown: Boolean) {
            deleteDownloadShown.set(shown)
        }

        fun setDownloadShown(shown: Boolean) {
            downloadShown.set(shown)
        }
    }
}
