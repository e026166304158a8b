/*
 * A FrameLayout that shows album statistics through a data-binding layout. setParam hands StatData
 * to a ViewData, which converts it into three live-data strings. setListener installs the click
 * presenter. Both setters call executePendingBindings right away, so the new values appear without
 * waiting for the next frame.
 */
package app.album.detail.stat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.AlbumDetailStatBinding
import app.ui.util.joinNonEmpty
import fm.awa.common.R

class AlbumDetailStatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onClick()
    }

    /**
     * The layout is inflated with attachToParent true, so its root becomes a child of this
     * FrameLayout.
     */
    private val binding: AlbumDetailStatBinding = AlbumDetailStatBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // viewData is assigned here during construction, before setParam can be called, so the
        // safe call in setParam finds it.
        binding.viewData = ViewData(context)
    }

    fun setListener(listener: Listener?) {
        binding.presenter = listener
        binding.executePendingBindings()
    }

    fun setParam(param: StatData) {
        binding.viewData?.bind(param)
        binding.executePendingBindings()
    }

    interface StatData {
        val releasedDate: String?
        val tracksCount: Int?
        val playbackTime: String?
        val playbackCount: String?
        val favoriteCount: String?
    }

    class ViewData(val context: Context) {
        val infoData = DistinctStringLiveData()
        val playedCountData = DistinctStringLiveData()
        val favoriteCountData = DistinctStringLiveData()

        /**
         * infoData joins release date, playback time and a pluralized track count with
         * joinNonEmpty. For tracksCount 12, PluralText is formatted with 12 as both the quantity
         * and the argument. A null count is passed on as null.
         */
        fun bind(param: StatData) {
            infoData.value = joinNonEmpty(context,
                param.releasedDate,
                param.playbackTime,
                param.tracksCount?.let { PluralText.POSSESIVE_ALBUM.format(context, it, it) }
            )
            // playbackCount is passed to the format string only when present.
            playedCountData.value = param.playbackCount?.let {
                context.getString(R.string.album_detail_stat_played_count, it)
            }
            // favoriteCount is shown exactly as given, including null.
            favoriteCountData.value = param.favoriteCount
        }
    }
}
