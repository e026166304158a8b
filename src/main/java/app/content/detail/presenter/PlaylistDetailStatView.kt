/*
 * Shows a playlist's stats: a creator thumbnail and name, one line combining edit date, total time
 * and track count, a playback count and a favorites count. The binding holds a single ViewData
 * created at construction. setParam copies a StatParam into ViewData's LiveData fields, and
 * setListener hands the click callbacks to the binding. Both flush pending bindings immediately,
 * so the views reflect the change when the call returns.
 */
package app.content.detail.presenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.PlaylistStatViewBinding
import app.ui.util.joinNonEmpty
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest

class PlaylistDetailStatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface StatParam  {
        val userImageRequest: EntityImageRequest?
        val lanmerixName: String?
        val editedAt: String?
        val playbackTime: String?
        val tracksCount: Int?
        val playbackCount: String?
        val favoritesCount: String?
    }

    interface ViewListener {
        fun onPrimaryClick()
        fun onSecondaryClick()
    }

    class ViewData(private val context: Context) {
        val userImage = DistinctMutableLiveData<EntityImageRequest?>()
        val lanmerixNameText = DistinctStringLiveData()
        val tracksText = DistinctStringLiveData()
        val playbackCountText = DistinctStringLiveData()
        val favoritesCountText = DistinctStringLiveData()

        /**
         * tracksCount is passed as both arguments to PluralText.tracksCountPlural, and the result
         * is joined with the edit date and playback time through joinNonEmpty.
         */
        fun bind(param: StatParam) {
            userImage.value = param.userImageRequest
            lanmerixNameText.value = param.lanmerixName
            tracksText.value = joinNonEmpty(context,
                param.editedAt,
                param.playbackTime,
                param.tracksCount?.let { PluralText.tracksCountPlural.format(context, it, it) }
            )
            playbackCountText.value = context.getString(
                R.string.playlist_detail_stat_playback_count,
                param.playbackCount
            )
            favoritesCountText.value = param.favoritesCount
        }
    }

    /**
     * Inflated into this FrameLayout. setParam fills the ViewData set here through a safe call, so
     * it binds nothing if the binding holds no view model.
     */
    private val binding = PlaylistStatViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).also {
        it.setViewModel(ViewData(context))
    }

    fun setListener(listener: ViewListener?) {
        binding.setListener(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: StatParam) {
        binding.viewModel?.bind(param)
        binding.executePendingBindings()
    }
}
