/*
 * Shows a restriction dialog whose title and description follow a GalreRelEvent.Type. The
 * constructor inflates get_standard_dialog_view into this FrameLayout and puts a DialogModel in
 * the binding's listener variable. setType and setSubscriptionButtonCaption reach that model
 * through binding.listener and update its observable fields. The GetStandardDialogListener given
 * to setListener goes into the binding's viewData variable instead. Because init sets the model,
 * the setters can be called in any order once the view exists.
 */
package fm.awa.liverpool.ui.restriction.get_standard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.ui.binding.GetStandardDialogBinding2
import app.events.DistinctStringLiveData
import app.restriction.getstandard.GetStandardDialogListener
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.liverpool.R

class PortGetStandardDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: GetStandardDialogBinding2

    init {
        // Passing true attaches the inflated views to this FrameLayout as its children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.get_standard_dialog_view, this, true)
        // The binding variable named listener holds this model, not a listener, and the setters
        // below depend on it being set here.
        binding.setListener(DialogModel(context))
    }

    fun setListener(listener: GetStandardDialogListener?) {
        binding.setViewData(listener)
    }

    fun setSubscriptionButtonCaption(caption: String?) {
        // Because of the safe call, the caption is silently dropped if the binding's listener
        // variable is null.
        binding.listener?.setSubscriptionCaption(caption)
    }

    fun setType(type: GalreRelEvent.Type?) {
        binding.listener?.applyType(type)
    }

    /**
     * Resolves display text for a Type: the title becomes a finished string from context, and the
     * description is kept as a string resource id.
     */
    class DialogModel(private val context: Context) {
        val title = DistinctStringLiveData()
        val description = ObservableInt()
        val subscriptionCaption = DistinctStringLiveData()

        /**
         * Each listed type sets both title and description. Null or an unlisted type falls into
         * the empty else branch and leaves the previous values in place.
         */
        fun applyType(type: GalreRelEvent.Type?) {
            when (type) {
                GalreRelEvent.Type.FREE_PLAY_TIME -> {
                    title.set(context.getString(R.string.get_standard_title_free_playback_time))
                    description.set(R.string.get_standard_description_free_playback_time)
                }
                GalreRelEvent.Type.DOWNLOAD_TRACK -> {
                    // The three download types share one title template, filled with the word for
                    // track, album or playlist, and one description.
                    title.set(context.getString(R.string.get_standard_title_download_content, context.getString(R.string.get_standard_download_content_type_track)))
                    description.set(R.string.get_standard_description_download_content)
                }
                GalreRelEvent.Type.DOWNLOAD_ALBUM -> {
                    title.set(context.getString(R.string.get_standard_title_download_content, context.getString(R.string.get_standard_download_content_type_album)))
                    description.set(R.string.get_standard_description_download_content)
                }
                GalreRelEvent.Type.DOWNLOAD_PLAYLIST -> {
                    title.set(context.getString(R.string.get_standard_title_download_content, context.getString(R.string.get_standard_download_content_type_playlist)))
                    description.set(R.string.get_standard_description_download_content)
                }
                GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT -> {
                    title.set(context.getString(R.string.get_standard_title_playback_downloaded_content))
                    description.set(R.string.get_standard_description_playback_downloaded_content)
                }
                // Both full-playback-mode types show the same text.
                GalreRelEvent.Type.SET_PLAYBACK_MODE_FULL, GalreRelEvent.Type.SET_PLAYBACK_MODE_FULL_NOT_AVAILABLE_TRACK -> {
                    title.set(context.getString(R.string.get_standard_title_set_playback_mode_full))
                    description.set(R.string.get_standard_description_set_playback_mode_full)
                }
                GalreRelEvent.Type.CROSS_FADE -> {
                    title.set(context.getString(R.string.get_standard_title_crossfade))
                    description.set(R.string.get_standard_description_crossfade)
                }
                GalreRelEvent.Type.NOT_PLAYABLE -> {
                    title.set(context.getString(R.string.get_standard_title_not_playable))
                    description.set(R.string.get_standard_description_not_playable)
                }
                else -> {
                }
            }
        }

        /**
         * This only stores the caption and does not depend on applyType having run.
         */
        fun setSubscriptionCaption(caption: String?) {
            subscriptionCaption.set(caption)
        }
    }
}
