package ui.blurred.alert

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * Data-binding variables of the blurred alert dialog layout: the text resources it shows and the
 * receiver of its two button taps.
 */
object BlurredAlertDialog {

    /** Resource ids of the texts (0 = none) and what is visible. */
    class ViewState {
        val titleTextRes = ObservableInt()
        val subtitleTextRes = ObservableInt()
        val bodyTextRes = ObservableInt()
        val textOffset = ObservableInt()
        val titleVisible = ObservableBoolean()
        val subtitleVisible = ObservableBoolean()
        val singleButton = ObservableBoolean()
    }

    interface ButtonListener {
        fun onNegativeClick()
        fun onPositiveClick()
    }
}
