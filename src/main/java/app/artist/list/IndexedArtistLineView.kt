/*
 * Shows one artist row by inflating a data-binding layout into this FrameLayout and handing it a
 * ViewData object, which holds the observable fields the layout reads. setParam passes a Param
 * into ViewData. ViewData turns it into a title, a bottom text, colour resource ids, an alpha and
 * flags, and then the pending bindings are executed at once. The click Listener is handed to the
 * layout as its sortItem variable.
 */
package app.artist.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.ArtistSortBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.common.R as CommonR

class IndexedArtistLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this view, and one ViewData is created per view and reused for
     * every later setParam.
     */
    private val binding: ArtistSortBinding =
        DataBindingUtil.inflate<ArtistSortBinding>(
            LayoutInflater.from(context),
            R.layout.indexed_artist_line_view,
            this,
            true
        ).apply {
            artistItem = ViewData(context)
        }

    fun setListener(listener: Listener) {
        binding.sortItem = listener
    }

    /**
     * Running the pending bindings at once puts the new values on screen right away rather than on
     * a later frame, so a recycled row does not briefly show its old artist.
     */
    fun setParam(param: Param) {
        binding.artistItem?.bindParam(param)
        binding.executePendingBindings()
    }

    interface Listener {
        fun onClick()
    }

    /**
     * Input for one row; bottomInfo picks one of two bottom-line formats.
     */
    interface Param {
        val artistName: String?
        val indexLabel: String?
        val showIndexLabel: Boolean

        val artistImageRequest: EntityImageRequest?
        val isPlaying: Boolean
        val isDeleted: Boolean

        val showOfflineIcon: Boolean

        val bottomInfo: BottomInfo
        sealed class BottomInfo {
            data class AlbumAndTrackCount(val albumsCount: Int, val tracksCount: Int) : BottomInfo()
            data class FavoritesCount(val count: Int) : BottomInfo()
        }
    }

    /**
     * Holds observable values for the layout; every field is overwritten on each bindParam, so
     * nothing carries over between artists.
     */
    class ViewData(
        private val context: Context
    ) {

        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()

        val alpha = ObservableFloat(1f)

        val title = DistinctStringLiveData()
        val titleColor = ObservableInt()

        val bottomText = DistinctStringLiveData()
        val bottomTextColor = ObservableInt()

        val isNew = ObservableBoolean()

        val subtitle = DistinctStringLiveData()
        val isExplicit = ObservableBoolean()

        fun bindParam(param: Param) {
            imageRequest.set(param.artistImageRequest)

            // Deleted artists are drawn at 0.2 opacity.
            alpha.set(
                if (param.isDeleted) 0.2f else 1f
            )

            title.set(param.artistName)
            // Stores colour resource ids, not resolved colours; deleted takes precedence, so a
            // deleted artist that is playing still gets light_thin_gray.
            titleColor.set(
                when {
                    param.isDeleted -> CommonR.color.light_thin_gray
                    param.isPlaying -> CommonR.color.orange
                    else -> CommonR.color.white
                }
            )

            bottomText.set(
                when (val info = param.bottomInfo) {
                    is Param.BottomInfo.AlbumAndTrackCount -> {
                        // Each count is both the plural quantity and the format argument, e.g. 3
                        // albums and 40 tracks give two plural strings joined by the common
                        // separator string.
                        val albumCount: String =
                            PluralText.albumsCount.format(context, info.albumsCount, info.albumsCount)
                        val trackCount: String =
                            PluralText.tracksCountPlural.format(context, info.tracksCount, info.tracksCount)
                        context.getString(CommonR.string.common_two_word_with_separator, albumCount, trackCount)
                    }
                    is Param.BottomInfo.FavoritesCount -> {
                        PluralText.favoritesCount.format(context, info.count, info.count)
                    }
                }
            )
            bottomTextColor.set(
                when {
                    // The bottom text only changes colour for deleted artists; playing does not
                    // affect it.
                    param.isDeleted -> CommonR.color.light_thin_gray
                    else -> CommonR.color.thin_gray
                }
            )
            // The layout's isNew, subtitle and isExplicit fields are fed from showOfflineIcon,
            // indexLabel and showIndexLabel respectively.
            isNew.set(param.showOfflineIcon)
            subtitle.set(param.indexLabel)
            isExplicit.set(param.showIndexLabel)
        }

        /**
         * Equality and hash use only the context, so two ViewData objects with the same context
         * compare equal whatever they are bound to.
         */
        override fun equals(other: Any?): Boolean {
            return context == (other as? ViewData)?.context
        }

        override fun hashCode(): Int {
            return context.hashCode()
        }

        override fun toString(): String {
            return "ViewData(context=$context)"
        }
    }
}
