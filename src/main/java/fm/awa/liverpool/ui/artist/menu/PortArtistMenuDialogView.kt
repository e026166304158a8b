/*
 * Hosts the artist menu dialog layout through data binding and feeds it an artist and a favorite
 * flag. The nested view model turns an ArtistEntity into name text, rank text and a thumbnail
 * image request. It also holds the favorite state. Init stores that model in the binding's
 * itemListener variable, and setArtist and setFavorite reach it only through that variable. The
 * ArtistMenuListener goes into the separate item variable. After the first layout pass, the top
 * spacer is resized from the measured menu button and items.
 */
package fm.awa.liverpool.ui.artist.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.discovery.model.ArtistEntity
import app.artwork.ArtworkConfig
import app.ui.binding.PortArtistMenuDialogBinding
import app.artist.menu.dialog.ArtistMenuListener
import app.ui.util.onGlobalLayoutOnce
import ui.menu.sizing.SpacingCalculator
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.ActionMenuItemView

internal class PortArtistMenuDialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    class ArtistMenuViewModel(private val context: Context) {
        val name = DistinctStringLiveData()
        val imageUrl = DistinctStringLiveData()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val favorite = ObservableBoolean()

        private val imageLoader = ArtworkConfig(context)

        /**
         * A null artist clears all three values, because each is built through a safe call.
         */
        fun setArtist(artist: ArtistEntity?) {
            name.set(artist?.getName())

            // The rank goes to PluralText.rank.format twice. The text is null when the artist or
            // its stats are missing.
            imageUrl.set(artist?.getStats()?.let { stats ->
                PluralText.rank.format(context, stats.getRank(), stats.getRank())
            })

            imageRequest.set(artist?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageLoader) })
        }

        fun setFavorite(favorite: Boolean) {
            this.favorite.set(favorite)
        }
    }

    /**
     * With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout.
     */
    private val binding = DataBindingUtil.inflate<PortArtistMenuDialogBinding>(LayoutInflater.from(context), R.layout.artist_menu_dialog_view, this, true)

    fun setArtist(artist: ArtistEntity?) {
        // The safe call makes this a no-op if itemListener is null. Init always sets it during
        // construction.
        binding.itemListener?.setArtist(artist)
    }

    fun setListener(listener: ArtistMenuListener?) {
        binding.setItem(listener)
    }

    fun setFavorite(favorite: Boolean) {
        binding.itemListener?.setFavorite(favorite)
    }

    init {
        binding.setItemListener(ArtistMenuViewModel(context))

        // Child positions and heights are zero until layout has run, so the spacing is computed
        // once, after the first global layout.
        onGlobalLayoutOnce { updateSpacing() }
    }

    // Resizes the top space from the menu's position and the number of menu items.
    private fun updateSpacing() {
        val spacer = binding.spacer
        val layoutParams = spacer.layoutParams as ViewGroup.LayoutParams

        val marginTop = binding.menuButton.top
        val marginBottom = binding.menuButton.bottom

        val singleItemHeight = binding.firstItemView.height
        // Only ActionMenuItemView children count, so other child types in menuLayout do not change
        // the offset.
        val itemCount = binding.menuLayout.children.count { it is ActionMenuItemView }

        layoutParams.height = SpacingCalculator.calculateMenuOffset(context, marginTop, marginBottom, singleItemHeight, itemCount)
        // Assigning layoutParams back is what requests a new layout. Changing the height field
        // alone would not.
        spacer.layoutParams = layoutParams
    }
}
