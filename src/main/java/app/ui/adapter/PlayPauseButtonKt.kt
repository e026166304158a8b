/*
 * Extension setter that passes a nullable PlayState to setState on the button.
 */
@file:JvmName("PlayPauseButtonKt")

package app.ui.adapter

import fm.awa.liverpool.ui.common.view.PlayPauseButton

fun PlayPauseButton.setState(state: PlayPauseButton.PlayState?) {
    setState(state)
}
