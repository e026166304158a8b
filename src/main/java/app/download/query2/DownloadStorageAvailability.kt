package app.download.query2

import g.a.u.b.y

/**
 * Reports whether physical storage can be used for downloads.
 */
interface DownloadStorageAvailability {

    operator fun invoke(): y<Boolean>
}
