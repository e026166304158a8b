/*
 * Shows an album's action menu as a FrameLayout that inflates its layout through data binding and
 * attaches an AlbumMenuState as the binding's view data. The public setters pass values into that
 * state's observable fields, and the layout reads from those fields. The listener is set as the
 * binding's presenter. After the first layout pass, the height of the top spacer is worked out
 * once from the measured positions of the header views.
 */
package fm.awa.liverpool.ui.album.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.ui.binding.AlbumMenuBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.album.card.createText
import app.album.menu.AlbumMenuListener
import ui.menu.sizing.SpacingCalculator
import app.ui.util.onGlobalLayoutOnce
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.ActionMenuItemView
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig

class PortAlbumMenuDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout.
     */
    val binding = DataBindingUtil.inflate<AlbumMenuBinding>(LayoutInflater.from(context), R.layout.album_menu_dialog_view, this, true)

    init {
        // The view data is set here, before any setter can run, so the null-safe calls in the
        // setters below reach this state. The calls do nothing only if the view data is later
        // replaced with null.
        binding.setViewData(AlbumMenuState(context))

        // Once laid out, size the top space from the header positions and the number of menu items
        onGlobalLayoutOnce {
            binding.topSpace.let { view ->
                view.layoutParams = view.layoutParams.apply {
                    // Only ActionMenuItemView children of menuWrapper are counted, so other views
                    // in the wrapper do not change the offset. The measured height of
                    // addToQueueItem is passed along with the artwork top and the barrier bottom.
                    height = SpacingCalculator.calculateMenuOffset(context, binding.artworkImage.top, binding.buttonBottomBarrier.bottom, binding.addToQueueItem.height,
                        binding.menuWrapper.children.count { it is ActionMenuItemView })
                }
            }
        }
    }

    fun setAddToQueueShown(isAddToQueueShown: Boolean) {
        binding.viewData?.setAddToQueueShown(isAddToQueueShown)
    }

    fun setAlbum(album: AlbumDetailCache?) {
        binding.viewData?.bindAlbum(album)
    }

    fun setFavorite(isFavorite: Boolean) {
        binding.viewData?.setFavorite(isFavorite)
    }

    fun setListener(listener: AlbumMenuListener?) {
        binding.setPresenter(listener)
    }

    fun setShowDeleteDownload(isShown: Boolean) {
        binding.viewData?.setDeleteDownloadShown(isShown)
    }

    fun setShowDownload(isShown: Boolean) {
        binding.viewData?.setDownloadShown(isShown)
    }

    /**
     * Holds the observable values the menu layout reads. Keeping the context lets it build the
     * artist text and the artwork request.
     */
    class AlbumMenuState(val context: Context) {
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val artist = DistinctStringLiveData()
        val artwork = DistinctMutableLiveData<EntityImageRequest?>()
        val favorite = ObservableBoolean()
        val downloadShown = ObservableBoolean()
        val deleteDownloadShown = ObservableBoolean()
        val addToQueueShown = ObservableBoolean()
        val downloaded = ObservableBoolean()
        private val imageHelper = ArtworkConfig(context)

        fun setAddToQueueShown(z: Boolean) {
            addToQueueShown.set(z)
        }

        /**
         * A null album clears the display. Title, subtitle, artist and artwork are all set to
         * null, and downloaded becomes false because orFalse turns the null dirty flag into false.
         */
        fun bindAlbum(album: AlbumDetailCache?) {
            title.set(album?.title)
            subtitle.set(album?.ownerInfo?.getName())
            artist.set(album?.createText(context))
            // A thumbnail-size image request is built only when an album is present. Otherwise the
            // artwork is null.
            artwork.set(album?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageHelper) })
            downloaded.set(album?.dirty.orFalse())
        }

        fun setFavorite(z: Boolean) {
            favorite.set(z)
        }

        fun setDeleteDownloadShown(z: Boolean) {
            deleteDownloadShown.set(z)
        }

        fun setDownloadShown(z: Boolean) {
            downloadShown.set(z)
        }
    }
}
