/*
 * Download progress of one track within a content item, as progress out of total.
 */
package fm.awa.data.download.dto

data class DownloadTrackProgress(val contentId: String, val trackId: String, val progress: Long, val total: Long)
