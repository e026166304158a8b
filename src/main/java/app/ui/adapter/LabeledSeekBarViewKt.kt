/*
 * Extension setters that forward progress and an OnValueChangedListener to LabeledSeekBarView, the
 * listener going through setOnSeekBarChangedListener.
 */
@file:JvmName("LabeledSeekBarViewKt")

package app.ui.adapter

import fm.awa.liverpool.ui.common.view.LabeledSeekBarView

fun LabeledSeekBarView.setSeekBarProgress(progress: Int) {
    setSeekBarProgress(progress)
}

fun LabeledSeekBarView.setSeekBarListener(listener: LabeledSeekBarView.OnValueChangedListener?) {
    setOnSeekBarChangedListener(listener)
}
