/*
 * Exposes the favorites page to restore, or null when unknown.
 */
package app.favorites.di

interface PositionProvider {
    val position: PagerPosition?
}
