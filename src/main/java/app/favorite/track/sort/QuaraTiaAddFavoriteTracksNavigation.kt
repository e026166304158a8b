/*
 * Root type for navigation events the view model posts to the fragment.
 */
package app.favorite.track.sort

sealed class QuaraTiaAddFavoriteTracksNavigation
