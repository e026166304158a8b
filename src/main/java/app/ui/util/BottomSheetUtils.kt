package app.ui.util

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import d.i.a.g.q.a
import fm.awa.liverpool.R

/**
 * Returns null unless the dialog is an a that contains design_bottom_sheet.
 */
fun DialogInterface.getBottomSheetBehavior(): BottomSheetBehavior<View>? {
    if (this is a) {
        findViewById<View>(R.id.design_bottom_sheet)?.let {
            return BottomSheetBehavior.W(it)
        }
    }
    return null
}
