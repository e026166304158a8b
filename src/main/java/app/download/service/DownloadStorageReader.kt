package app.download.service

import fm.awa.data.download.dto.DownloadStorage
import g.a.u.b.j_2
import g.a.u.b.y

interface DownloadStorageReader {
    fun getCurrent(): y<DownloadStorage>

    fun observeCurrent(): j_2<DownloadStorage>

    fun getAll(): y<List<DownloadStorage>>

    fun canUsePhysicalStorage(): y<Boolean>

    fun isMovingDownloadFiles(): y<Boolean>

    /**
     * True when the current storage's path appears among all storages.
     */
    fun isCurrentInAll(): y<Boolean>
}
