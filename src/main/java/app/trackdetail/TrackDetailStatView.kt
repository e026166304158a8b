/*
 * Wraps a data-binding layout that is inflated straight into this FrameLayout and driven by a
 * ViewData of live strings. setParam copies a TrackDetailStatData into those strings, and
 * setListener passes the click listener to the binding. Both setters flush pending bindings at
 * once, so the new text and listener take effect before they return.
 */
package app.trackdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.TrackDetailStatBinding
import app.events.DistinctStringLiveData
import app.ui.util.joinNonEmpty
import fm.awa.common.R
import kotlin.jvm.JvmOverloads

class TrackDetailStatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = TrackDetailStatBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // ViewData must be set here, because setParam reaches it through binding.viewData and does
        // nothing while that is null.
        binding.setViewData(ViewData(context))
    }

    class ViewData(private val context: Context) {
        val releaseInfo = DistinctStringLiveData()
        val playbackCountText = DistinctStringLiveData()
        val favoritesText = DistinctStringLiveData()
        fun bind(param: TrackDetailStatData) {
            releaseInfo.set(joinNonEmpty(context, param.getReleasedAt(), param.getPlaybackTime()))
            // The playback count goes into a string resource as its format argument.
            playbackCountText.set(context.getString(R.string.track_detail_stat_playback_count, param.getPlaybackCount()))
            favoritesText.set(param.getFavoritesCount())
        }
    }


    interface TrackDetailStatData {
        fun getReleasedAt(): String?
        fun getPlaybackTime(): String?
        fun getPlaybackCount(): String?
        fun getFavoritesCount(): String?
    }

    interface TrackDetailStatViewListener {
        fun onStatClick()
    }

    fun setListener(listener: TrackDetailStatViewListener?) {
        binding.setListener(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: TrackDetailStatData) {
        binding.viewData?.bind(param)
        binding.executePendingBindings()

    }
}
