/*
 * Binding extension that passes a possibly null value to setValue.
 */
@file:JvmName("GarleRexLineViewKt")

package app.garlerex

import fm.awa.liverpool.ui.track.credit.GarleRexLineView

fun GarleRexLineView.bindValue(value: String?) {
    setValue(value)
}
