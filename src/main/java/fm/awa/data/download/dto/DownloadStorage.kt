/*
 * Serializable download storage location with its path, file size and free space.
 */
package fm.awa.data.download.dto

import java.io.Serializable

data class DownloadStorage(val isPhysical: Boolean, val path: String, val fileSize: Long, val freeSpace: Long) : Serializable
