/*
 * A binding adapter that lets layouts set a StationPlayingStateView's "state" attribute, handing
 * the value to setState, null included.
 */
@file:JvmName("StationPlayingStateViewKt")

package app.radio.card

import androidx.databinding.BindingAdapter
import fm.awa.liverpool.ui.radio.StationPlayingStateView

@BindingAdapter(value = ["state"], requireAll = false)
internal fun StationPlayingStateView.setStationPlayingState(state: StationPlayingStateView.State?) {
    setState(state)
}
