/*
 * Declares an empty marker interface with nothing to implement.
 */
package app.artist

interface ArtistFeatureMarker
