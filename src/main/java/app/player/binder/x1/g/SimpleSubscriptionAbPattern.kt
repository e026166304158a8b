/*
 * Five sheet variants; the view model falls back to A when none matches.
 */
package app.player.binder.x1.g

enum class SimpleSubscriptionAbPattern {
    A, B, C, D, E
}
