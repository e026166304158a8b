package app.injection.view.outline

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.ui.util.dpToPx

/**
 * Outlines a view as its bounds with corners rounded by radiusDp, so a view that clips to its
 * outline draws rounded corners.
 */
class RoundedOutlineProvider(context: Context, radiusDp: Int) : ViewOutlineProvider() {

    private val radiusPx: Float = context.dpToPx(radiusDp)

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
    }
}
