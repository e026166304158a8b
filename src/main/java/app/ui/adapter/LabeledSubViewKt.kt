/*
 * Extension setter that passes nullable sub text to setSubText on LabeledSubView.
 */
@file:JvmName("LabeledSubViewKt")

package app.ui.adapter

import fm.awa.liverpool.ui.common.view.LabeledSubView

fun LabeledSubView.setSubText(
    text: String?
) {
    setSubText(text)
}
