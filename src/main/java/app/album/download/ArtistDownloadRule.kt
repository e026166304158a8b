/*
 * Marker interface adding nothing to TrackDownloadProvider's download contract.
 */
package app.album.download

interface ArtistDownloadRule : TrackDownloadProvider
