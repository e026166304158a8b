/*
 * A sealed player-transition type whose ToPlayer case carries an isOpenFirstTime flag.
 */
package app.miniplayer.ui

sealed class PlayerTransition {

    data class ToPlayer(val isOpenFirstTime: Boolean) : PlayerTransition()
}
