/*
 * Holds the navigation requests the view model sends to the fragment.
 */
package app.recognition.humming

sealed class GalraTroHummingNavigation {

    data class ToAlbumDetail(val albumId: String, val trackId: String) : GalraTroHummingNavigation()
}
