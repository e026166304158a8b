/*
 * Extension setter that applies a string resource to DialogMenuSwitchView, skipping id 0 so the
 * existing text is kept.
 */
@file:JvmName("DialogMenuSwitchViewKt")

package app.ui.adapter

import androidx.annotation.StringRes
import fm.awa.liverpool.ui.common.view.DialogMenuSwitchView

fun DialogMenuSwitchView.setText(@StringRes value: Int) {
    if ( value != 0 ) {
        setText(value)
    }
}
