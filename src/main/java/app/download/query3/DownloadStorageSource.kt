package app.download.query3

import g.a.u.b.y

/**
 * Boolean query about download files moving, called with invoke syntax.
 */
interface DownloadStorageSource {
    operator fun invoke(): y<Boolean>
}
