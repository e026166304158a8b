/*
 * Shows an album's title, artist, artwork, favorite flag and description text through a data-bound
 * layout that reads its values from the nested ViewData holder. Each setter passes its cache
 * object to ViewData, which splits it into distinct live-data fields and an observable flag. The
 * album and its description come from two separate caches, so they can arrive in either order, and
 * each one updates only its own fields.
 */
package fm.awa.liverpool.ui.album.description

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.ui.binding.AlbumDescriptionBinding2
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.album.description.AlbumDescriptionClickListener
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortAlbumDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * The ViewData installed here is the only holder the setters write to, so their safe calls on
     * descriptionListener depend on it staying set.
     */
    private val binding = AlbumDescriptionBinding2.inflate(LayoutInflater.from(context), this, true).apply {
        descriptionListener = ViewData(context)
    }

    fun setAlbum(album: AlbumDetailCache?) {
        binding.descriptionListener?.bindAlbum(album)
        // Forces the bound views to update now instead of on the next frame.
        binding.executePendingBindings()
    }

    fun setAlbumDetail(albumDetail: AlbumAppearedPlaylistsCache?) {
        binding.descriptionListener?.bindAlbumDetail(albumDetail)
        binding.executePendingBindings()
    }

    fun setListener(listener: AlbumDescriptionClickListener?) {
        binding.setAlbumHandler(listener)
        binding.executePendingBindings()
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        // No executePendingBindings follows, so the mini player change shows on the binding's next
        // pass.
        binding.setMiniPlayerState(state)
    }

    class ViewData(private val context: Context) {
        private val imageRequestFactory = ArtworkConfig(context)

        val title = DistinctStringLiveData()
        val artistName = DistinctStringLiveData()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val description = DistinctStringLiveData()

        val isFavorite = ObservableBoolean()

        fun bindAlbum(album: AlbumDetailCache?) {
            title.set(album?.title)
            artistName.set(album?.ownerInfo?.getName())

            // A null album clears the image request instead of keeping the previous artwork.
            imageRequest.set(album?.let { EntityImageRequest.from(it, ImageSize.Type.ALBUM_MAX, imageRequestFactory) })
            isFavorite.set(album?.dirty.orFalse())
        }

        fun bindAlbumDetail(albumDetail: AlbumAppearedPlaylistsCache?) {
            // A null cache, a null title or a blank title such as "  " all fall back to the
            // empty-description string resource.
            description.set(albumDetail?.title?.takeUnless(String::isBlank) ?: context.getString(R.string.album_description_empty))
        }
    }
}
