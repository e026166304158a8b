/*
 * Shows one suggested-track line through a data-binding layout that is inflated once and attached
 * to this FrameLayout. A single SuggestedTrackLineViewData is made at inflation and set as the
 * binding's item variable; setParam copies a TrackParam into its observable fields, and
 * setListener sets the click-provider variable. Both call executePendingBindings so the layout
 * updates at once rather than on the next frame, which keeps a recycled row from briefly showing
 * old content.
 */
package app.player.suggestedtrack

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import app.ui.binding.RoomRequestSuggestedTrackLineBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText

class SuggestedTrackView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: RoomRequestSuggestedTrackLineBinding =
        RoomRequestSuggestedTrackLineBinding.inflate(LayoutInflater.from(context), this, true).apply {
            setSuggestedTrackItem(SuggestedTrackLineViewData(context))
        }

    fun setListener(clickListenerProvider: ClickListenerProvider?) {
        binding.setSuggestedTrackAction(clickListenerProvider)
        binding.executePendingBindings()
    }

    fun setParam(param: TrackParam) {
        // The safe call means nothing is bound if the item variable has been cleared.
        binding.suggestedTrackItem?.bind(param)
        binding.executePendingBindings()
    }

    /**
     * The provider may return null, which lets the layout have no click handler.
     */
    interface ClickListenerProvider {
        fun getClickListener(): View.OnClickListener?
    }

    /**
     * Holds only what the line displays; the adapter's own implementation adds a track id for
     * clicks.
     */
    interface TrackParam {
        val trackName: String
        val isPlayable: Boolean
        val isPlayingTrack: Boolean
        val isHighlightTrack: Boolean
        val isExplicit: Boolean
        val isMultiColumn: Boolean
        val showTopDivider: Boolean
        val showOfflineIcon: Boolean
        val imageRequests: EntityImageRequest?
        val bottomInfo: BottomInfo?

        sealed class BottomInfo {

            data class ArtistNameInfo(
                val artistName: String
            ) : BottomInfo() {

                override fun toString(): String = "ArtistName(artistName=$artistName)"
            }

            data class ListensCountInfo(
                val count: Long
            ) : BottomInfo() {

                override fun toString(): String = "ListensCount(count=$count)"
            }
        }
    }

    /**
     * Colors are stored as color resource IDs rather than resolved color values, so the layout has
     * to resolve them itself.
     */
    class SuggestedTrackLineViewData(
        private val context: Context
    ) {

        val titleColor = ObservableInt()
        val subText = DistinctStringLiveData()
        val subTextVisible = ObservableBoolean()
        val trackNameText = DistinctStringLiveData()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val coverAlpha = ObservableFloat()
        val bottomInfoText = DistinctStringLiveData()
        val bottomInfoColor = ObservableInt()
        val iconColor = ObservableInt()
        val showOfflineIcon = ObservableBoolean()
        val explicitVisible = ObservableBoolean()
        val multiColumnVisible = ObservableBoolean()
        val topDividerVisible = ObservableBoolean()

        /**
         * Each call overwrites every field that bind sets, so a recycled row carries no state from
         * an earlier param.
         */
        fun bind(param: TrackParam) {
            titleColor.set(
                if (param.isHighlightTrack) R.color.sub_gray else R.color.gray_1d1d1d
            )
            imageRequest.set(param.imageRequests)
            coverAlpha.set(
                if (param.isPlayable) 1.0f else 0.2f
            )
            trackNameText.set(param.trackName)
            // A playable track shows awa_red while playing and white otherwise, and a non-playable
            // one always shows white_opa20.
            iconColor.set(
                if (param.isPlayable) {
                    if (param.isPlayingTrack) R.color.awa_red else R.color.white
                } else {
                    R.color.white_opa20
                }
            )
            // A null bottomInfo sets the text to null; artist info shows the name as it is, and
            // listen counts are formatted as a plural text.
            bottomInfoText.set(
                when (val info = param.bottomInfo) {
                    null -> null
                    is TrackParam.BottomInfo.ArtistNameInfo -> info.artistName
                    is TrackParam.BottomInfo.ListensCountInfo -> PluralText.listensCount.formatQuantity(context, info.count, info.count)
                }
            )
            bottomInfoColor.set(
                if (param.isPlayable) R.color.gray_aaa else R.color.gray_aaa_opa20
            )
            // A non-playable track hides the offline icon even when it is downloaded: isPlayable
            // false with showOfflineIcon true gives false.
            showOfflineIcon.set(
                param.isPlayable && param.showOfflineIcon
            )
            explicitVisible.set(param.isExplicit)
            multiColumnVisible.set(param.isMultiColumn)
            topDividerVisible.set(param.showTopDivider)
        }
    }
}
