/*
 * Renders a list row for an artist. The view inflates a data-bound layout into itself and seeds
 * the binding with a LineState at construction. Callers attach a Listener through setListener and
 * push rows through setParam. setParam copies the param into LineState's observable fields, then
 * flushes the binding at once. LineState keeps its Context so it can format the album and track
 * counts into one status string.
 */
package app.download.artist2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.ArtistDownloadBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView

class NotDownloadedArtistLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this FrameLayout
     * during construction.
     */
    val binding: ArtistDownloadBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.not_downloaded_artist_line_view,
        this,
        true
    )

    init {
        // setParam reads this object back from the binding, so it must be in place before the
        // first setParam call.
        binding.setStatusData(LineState(context))
    }

    fun setListener(listener: Listener) {
        binding.setItemData(listener)
    }

    fun setParam(param: LineParam) {
        val lineState = binding.getStatusData()
        // If the status data has been replaced with null on the binding, the param is dropped but
        // binding.executePendingBindings() still runs.
        if (lineState != null) {
            lineState.bind(param)
        }
        // Runs the pending binding updates now instead of on the next frame, so the row reflects
        // the new param when this returns.
        binding.executePendingBindings()
    }

    class LineState(
        private val context: Context
    ) {
        val imageRequests = DistinctMutableLiveData<EntityImageRequest>()
        val artistName = DistinctStringLiveData()
        val statusText = DistinctStringLiveData()
        /**
         * Holds the whole param, so the layout can reach fields beyond the three derived values,
         * such as the DownloadStatusView.Param part.
         */
        val paramsState = ObservableField<LineParam>()

        /**
         * Each count is passed both as the plural quantity and as the format argument. With
         * albumCount 2 and trackCount 15, the status holds the album plural for 2 and the track
         * plural for 15, joined by the separator string.
         */
        fun bind(param: LineParam) {
            imageRequests.value = param.imageRequest
            artistName.value = param.artistName
            // Both counts joined into one line with the common separator
            statusText.value = context.getString(
                fm.awa.common.R.string.common_two_word_with_separator,
                PluralText.albumsCount.format(context, param.albumCount, param.albumCount),
                PluralText.tracksCountPlural.format(context, param.trackCount, param.trackCount)
            )
            paramsState.set(param)
        }
    }

    interface Listener {
        fun onFirstAction()
        fun onSecondAction()
    }

    /**
     * Extends DownloadStatusView.Param, so a row param also carries whatever the download status
     * view reads.
     */
    interface LineParam : DownloadStatusView.Param {
        val albumCount: Int
        val imageRequest: EntityImageRequest?
        val artistName: String
        val trackCount: Int
    }
}
