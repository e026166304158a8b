/*
 * Shows one artist row through data binding: the constructor inflates the layout and attaches a
 * single ViewData holder, and setParam pushes an ArtistLineParam into that holder, then flushes
 * the bindings at once. ViewData turns the param into observable fields: image request, opacity,
 * title, title and divider colors, and a counts subtitle. A deleted artist is drawn faded and
 * gray. setListener and setParam may be called in any order after construction, since both go
 * through the same binding.
 */
package fm.awa.liverpool.ui.artist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.ui.binding.ArtistLineBinding3
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class ArtistLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ArtistLineBinding3

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.artist_line_view, this, true)
        // The holder is made once per view and reused for every setParam; if the binding had no
        // view model, setParam would silently skip the update.
        binding.setViewModel(ViewData(context))
    }

    fun setListener(listener: Listener?) {
        binding.setListener(listener)
    }

    fun setParam(param: ArtistLineParam) {
        binding.getViewModel()?.bind(param)
        // Applying pending bindings now, not on the next frame, keeps a reused row from briefly
        // showing the previous artist.
        binding.executePendingBindings()
    }

    interface Listener {
        val clickListener: View.OnClickListener
    }

    class ViewData(
        private val context: Context,
    ) {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val alpha = ObservableFloat(1f)
        val title = DistinctStringLiveData()
        val titleColor = ObservableInt()
        val subtitle = DistinctStringLiveData()
        val dividerColor = ObservableInt()

        fun bind(param: ArtistLineParam) {
            imageRequest.set(param.artistImageRequest)
            // One flag drives three looks: a deleted artist gets 0.2 opacity here, plus a gray
            // title and divider below.
            alpha.set(if (param.isDeleted) 0.2f else 1f)
            title.set(param.artistName)
            // This stores the color resource id itself, not a resolved color value, unlike
            // MultipleArtistLineItemView, which stores a resolved color.
            titleColor.set(if (param.isDeleted) R.color.gray_666 else R.color.white)
            // The when is used as a value over a sealed class, so it must cover every ArtistCounts
            // subtype; adding a subtype breaks compilation here until it is handled.
            subtitle.set(
                when (val counts = param.bottomInfo) {
                    is ArtistLineParam.ArtistCounts.AlbumsCount -> {
                        PluralText.albumsCount.format(context, counts.count, counts.count)
                    }

                    is ArtistLineParam.ArtistCounts.AlbumsAndTracksCount -> {
                        val albumsCountText =
                            PluralText.albumsCount.format(context, counts.albumsCount, counts.albumsCount)
                        val tracksCountText =
                            PluralText.tracksCountPlural.format(context, counts.tracksCount, counts.tracksCount)

                        // Both plural texts are joined through one string resource. For example, 3
                        // albums and 25 tracks give the album text and the track text with the
                        // resource's separator between them.
                        context.getString(
                            R.string.common_two_word_with_separator,
                            albumsCountText,
                            tracksCountText,
                        )
                    }

                    is ArtistLineParam.ArtistCounts.FavoritesCount -> {
                        PluralText.favoritesCount.format(context, counts.count, counts.count)
                    }
                },
            )
            dividerColor.set(if (param.isDeleted) R.color.gray_666 else R.color.thin_gray)
        }
    }

    /**
     * Unlike MultipleArtistLineItemView's param, bottomInfo is non-null and its counts are plain
     * Ints, so a subtitle is always produced.
     */
    interface ArtistLineParam {
        val artistImageRequest: EntityImageRequest?
        val artistName: String?
        val bottomInfo: ArtistCounts
        val isDeleted: Boolean

        sealed class ArtistCounts {

            data class AlbumsCount(val count: Int) : ArtistCounts()
            data class AlbumsAndTracksCount(val albumsCount: Int, val tracksCount: Int) : ArtistCounts()
            data class FavoritesCount(val count: Int) : ArtistCounts()
        }
    }
}
