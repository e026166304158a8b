/*
 * Inflates a data-bound layout into a full-screen blur dialog and wires a handler that dismisses
 * the dialog. Callers then push a FullScreenImageState, whose observable fields drive what the
 * layout shows.
 */
package f.a.g.p.fullscreenimage

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.ObservableBoolean
import androidx.databinding.DataBindingUtil
import app.ui.binding.PlaylistImageBinding3
import ui.popup.dialog.FullScreenBlurDialog
import app.events.DistinctMutableLiveData
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class FullScreenImageDialog(activity: Activity)
    : FullScreenBlurDialog(activity) {
    interface OnDismissListener {
        fun onDismiss()
    }
    /**
     * Assigned once in init; every later call to bind uses this same binding.
     */
    private val binding: PlaylistImageBinding3

    init {
        val view = DataBindingUtil.inflate<PlaylistImageBinding3>(LayoutInflater.from(context), R.layout.full_screen_image_dialog, null, false)
        binding = view
        setContentView(view.root)

        binding.setArtworkHandler(object : FullScreenImageDialog.OnDismissListener {
            override fun onDismiss() {
                this@FullScreenImageDialog.dismiss()
            }
        })
    }

    /**
     * executePendingBindings applies the new state at once instead of on the next frame, so the
     * content is in place when the dialog appears.
     */
    fun bind(state: FullScreenImageDialog.FullScreenImageState) {
        binding.setArtworkData(state)
        binding.executePendingBindings()
    }

    class FullScreenImageState {
        val isPlaylist = ObservableBoolean()
        val imageRequests = DistinctMutableLiveData<EntityImageRequest?>()
        val playlistImageRequests = DistinctMutableLiveData<EntityImageRequest.ForPlaylist?>()

        /**
         * Resets every field, so a request left over from a previous type cannot show through once
         * a new bundle is bound.
         */
        fun clear() {
            isPlaylist.set(false)
            imageRequests.set(null)

            playlistImageRequests.set(null)
        }
    }
}
