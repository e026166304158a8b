/*
 * Holds whether the mini player is visible; the property is var, so an instance can be changed in
 * place.
 */
package fm.awa.data.mini_player.dto

data class MiniPlayerState(
    var isVisible: Boolean
)
