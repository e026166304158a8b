/*
 * Sealed root for navigation events of the favorite tracks screen; it declares no subtypes here.
 */
package app.favorites.tracks

sealed class FavoriteTracksNavigation
