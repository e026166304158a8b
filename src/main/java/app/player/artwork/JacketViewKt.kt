/*
 * Adds a setJacketState extension that forwards alignment and animation, including null, to
 * setAlignment.
 */
@file:JvmName("JacketViewKt")

package app.player.artwork

import fm.awa.liverpool.ui.player.detail.jacket.PortPlayerDetailJacketView

fun PortPlayerDetailJacketView.setJacketState(alignmentState: Alignment?, animated: Boolean) {
    setAlignment(alignmentState, animated)
}
