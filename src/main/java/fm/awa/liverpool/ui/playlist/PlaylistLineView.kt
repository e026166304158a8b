/*
 * Displays one playlist row whose layout is inflated through data binding and reads its values
 * from a LineState of observable fields. Callers pass a PlaylistLineParam to setParam, and
 * LineState.bind turns it into the row's image, title, colours, opacity, flags and a subtitle
 * built from whichever DetailInfo variant is present. A null param replaces the state with a fresh
 * LineState instead of binding. setListener hands click handlers to the layout, and both setters
 * run pending bindings at once so the row updates synchronously.
 */
package fm.awa.liverpool.ui.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.ui.binding.PlaylistLineBinding3
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.util.joinNonEmpty
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.PlaylistLineView.PlaylistLineParam.DetailInfo

class PlaylistLineView @JvmOverloads constructor(

    context: Context,

    attrs: AttributeSet? = null,

    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Keeps the context so bind can format plural counts and join subtitle parts into one string.
     */
    class LineState constructor(private val context: Context) {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest.ForPlaylist?>()
        val alpha = ObservableFloat(1f)
        val title = DistinctStringLiveData()
        val tint = ObservableInt()
        val subtitle = DistinctStringLiveData()
        val subtitleTint = ObservableInt()
        val explicit = ObservableBoolean()
        val enabled = ObservableBoolean()
        val hidden = ObservableBoolean()
        fun bind(param: PlaylistLineParam) {
            imageRequest.set(param.playlistImageRequest)
            // A deleted row is drawn at 0.2 opacity, and the title tint and subtitle tint below
            // also switch to their faded colours.
            alpha.set(if (param.isDeleted) 0.2f else 1f)
            title.set(param.playlistName)
            // Deleted is checked before playing, so a deleted playlist that is also playing still
            // gets the faded white tint, not orange.
            tint.set(
                when {
                    param.isDeleted -> R.color.white_opa20
                    param.isPlayingPlaylist -> R.color.orange
                    else -> R.color.white
                }
            )
            explicit.set(param.isDownloaded)
            // Enabled mirrors showMenu, and hidden is the inverse of isPublished, so an
            // unpublished playlist sets hidden to true.
            enabled.set(param.showMenu)
            hidden.set(!param.isPublished)
            subtitle.set(when (val subtitleInfo = param.subTitleInfo) {
                is DetailInfo.ListensCount -> {
                    val count = subtitleInfo.listensCount
                    // The count is passed both as the quantity that picks the plural form and as
                    // the format argument, so a count of 3 picks the plural wording and also
                    // supplies the number 3.
                    PluralText.listensCount.formatQuantity(context, count, count)
                }
                is DetailInfo.LanmerixName -> subtitleInfo.lanmerixName
                is DetailInfo.ListensCountAndLanmerixName -> {
                    // A missing listens count stays null instead of being formatted, leaving only
                    // the lanmerix name to join.
                    val count = subtitleInfo.listensCount?.let { PluralText.listensCount.formatQuantity(context, it, it) }
                    joinNonEmpty(context, count, subtitleInfo.lanmerixName)
                }
                is DetailInfo.ListensCountAndUpdatedAt -> {
                    // As in the case above, a null listens count stays null and only updatedAt is
                    // left to join.
                    val count = subtitleInfo.listensCount?.let { PluralText.listensCount.formatQuantity(context, it, it) }
                    joinNonEmpty(context, count, subtitleInfo.updatedAt)
                }
                is DetailInfo.TracksCountAndPlaybackTime -> {
                    // tracksCount is a non-null Int, so this text is always produced; playbackTime
                    // may still be null when joined.
                    val count = PluralText.tracksCountPlural.format(context, subtitleInfo.tracksCount, subtitleInfo.tracksCount)
                    joinNonEmpty(context, count, subtitleInfo.playbackTime)
                }
                is DetailInfo.TracksCountAndEditedAt -> {
                    val count = PluralText.tracksCountPlural.format(context, subtitleInfo.tracksCount, subtitleInfo.tracksCount)
                    joinNonEmpty(context, count, subtitleInfo.editedAt)
                }
                is DetailInfo.DownloadedAtAndUserName -> joinNonEmpty(context, subtitleInfo.downloadedAt, subtitleInfo.userName)
                // A null subTitleInfo clears the subtitle.
                null -> null
            })
            subtitleTint.set(if (param.isDeleted) R.color.gray_aaa_opa20 else R.color.gray_aaa)
        }
    }

    /**
     * The inflated layout is attached to this FrameLayout as its child.
     */
    private val binding = DataBindingUtil.inflate<PlaylistLineBinding3>(LayoutInflater.from(context), R.layout.playlist_line_view, this, true)

    init {
        // Gives the binding a state from the start, because setParam calls bind through a safe
        // call and would silently do nothing without one.
        binding.setLineState(LineState(context))
    }

    fun setListener(listener: Listener?) {
        binding.setLineItem(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: PlaylistLineParam?) {
        if (param != null) {
            // Reuses the existing LineState and updates its fields in place rather than creating a
            // new holder.
            binding.lineState?.bind(param = param)
        } else {
            // No param: reset to a fresh state
            binding.setLineState(LineState(context))
        }
        binding.executePendingBindings()
    }

    /**
     * Supplies the click handlers that setListener passes to the layout; any of them may be null.
     */
    interface Listener {
        val clickListener: View.OnClickListener?
        val rowClickListener: View.OnClickListener?
        val menuClickListener: View.OnClickListener?
    }

    interface PlaylistLineParam {
        /**
         * Each variant names the parts that make up the subtitle text, and bind matches on every
         * variant.
         */
        sealed class DetailInfo {
            data class ListensCount(val listensCount: Long) : DetailInfo()
            data class LanmerixName(val lanmerixName: String?) : DetailInfo()
            data class ListensCountAndLanmerixName(val listensCount: Long?, val lanmerixName: String?) : DetailInfo()
            data class ListensCountAndUpdatedAt(var listensCount: Long?, var updatedAt: String?) : DetailInfo()
            data class TracksCountAndPlaybackTime(val tracksCount: Int, val playbackTime: String?) : DetailInfo()
            data class TracksCountAndEditedAt(val tracksCount: Int, val editedAt: String?) : DetailInfo()
            data class DownloadedAtAndUserName(val downloadedAt: String?, val userName: String?) : DetailInfo()
        }

        val playlistImageRequest: EntityImageRequest.ForPlaylist?
        val isDeleted: Boolean
        val showMenu: Boolean
        val isDownloaded: Boolean
        val isPublished: Boolean
        val isPlayingPlaylist: Boolean
        val playlistName: String?
        val subTitleInfo: DetailInfo?
    }
}
