/*
 * Memberless interface for the artist feature read side.
 */
package app.artist.query

interface ArtistFeatureQuerySource
