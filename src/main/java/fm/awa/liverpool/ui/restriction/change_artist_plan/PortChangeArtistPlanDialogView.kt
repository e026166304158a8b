/*
 * Hosts a dialog that explains a plan restriction: its PlanState holds a resolved title string and
 * a description resource id, both chosen from the restriction type. The view inflates the layout
 * and attaches a PlanState in init, setListener attaches the callback, and setType hands the type
 * to the state held by the binding's artistPlanAction, doing nothing if that is null.
 */
package fm.awa.liverpool.ui.restriction.change_artist_plan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.ui.binding.ChangeArtistPlanDialogBinding2
import app.restriction.changeartistplan.Callback
import fm.awa.data.plan_restriction.dto.GalreRelEvent.Type
import fm.awa.liverpool.R

class PortChangeArtistPlanDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class PlanState(val context: Context) {
        val title = DistinctStringLiveData()
        val description = ObservableInt()
        /**
         * A null type, or any type not listed here, leaves both values as they were, so the dialog
         * keeps its earlier or empty text.
         */
        fun showType(type: Type?) {
            when (type) {
                Type.FREE_PLAY_TIME -> {
                    title.set(context.getString(R.string.get_standard_title_free_playback_time))
                    description.set(R.string.get_standard_description_free_playback_time)
                }
                // All three download types share one title and description.
                Type.DOWNLOAD_TRACK,
                Type.DOWNLOAD_ALBUM,
                Type.DOWNLOAD_PLAYLIST -> {
                    title.set(context.getString(R.string.get_standard_title_download_artist_plan))
                    description.set(R.string.get_standard_description_download_artist_plan)
                }
                Type.PLAYBACK_DOWNLOADED_CONTENT -> {
                    title.set(context.getString(R.string.get_standard_title_playback_downloaded_content_artist_plan))
                    description.set(R.string.get_standard_description_playback_downloaded_content_artist_plan)
                }
                Type.SET_PLAYBACK_MODE_FULL -> {
                    title.set(context.getString(R.string.get_standard_title_set_playback_mode_full_have_no_artist))
                    description.set(R.string.get_standard_description_set_playback_mode_full_have_no_artist)
                }
                Type.SET_PLAYBACK_MODE_FULL_NOT_AVAILABLE_TRACK -> {
                    title.set(context.getString(R.string.get_standard_title_set_playback_mode_full_not_available_track))
                    description.set(R.string.get_standard_description_set_playback_mode_full_not_available_track)
                }
                Type.CROSS_FADE -> {
                    // Cross fade still gets its texts after the warning is logged.
                    timber.log.Timber.w("ArtistPlan user does not restrict to modify cross fade setting. please check.")
                    title.set(context.getString(R.string.get_standard_title_crossfade))
                    description.set(R.string.get_standard_description_crossfade)
                }
                Type.NOT_PLAYABLE -> {
                    title.set(context.getString(R.string.get_standard_title_not_playable))
                    description.set(R.string.get_standard_description_not_playable)
                }
                else -> {
                }
            }
        }
    }

    val binding: ChangeArtistPlanDialogBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.change_artist_plan_dialog_view, this, true)

    init {
        binding.setDialogAction(PlanState(context))
    }

    fun setListener(listener: Callback?) {
        binding.setArtistPlanState(listener)
    }

    fun setType(type: Type?) {
        binding.artistPlanAction?.showType(type)
    }
}
