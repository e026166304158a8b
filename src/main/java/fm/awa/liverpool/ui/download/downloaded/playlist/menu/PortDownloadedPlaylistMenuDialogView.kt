package fm.awa.liverpool.ui.download.downloaded.playlist.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.track.sortrecord.PlaylistRecord
import app.ui.binding.DownloadedPlaylistMenuDialogBinding2
import lib.shared.presentation.ui.playlist.subtitleOrDefault
import lib.shared.presentation.ui.download.downloaded.playlist.menu.PlaylistMenuDialogListener
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import lib.shared.data.image.ImageRequestFactory
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class PortDownloadedPlaylistMenuDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: DownloadedPlaylistMenuDialogBinding2

    init {
        binding = DataBindingUtil.inflate<DownloadedPlaylistMenuDialogBinding2>(LayoutInflater.from(context), R.layout.downloaded_playlist_menu_dialog_view, this, true)
        // This is the only assignment, yet the generated property is nullable. That is why every
        // setter below calls through it with ?.
        binding.setMenuState(MenuState(context))
    }

    fun setListener(listener: PlaylistMenuDialogListener?) {
        binding.setMenuListener(listener)
    }

    fun setPlaylist(playlist: PlaylistRecord?) {
        binding.menuState?.setPlaylist(playlist)
    }

    fun setAddToQueueShown(isAddToQueueShown: Boolean) {
        binding.menuState?.setAddToQueueShown(isAddToQueueShown)
    }

    fun setShowDeleteDownload(isShown: Boolean) {
        binding.menuState?.setDeleteDownloadShown(isShown)
    }

    fun setShowDownload(isShown: Boolean) {
        binding.menuState?.setDownloadShown(isShown)
    }

    // Observable state read by the layout's data binding
    class MenuState(val context: Context) {
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val artwork = DistinctMutableLiveData<EntityImageRequest.ForPlaylist>()
        /**
         * ObservableBoolean starts false, so all three menu entries stay hidden until their
         * setters are called.
         */
        val downloadShown = ObservableBoolean()
        val deleteDownloadShown = ObservableBoolean()
        val addToQueueShown = ObservableBoolean()

        /**
         * Reused for every artwork request built in setPlaylist.
         */
        val artDecider = ImageRequestFactory(context)

        /**
         * A null playlist sets title, subtitle and artwork to null rather than leaving the
         * previous values.
         */
        fun setPlaylist(playlist: PlaylistRecord?) {
            title.set(playlist?.title)
            // The default subtitle needs the context, which is why MenuState keeps one.
            subtitle.set(playlist?.run { subtitleOrDefault(context) })
            artwork.set(playlist?.run { EntityImageRequest.from(this, artDecider) })
        }

        fun setDownloadShown(isShown: Boolean) {
            downloadShown.set(isShown)
        }

        fun setDeleteDownloadShown(isShown: Boolean) {
            deleteDownloadShown.set(isShown)
        }

        fun setAddToQueueShown(isAddToQueueShown: Boolean) {
            addToQueueShown.set(isAddToQueueShown)
        }
    }
}
