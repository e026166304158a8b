/*
 * Track downloader type adding nothing beyond TrackDownloadProvider.
 */
package app.album.download

interface TrackDownloader : TrackDownloadProvider {
}
