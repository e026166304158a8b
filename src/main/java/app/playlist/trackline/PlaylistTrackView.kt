/*
 * Inflates a data-bound track row and drives it through two calls: setParam and setListener.
 * setParam copies a PlaylistTrackItem into ViewData, a holder of observable fields the layout
 * binds to, then runs pending bindings at once so the row shows the new item before the call
 * returns. Most colours, alphas and visibilities in ViewData are derived from whether the track is
 * playable, combined with per-item flags. setListener attaches or clears single-click handlers on
 * two child views and toggles the divider's visibility.
 */
package app.playlist.trackline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.TapGuideBinding
import app.ui.util.setOnSingleClickListener
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.ranking.dto.Arrow
import fm.awa.liverpool.R
import fm.awa.common.R as CommonR

class PlaylistTrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    interface PlaylistTrackListener {
        fun onPrimaryAction()

        fun onSecondaryAction()
    }

    interface PlaylistTrackItem {
        val trackIsPlayable: Boolean
        val isExplicit: Boolean
        val isPlayingTrack: Boolean
        val showOfflineIcon: Boolean
        val showMenuButton: Boolean
        val showPublicIcon: Boolean
        val isTapGuideActive: Boolean
        val bottomInfo: BottomInfo?
        val showMenuIfNotAvailable: Boolean
        val isHighlightTrack: Boolean
        val trackImageVisibility: Boolean
        val trackName: String
        val publicIconAlpha: Float
        val rankingOrder: Int?
        val rankingArrow: Arrow?

        val imageRequests: EntityImageRequest?

        sealed class BottomInfo {
            // ListensCount is formatted as plural text in ViewData.bind, while ArtistName is shown
            // as given.
            data class ListensCount(val count: Long) : BottomInfo()
            data class ArtistName(val artistName: String) : BottomInfo()
        }
    }

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
     */
    private val binding = DataBindingUtil.inflate<TapGuideBinding>(
        LayoutInflater.from(context),
        R.layout.playlist_detail_track_line_view,
        this,
        true
    )

    /**
     * state must be set here; setParam calls bind through a safe call, so a null state would make
     * it do nothing.
     */
    init {
        binding.state = ViewData(context)
    }

    fun setListener(listener: PlaylistTrackListener?) {
        // Passing null hides the divider and clears the click handlers on both the divider and the
        // image.
        binding.dividerView.visibility = if (listener == null) View.GONE else View.VISIBLE
        binding.dividerView.run {
            setOnSingleClickListener(listener?.let { listener1 -> View.OnClickListener { listener1.onPrimaryAction() } })
        }

        binding.imageView.setOnSingleClickListener(listener?.let { listener1 ->
            View.OnClickListener { listener1.onSecondaryAction() }
        })
    }

    fun setParam(param: PlaylistTrackItem) {
        // Running bindings immediately keeps a recycled row from briefly showing the previous
        // item's values.
        binding.state?.bind(param)
        binding.executePendingBindings()
    }

    /**
     * The context is kept only to format the listens-count plural text in bind.
     */
    class ViewData(private val context: Context) {
        val newVisible = ObservableBoolean()
        val subtitleColor = ObservableInt()
        val explicitVisible = ObservableBoolean()
        val rankingOrderText = DistinctStringLiveData()
        val offlineIconVisible = ObservableBoolean()
        val trackName = DistinctStringLiveData()
        val alpha = ObservableFloat()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val rankingArrow = ObservableField<Arrow>()
        val titleColor = ObservableInt()
        val bottomInfoText = DistinctStringLiveData()
        val iconColor = ObservableInt()
        val trackAlpha = ObservableFloat()
        val artistVisible = ObservableBoolean()
        val downloadVisible = ObservableBoolean()
        val badgeVisible = ObservableBoolean()

        fun bind(param: PlaylistTrackItem) {
            // Stores colour resource ids, not resolved colour values; highlighted tracks get
            // sub_gray.
            titleColor.set(
                if (param.isHighlightTrack) {
                    CommonR.color.sub_gray
                } else {
                    CommonR.color.gray_1d1d1d
                }
            )

            badgeVisible.set(param.showPublicIcon)

            rankingArrow.set(param.rankingArrow)
            imageRequest.set(param.imageRequests)

            // Unplayable rows are drawn at 0.2 alpha; playable ones are fully opaque.
            alpha.set(if (param.trackIsPlayable) 1f else 0.2f)
            trackName.set(param.trackName)
            // trackAlpha takes its value from publicIconAlpha unchanged.
            trackAlpha.set(param.publicIconAlpha)

            // A playable track that is playing gets awa_red, and a playable idle track gets white.
            // An unplayable track gets white_opa20 whether or not it is playing.
            iconColor.set(
                if (param.trackIsPlayable) {
                    if (param.isPlayingTrack) {
                        CommonR.color.awa_red
                    } else {
                        CommonR.color.white
                    }
                } else {
                    CommonR.color.white_opa20
                }
            )

            // A null bottomInfo clears the text. A count is passed both as the quantity and as the
            // format argument, so a count of 3 selects the form for 3 and inserts 3.
            bottomInfoText.set(
                when (val bottomInfo = param.bottomInfo) {
                    null -> null
                    is PlaylistTrackItem.BottomInfo.ListensCount -> PluralText.listensCount.formatQuantity(
                        context,
                        bottomInfo.count,
                        bottomInfo.count
                    )

                    is PlaylistTrackItem.BottomInfo.ArtistName -> bottomInfo.artistName
                }
            )
            subtitleColor.set(
                if (param.trackIsPlayable) {
                    CommonR.color.gray_aaa
                } else {
                    CommonR.color.gray_aaa_opa20
                }
            )

            // Shown only when trackImageVisibility is true and the track is playable or
            // showMenuIfNotAvailable is set. For example, an unplayable track with
            // showMenuIfNotAvailable false hides it.
            artistVisible.set((param.trackIsPlayable || param.showMenuIfNotAvailable) && param.trackImageVisibility)
            // Shown only when the track is playable and showMenuButton is true; unplayable tracks
            // never show it.
            downloadVisible.set(param.trackIsPlayable && param.showMenuButton)

            // As with downloadVisible, the offline icon never shows for an unplayable track, even
            // when showOfflineIcon is true.
            offlineIconVisible.set(param.trackIsPlayable && param.showOfflineIcon)
            explicitVisible.set(param.isExplicit)
            // A null rankingOrder clears the text; 5 becomes "5".
            rankingOrderText.set(param.rankingOrder?.toString())
            newVisible.set(param.isTapGuideActive)
        }
    }
}
