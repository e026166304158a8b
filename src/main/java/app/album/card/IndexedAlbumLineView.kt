/*
 * Renders one album row with an index label by inflating a data-bound layout whose single model is
 * a ViewData created with the view. Callers pass an AlbumLineParam to setParam, and ViewData.bind
 * turns its fields into observable values and color resource ids that the layout reads. ViewData
 * is therefore the only state between the param and the screen. Click listeners are set separately
 * and can change without rebinding the param. Both setters flush pending bindings right away.
 */
package app.album.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.ui.binding.SortIndexLabelBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.common.R as CommonR

class IndexedAlbumLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this FrameLayout
     * during construction.
     */
    private val binding: SortIndexLabelBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.indexed_album_line_view,
        this,
        true
    )

    /**
     * One model is created per view and reused by every setParam call; assigning it here is what
     * lets setParam's safe call find it non-null.
     */
    init {
        @Suppress("LeakingThis")
        binding.sortIndexModel = ViewData(context)
    }

    /**
     * bind writes every ViewData value on each call, so a reused row keeps nothing from the param
     * it showed before.
     */
    fun setParam(param: AlbumLineParam) {
        binding.sortIndexModel?.bind(param)
        // Applies the changed values now instead of on the next frame, so the row does not briefly
        // show its previous content.
        binding.executePendingBindings()
    }

    /**
     * Every argument defaults to null, so any listener left out is cleared rather than kept from
     * an earlier call.
     */
    fun setClickListeners(
        artworkClickListener: View.OnClickListener? = null,
        titleContainerClickListener: View.OnClickListener? = null,
        artistContainerClickListener: View.OnClickListener? = null
    ) {
        binding.firstClickListener = artworkClickListener
        binding.secondClickListener = titleContainerClickListener
        binding.thirdClickListener = artistContainerClickListener
        binding.executePendingBindings()
    }

    /**
     * bind reads each property once per call; nothing is kept from the param itself, only the
     * values derived from it.
     */
    interface AlbumLineParam {
        val imageRequest: EntityImageRequest?
        val isDeleted: Boolean
        val albumName: String?
        val isPlayingAlbum: Boolean
        val artistName: String?
        val bottomInfo: ReleaseInfo?
        val isExplicit: Boolean
        val indexLabel: String?
        val showIndexLabel: Boolean
        val isDownloaded: Boolean
        val showMenu: Boolean

        /**
         * Being sealed makes the when in bind exhaustive without an else branch; TrackInfo is its
         * only subclass.
         */
        sealed class ReleaseInfo {
            data class TrackInfo(
                val trackCount: Int,
                val releasedYear: Int?
            ) : ReleaseInfo()
        }
    }

    /**
     * Context is held only to format the subtitle strings inside bind.
     */
    data class ViewData(
        val context: Context
    ) {
        val imageRequest: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()

        /**
         * Starts fully opaque; bind lowers it for deleted albums.
         */
        val alpha: ObservableFloat = ObservableFloat(1.0f)
        val title: DistinctStringLiveData = DistinctStringLiveData()
        val titleColor: ObservableInt = ObservableInt()
        val artist: DistinctStringLiveData = DistinctStringLiveData()
        val artistColor: ObservableInt = ObservableInt()
        val subtitle: DistinctStringLiveData = DistinctStringLiveData()
        val subtitleColor: ObservableInt = ObservableInt()
        val showArtwork: ObservableBoolean = ObservableBoolean()
        val showSwipe: ObservableBoolean = ObservableBoolean()
        val label: DistinctStringLiveData = DistinctStringLiveData()
        val showLabel: ObservableBoolean = ObservableBoolean()
        val showHighlight: ObservableBoolean = ObservableBoolean()

        fun bind(viewParam: AlbumLineParam) {
            imageRequest.set(viewParam.imageRequest)

            // Deleted albums fade to 20% opacity. In the color choices below, isDeleted is tested
            // first, so a deleted album that is also playing gets light_thin_gray, not orange.
            alpha.set(if (viewParam.isDeleted) 0.2f else 1.0f)
            title.set(viewParam.albumName)
            // Color resource ids, not resolved colors
            titleColor.set(
                when {
                    viewParam.isDeleted -> CommonR.color.light_thin_gray
                    viewParam.isPlayingAlbum -> CommonR.color.orange
                    else -> CommonR.color.white
                }
            )
            artist.set(viewParam.artistName)
            artistColor.set(
                when {
                    viewParam.isDeleted -> CommonR.color.light_thin_gray
                    else -> CommonR.color.thin_gray
                }
            )

            // A null bottomInfo clears the subtitle. For TrackInfo the track-count text is built
            // first. A non-null year is formatted and joined to it through the separator string,
            // giving two parts. A null year leaves the track-count text alone.
            subtitle.set(
                viewParam.bottomInfo?.let { subtitleInfo ->
                    when (subtitleInfo) {
                        is AlbumLineParam.ReleaseInfo.TrackInfo -> {
                            val tracksCountTitle = PluralText.tracksCountPlural.format(
                                context,
                                subtitleInfo.trackCount,
                                subtitleInfo.trackCount
                            )
                            val releasedYear = subtitleInfo.releasedYear
                                ?.let { context.getString(CommonR.string.album_released_year, it) }

                            if (releasedYear == null) {
                                tracksCountTitle
                            } else {
                                context.getString(
                                    CommonR.string.common_two_word_with_separator,
                                    tracksCountTitle,
                                    releasedYear
                                )
                            }
                        }
                    }
                }
            )
            subtitleColor.set(
                when {
                    viewParam.isDeleted -> CommonR.color.light_thin_gray
                    else -> CommonR.color.thin_gray
                }
            )

            showArtwork.set(viewParam.isDownloaded)
            showSwipe.set(viewParam.isExplicit)
            // Label text and its visibility come from separate fields, so a label can be set and
            // still hidden.
            label.set(viewParam.indexLabel)
            showLabel.set(viewParam.showIndexLabel)
            showHighlight.set(viewParam.showMenu)
        }
    }
}
