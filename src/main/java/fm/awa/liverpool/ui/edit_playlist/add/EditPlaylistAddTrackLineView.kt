/*
 * Renders one selectable track row for adding tracks to a playlist. The row is built on a
 * data-bound layout whose only state object is a TrackLineState created once per view. Each
 * setParam call copies a TrackLineParam into that state's observables and flushes the bindings at
 * once. Along the way the state derives display values: subtitle text comes from the sealed
 * Subtitle type, and alpha, text colours and the active flag come from enabled and highlighted.
 * Listener callbacks are handed straight to the binding. artworkRect reports where the cover image
 * sits on screen.
 */
package fm.awa.liverpool.ui.edit_playlist.add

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
import app.ui.binding.EditPlaylistAddTrackLineBinding3
import app.ui.util.getScreenBounds
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.player.preview.PreviewPlayerLineView

class EditPlaylistAddTrackLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Adds remove and add callbacks to the preview player listener; setListener passes the whole
     * object to the binding, so any of them can be reached from the layout.
     */
    interface TrackLineListener : PreviewPlayerLineView.Listener {
        fun onRemoveClick()
        fun onAddClick()
    }

    interface TrackLineParam : PreviewPlayerLineView.PlayerParam {
        val selected: Boolean
        val artworkRequest: EntityImageRequest?
        val title: String
        val subtitle: Subtitle?
        val inPlaylist: Boolean
        val selectable: Boolean
        val highlighted: Boolean
        val enabled: Boolean

        /**
         * A subtitle is either an artist name shown as it is or a listen count turned into plural
         * text; a null subtitle sets the text to null.
         */
        sealed class Subtitle {
            data class ArtistSubtitle(val artistName: String) : Subtitle()
            data class ListensCount(val count: Long) : Subtitle()
        }
    }

    /**
     * Holds the observable values the layout reads; the context is kept only to format the
     * listens-count text.
     */
    class TrackLineState(private val context: Context) {
        val selected = ObservableBoolean() // 選択状態
        val alpha = ObservableFloat() // 透明度
        val artwork = DistinctMutableLiveData<EntityImageRequest?>() // カバー
        val title = DistinctStringLiveData() // タイトル
        val titleColor = ObservableInt() // タイトルの色
        val subtitle = DistinctStringLiveData() // サブタイトル
        val subtitleColor = ObservableInt() // サブタイトルの色
        val inPlaylist = ObservableBoolean() // プレイリストに含まれているトラックかどうか
        val selectable = ObservableBoolean() // 選択可能か
        val highlighted = ObservableBoolean() // 選択中の行か
        val active = ObservableBoolean() // 有効か（選択時の動作が可能か）
        val enabled = ObservableBoolean() // トラックが有効か
        val param = ObservableField<TrackLineParam>()

        /**
         * Every field is overwritten on each call, so a reused row keeps nothing from the track it
         * showed before.
         */
        fun bind(param: TrackLineParam) {
            this@TrackLineState.selected.set(param.selected)
            this@TrackLineState.artwork.set(param.artworkRequest)
            this@TrackLineState.title.set(param.title)
            this@TrackLineState.subtitle.set(param.subtitle.let {
                when (it) {
                    is TrackLineParam.Subtitle.ArtistSubtitle -> it.artistName
                    is TrackLineParam.Subtitle.ListensCount -> PluralText.listensCount.formatQuantity(context, it.count, it.count)
                    null -> null
                }
            })
            this@TrackLineState.inPlaylist.set(param.inPlaylist)
            this@TrackLineState.selectable.set(param.selectable)
            this@TrackLineState.highlighted.set(param.highlighted)
            this@TrackLineState.param.set(param)
            this@TrackLineState.enabled.set(param.enabled)
            // Enabled rows get full opacity, a white title (orange when highlighted) and active
            // true. Disabled rows get alpha 0.2, the opa20 colour variants and active false,
            // whatever highlighted is. For example, enabled=false with highlighted=true still
            // gives white_opa20, not orange.
            if (param.enabled) {
                this@TrackLineState.alpha.set(1f)
                if (param.highlighted) {
                    // Stores the colour resource id, not a resolved colour value.
                    this@TrackLineState.titleColor.set(R.color.orange)
                } else {
                    this@TrackLineState.titleColor.set(R.color.white)
                }
                this@TrackLineState.subtitleColor.set(R.color.gray_aaa)
                this@TrackLineState.active.set(true)
            } else {
                this@TrackLineState.alpha.set(0.2f)
                this@TrackLineState.titleColor.set(R.color.white_opa20)
                this@TrackLineState.subtitleColor.set(R.color.gray_aaa_opa20)
                this@TrackLineState.active.set(false)
            }
        }
    }

    /**
     * Inflates the layout and attaches it to this FrameLayout; the state object made here is
     * reused by every later setParam call.
     */
    private val binding = DataBindingUtil.inflate<EditPlaylistAddTrackLineBinding3>(LayoutInflater.from(context), R.layout.edit_playlist_add_track_line_view, this, true).apply {
        trackLineViewData = TrackLineState(context)
    }

    /**
     * Worked out on each read, so it follows the cover image's current position on screen.
     */
    val artworkRect: Rect get() = binding.coverImage.getScreenBounds()

    fun setParam(param: TrackLineParam) {
        // Without executePendingBindings the views would update only on the next frame; calling it
        // here shows the new values right away.
        binding.trackLineViewData?.bind(param)
        binding.executePendingBindings()
    }

    /**
     * Passing null clears the listener in the binding.
     */
    fun setListener(listener: TrackLineListener?) {
        binding.setTrackLineListener(listener)
    }
}
