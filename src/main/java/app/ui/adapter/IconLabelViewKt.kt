/*
 * Extension setters for IconLabelView; setSubText forwards to setLabelSubText, and setLabelText to
 * the call of the same name.
 */
@file:JvmName("IconLabelViewKt")

package app.ui.adapter

import fm.awa.liverpool.ui.common.view.IconLabelView

fun IconLabelView.setSubText(
    text: String?
) {
    setLabelSubText(text)
}

fun IconLabelView.setLabelText(
    text: String?
) {
    setLabelText(text)
}
