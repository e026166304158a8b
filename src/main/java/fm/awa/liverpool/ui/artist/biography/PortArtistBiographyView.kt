/*
 * Inflates the biography layout into this FrameLayout and gives its binding a ViewData holder,
 * whose live-data fields the layout reads. setArtist refreshes that holder. The listener and the
 * mini player state are set directly on the binding.
 */
package fm.awa.liverpool.ui.artist.biography

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.discovery.model.ArtistEntity
import app.artwork.ArtworkConfig
import app.ui.binding.ArtistBiographyBinding2
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.artist.biography.ArtistBiographyListener

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortArtistBiographyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ArtistBiographyBinding2

    init {
        binding = ArtistBiographyBinding2.inflate(LayoutInflater.from(context), this, true)
        // ViewData is attached once here, and setArtist reaches it through binding.biographyItem.
        // If the binding held no item, the safe call would make setArtist do nothing.
        binding.setBiographyItem(ViewData(context))
    }

    fun setArtist(artist: ArtistEntity?) {
        binding.biographyItem?.bindArtist(artist)
    }

    fun setListener(listener: ArtistBiographyListener?) {
        binding.setPresenter(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setPlayerState(state)
    }

    /**
     * Holds the artist values shown by the layout and turns an ArtistEntity into a name, an image
     * request and a notes string.
     */
    class ViewData(private val context: Context) {
        private val imageLoader = ArtworkConfig(context)
        val nameText = DistinctStringLiveData()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val notesText = DistinctStringLiveData()

        /**
         * With a null artist, nameText and imageRequest become null and notesText gets the
         * placeholder string. A null or blank thumbnail URL also leads to the placeholder.
         */
        fun bindArtist(artist: ArtistEntity?) {
            nameText.set(artist?.getName())
            imageRequest.set(artist?.let {
                EntityImageRequest.from(it, ImageSize.Type.ARTIST_MAX, imageLoader)
            })
            // Falls back to a placeholder text when the artist has no notes
            notesText.set(artist?.getThumbnailUrl()?.takeIf { it.isNotBlank() } ?: context.getString(
                R.string.artist_description_line_notes_empty
            ))
        }
    }
}
