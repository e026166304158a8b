/*
 * Shows the header of an album menu. Its MenuState is created once at inflation and set on the
 * binding, and it holds observable fields that the layout reads. Each setter writes one field
 * through binding.state. setAlbum fills the title, artist name, subtitle and thumbnail request
 * together, and clears all four when the album is null. The other setters switch the favorite flag
 * and the visibility of the download, delete-download and add-to-queue entries, while the click
 * listener goes straight to the binding.
 */
package fm.awa.liverpool.ui.album.detail.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.shared.data.album.dto.AlbumBundleAsset
import app.image.load.ImageLoader
import app.shared.ui.databinding.PortAlbumMenuBinding
import app.shared.ui.observable.NullableObservableField
import app.shared.ui.observable.ObservableString
import app.shared.ui.screen.album.AlbumTextFormatter
import app.shared.ui.screen.album.detail.menu.AlbumMenuView
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class PortAlbumMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AlbumMenuView {

    val binding: PortAlbumMenuBinding

    init {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.album_menu_view, this, true)
        // Every setter below goes through binding.state?., so a setter changes nothing if this
        // state is no longer on the binding.
        binding.setState(MenuState(context))
    }

    fun setAlbum(album: AlbumBundleAsset?) {
        binding.state?.bindAlbum(album)
    }

    fun setFavorite(isFavorite: Boolean) {
        binding.state?.setFavorite(isFavorite)
    }

    fun setListener(listener: AlbumMenuView.Listener?) {
        binding.setListener(listener)
    }

    fun setShowDownload(isShown: Boolean) {
        binding.state?.setShowDownload(isShown)
    }

    fun setShowDeleteDownload(isShown: Boolean) {
        binding.state?.setShowDeleteDownload(isShown)
    }

    fun setAddToQueueShown(addToQueueShown: Boolean) {
        binding.state?.setAddToQueueShown(addToQueueShown)
    }

    class MenuState(context: Context) {
        private val context: Context
        private val imageResolver: ImageLoader

        val title: ObservableString
        val artistName: ObservableString
        val subtitle: ObservableString
        val imageRequest: NullableObservableField<EntityImageRequest>
        val isFavorite: ObservableBoolean
        val showDownload: ObservableBoolean
        val showDeleteDownload: ObservableBoolean
        val addToQueueShown: ObservableBoolean

        init {
            this.context = context
            title = ObservableString()
            artistName = ObservableString()
            subtitle = ObservableString()
            imageRequest = NullableObservableField()
            isFavorite = ObservableBoolean()
            showDownload = ObservableBoolean()
            showDeleteDownload = ObservableBoolean()
            addToQueueShown = ObservableBoolean()
            // One image loader is built per state from the given context and reused for every
            // thumbnail request made in bindAlbum.
            this.imageResolver = ImageLoader(this.context)
        }

        fun bindAlbum(album: AlbumBundleAsset?) {
            title.set(album?.name)
            artistName.set(album?.artist?.name)
            // AlbumTextFormatter needs the context to build the subtitle; a null album sets null
            // text instead.
            subtitle.set(if (album != null) AlbumTextFormatter.formatSubtitle(album, context) else null)
            // The request asks for the THUMBNAIL size, built from the album through the shared
            // image loader.
            imageRequest.set(
                if (album != null) EntityImageRequest.from(album, ImageSize.Type.THUMBNAIL, imageResolver) else null)
        }

        fun setFavorite(isFavorite: Boolean) {
            this.isFavorite.set(isFavorite)
        }

        fun setShowDownload(isShown: Boolean) {
            showDownload.set(isShown)
        }

        fun setShowDeleteDownload(isShown: Boolean) {
            showDeleteDownload.set(isShown)
        }

        fun setAddToQueueShown(addToQueueShown: Boolean) {
            this.addToQueueShown.set(addToQueueShown)
        }
    }
}
