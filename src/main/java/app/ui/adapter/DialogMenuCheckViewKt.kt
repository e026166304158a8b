/*
 * Extension setters for DialogMenuCheckView. setText ignores a resource id of 0, which names no
 * resource, so the current text stays.
 */
@file:JvmName("DialogMenuCheckViewKt")

package app.ui.adapter

import androidx.annotation.StringRes
import fm.awa.liverpool.ui.common.view.DialogMenuCheckView

fun DialogMenuCheckView.setText(@StringRes value: Int) {
    if ( value != 0 ) {
        setText(value)
    }
}

fun DialogMenuCheckView.setChecked(value: Boolean) {
    setIsChecked(value)
}
