package app.download.model

/**
 * A row of download_playlist: a downloaded playlist with its owner, and when it was updated and
 * downloaded.
 */
data class DownloadPlaylist2(
    val playlistId: String,
    val name: String,
    val userId: String,
    val userName: String,
    val updatedAt: Long,
    val downloadedAt: Long
)
