/*
 * A full-screen dialog gives favorite or unfavorite feedback with an icon, a label and a color set
 * through data binding. setFavorited chooses the "on" or "off" set of resources, and tapping the
 * frame closes the dialog.
 */
package app.player.binder.d

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.ImageTextFrameBinding
import ui.popup.dialog.FullScreenDialog
import fm.awa.liverpool.R
import fm.awa.common.R as CommonR

internal class FavoriteToastDialog(
    activity: Activity
) : FullScreenDialog(activity, R.style.FavoriteToastDialog) {

    /**
     * Inflated with no parent and attached in init through setContentView.
     */
    private val binding: ImageTextFrameBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.favorite_toast_dialog,
        null,
        false
    )

    init {
        setContentView(binding.root)
        binding.frame.setOnClickListener { dismiss() }
    }

    /**
     * Favorited uses the "on" icon, the favorited text and orange; otherwise it uses the "off"
     * icon, the unfavorited text and white.
     */
    fun setFavorited(isFavorite: Boolean) {
        if (isFavorite) {
            binding.setFirstIndex(CommonR.drawable.ic_fav_32_on)
            binding.setThirdIndex(CommonR.string.common_favorited_en)
            binding.setSecondIndex(CommonR.color.orange)
        } else {
            binding.setFirstIndex(CommonR.drawable.ic_fav_32_off)
            binding.setThirdIndex(CommonR.string.common_unfavorited_en)
            binding.setSecondIndex(CommonR.color.white)
        }
    }
}
