/*
 * Shows one playlist row in a download status list: the view inflates a data-binding layout into
 * itself and attaches one PlaylistViewModel for its whole lifetime. Callers pass a click listener
 * once with setListener and push row data with setParam, which may be called again for each new
 * item. Each setParam turns a PlaylistParam into observable fields (image, title, formatted
 * subtitle, alpha and color resource ids) and then flushes the binding at once.
 */
package app.download.status

import android.content.Context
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
import app.ui.binding.PlaylistDownloadItemBinding
import app.ui.util.joinNonEmpty
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.common.R as CommonR

class PlaylistStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child, and the view
     * model created here is reused by every later setParam.
     */
    private val binding = DataBindingUtil.inflate<PlaylistDownloadItemBinding>(
        LayoutInflater.from(context),
        R.layout.download_status_playlist_line_view,
        this,
        true
    ).also {
        it.item = PlaylistViewModel(context)
    }

    fun setListener(listener: PlaylistStatusListener) {
        binding.listener = listener
    }

    fun setParam(param: PlaylistParam) {
        // The generated item property is nullable, hence the safe call, even though the
        // initializer above always sets it.
        binding.item?.bind(param)
        // Applies the new values now rather than on the next frame, so a reused row does not
        // briefly show the previous item.
        binding.executePendingBindings()
    }

    class PlaylistViewModel(
        val context: Context
    ) {

        val unavailable = ObservableBoolean()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest.ForPlaylist?>()
        val alpha = ObservableFloat()
        val title = DistinctStringLiveData()
        val textColor = ObservableInt()
        val subtitle = DistinctStringLiveData()
        val subtitleColor = ObservableInt()
        val param = ObservableField<PlaylistParam>()

        fun bind(param: PlaylistParam) {
            unavailable.set(param.isUnavailable)
            imageRequest.value = param.imageRequest
            title.value = param.title
            // A null subtitle type clears the text. TypeAndUserName fills a string resource with
            // the user name. TracksCountAndUserName formats the track count as a plural and joins
            // it with the user name through joinNonEmpty.
            subtitle.value = when (val type = param.subtitle) {
                is PlaylistParam.SubtitleType.TypeAndUserName -> context.getString(CommonR.string.download_status_type_playlist, type.userName)
                is PlaylistParam.SubtitleType.TracksCountAndUserName -> joinNonEmpty(
                    context,
                    PluralText.tracksCountPlural.format(context, type.tracksCount, type.tracksCount),
                    type.userName
                )
                null -> null
            }

            // Unavailable rows fade to alpha 0.2 and switch to the opa20 color variants. The
            // colors stored are resource ids, not ARGB values.
            if (param.isUnavailable) {
                alpha.set(0.2f)
                textColor.set(CommonR.color.white_opa20)
                subtitleColor.set(CommonR.color.gray_aaa_opa20)
            } else {
                alpha.set(1f)
                textColor.set(CommonR.color.white)
                subtitleColor.set(CommonR.color.gray_aaa)
            }

            // Set last, after every derived field, so the whole param is observable next to them.
            this.param.set(param)
        }

    }

    interface PlaylistParam : DownloadStatusView.Param {
        val isUnavailable: Boolean
        val imageRequest: EntityImageRequest.ForPlaylist?
        val title: String
        val subtitle: SubtitleType?

        sealed class SubtitleType {

            data class TypeAndUserName(
                val userName: String
            ) : SubtitleType()

            data class TracksCountAndUserName(
                val tracksCount: Int,
                val userName: String
            ) : SubtitleType()

        }
    }

    interface PlaylistStatusListener {
        fun onPrimaryClick()

        fun onSecondaryClick()
    }

}
