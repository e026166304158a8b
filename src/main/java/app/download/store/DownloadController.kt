/*
 * Contract for cancelling, pausing, resuming and deleting downloads by id.
 */
package app.download.store

interface DownloadController {
    fun cancelDownload(id: String)
    fun pauseDownload(id: String)
    fun resumeDownload(id: String)
    fun deleteIds(ids: List<String>)
    fun deleteAll()
}
