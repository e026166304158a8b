/*
 * Extension setter that passes nullable value text to setValueText on LabeledValueView.
 */
@file:JvmName("LabeledValueViewKt")

package app.ui.adapter

import fm.awa.liverpool.ui.common.view.LabeledValueView

fun LabeledValueView.setValueText(
    text: String?
) {
    setValueText(text)
}
