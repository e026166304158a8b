/*
 * Renders one track row: the view inflates a data-binding layout into itself, gives it a
 * TrackLineState as viewModel, and exposes setParam, setListener and the artwork's screen bounds.
 * setParam pushes a TrackLineParam into that state, which turns it into observable flags, text,
 * colour resource ids and an artwork scale, then forces the bindings to apply at once. The nested
 * interfaces define the listener and the param shape, and BottomInfo is a sealed pair of
 * value-equal choices for the row's second line.
 */
package app.ui.player.trackline

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.PreviewPlayerLineBinding4
import app.ui.util.getScreenBounds
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.player.preview.PreviewPlayerLineView

class TrackLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child; each view
     * owns its own TrackLineState.
     */
    private val binding: PreviewPlayerLineBinding4 =
        DataBindingUtil.inflate<PreviewPlayerLineBinding4>(LayoutInflater.from(context), R.layout.edit_playlist_add_small_track_line_view, this, true).apply {
            viewModel = TrackLineState(context)
        }

    /**
     * Recomputed on every read, so it reflects where the artwork sits on screen at that moment.
     */
    val artworkRect: Rect
        get() {
            return binding.artworkView.getScreenBounds()
        }

    fun setListener(listener: TrackLineViewListener?) {
        binding.setEventHandler(listener)
    }

    fun setParam(param: TrackLineParam) {
        // Skipped if the binding has no viewModel.
        binding.viewModel?.bindParam(param)
        // Applying bindings immediately lets a recycled row show the new track in this frame
        // instead of the old one until the next pass.
        binding.executePendingBindings()
    }

    /**
     * Keeps the Context only to format the listens-count plural text.
     */
    class TrackLineState {

        private val context: Context

        val artworkVisible: ObservableBoolean
        val artworkScale: ObservableFloat
        val imageRequest: DistinctMutableLiveData<EntityImageRequest>
        val trackName: DistinctStringLiveData
        val trackNameColor: ObservableInt
        val bottomInfoText: DistinctStringLiveData
        val bottomInfoColor: ObservableInt
        val offlineVisible: ObservableBoolean
        val explicit: ObservableBoolean
        val playableVisible: ObservableBoolean
        /**
         * Holds the whole param alongside the fields derived from it.
         */
        val paramLiveData: ObservableField<TrackLineParam>
        val showPreview: ObservableBoolean
        val enabled: ObservableBoolean

        constructor(context: Context) {
            this.context = context

            artworkVisible = ObservableBoolean()
            artworkScale = ObservableFloat()
            imageRequest = DistinctMutableLiveData()
            trackName = DistinctStringLiveData()
            trackNameColor = ObservableInt()
            bottomInfoText = DistinctStringLiveData()
            bottomInfoColor = ObservableInt()
            offlineVisible = ObservableBoolean()
            explicit = ObservableBoolean()
            playableVisible = ObservableBoolean()
            paramLiveData = ObservableField()
            showPreview = ObservableBoolean()
            enabled = ObservableBoolean()
        }

        /**
         * Every call sets every field, including both colour branches below, so nothing carries
         * over from a track this view showed before.
         */
        fun bindParam(param: TrackLineParam) {
            artworkVisible.set(param.isArtworkVisible)
            imageRequest.set(param.imageRequest)
            trackName.set(param.trackName)
            val bottomText = param.bottomInfo?.let {
                // The when is used as a value over a sealed class, so a new BottomInfo subtype
                // will not compile until it gets a branch here.
                when (it) {
                    is TrackLineParam.BottomInfo.ArtistName -> {
                        it.artistName
                    }
                    is TrackLineParam.BottomInfo.ListensCount -> {
                        PluralText.listensCount.formatQuantity(context, it.count, it.count)
                    }
                }
            }
            // Null when bottomInfo is null.
            bottomInfoText.set(bottomText)
            offlineVisible.set(param.showOfflineIcon)
            explicit.set(param.isExplicit)
            // playableVisible mirrors showPreviewPlayer, whereas showPreview below mirrors
            // isPlayable.
            playableVisible.set(param.showPreviewPlayer)
            paramLiveData.set(param)
            enabled.set(param.isPlayable)
            // Colours are stored as resource ids, not resolved colours. A playable row that is the
            // current preview gets an orange title, any other playable row a white one, and the
            // artwork keeps scale 1.
            if (param.isPlayable) {
                artworkScale.set(1.0f)
                if (param.showPreviewPlayer) {
                    trackNameColor.set(fm.awa.common.R.color.orange)
                } else {
                    trackNameColor.set(fm.awa.common.R.color.white)
                }
                bottomInfoColor.set(fm.awa.common.R.color.gray_aaa)
                showPreview.set(true)
            } else {
                // Unplayable tracks are shown dimmed.
                artworkScale.set(0.2f)
                trackNameColor.set(fm.awa.common.R.color.white_opa20)
                bottomInfoColor.set(fm.awa.common.R.color.gray_aaa_opa20)
                showPreview.set(false)
            }
        }

    }

    /**
     * Adds row and artwork clicks to the parent listener, whose onPlayPauseClick and
     * onProgressChanged the adapter also implements.
     */
    interface TrackLineViewListener : PreviewPlayerLineView.Listener {
        fun onClick()
        fun onArtworkClick()
    }

    /**
     * duration, position and state come from PlayerParam and are overridden in TrackLineParamImpl.
     */
    interface TrackLineParam : PreviewPlayerLineView.PlayerParam {

        val isArtworkVisible: Boolean
        val imageRequest: EntityImageRequest?
        val trackName: String
        val bottomInfo: BottomInfo?
        val showOfflineIcon: Boolean
        val isExplicit: Boolean
        val isPlayable: Boolean
        val showPreviewPlayer: Boolean

        /**
         * Both subclasses define value equality so TrackLineParamImpl.equals compares their
         * contents rather than identity.
         */
        sealed class BottomInfo {
            class ArtistName(val artistName: String) : BottomInfo() {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is ArtistName) return false
                    if (artistName != other.artistName) return false
                    return true
                }

                override fun hashCode(): Int {
                    return artistName.hashCode()
                }

                override fun toString(): String {
                    return "ArtistName(artistName=$artistName)"
                }
            }

            /**
             * count is a Long, turned into text through the plural resource in bindParam.
             */
            class ListensCount(val count: Long) : BottomInfo() {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is ListensCount) return false
                    if (count != other.count) return false
                    return true
                }

                override fun hashCode(): Int {
                    return count.hashCode()
                }

                override fun toString(): String {
                    return "ListensCount(count=$count)"
                }
            }
        }

    }

}
