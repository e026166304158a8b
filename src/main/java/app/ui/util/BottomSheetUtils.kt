package app.ui.util

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import fm.awa.liverpool.R

/**
 * Returns null unless the dialog is a BottomSheetDialog that contains design_bottom_sheet.
 */
fun DialogInterface.getBottomSheetBehavior(): BottomSheetBehavior<View>? {
    if (this is BottomSheetDialog) {
        findViewById<View>(R.id.design_bottom_sheet)?.let {
            return BottomSheetBehavior.from(it)
        }
    }
    return null
}
