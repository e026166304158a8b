/*
 * Three horizontal alignment values used for the jacket's alignment state.
 */
package app.player.artwork

enum class Alignment { LEFT, CENTER, RIGHT }
