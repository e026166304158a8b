package app.download.query

import g.a.u.b.c_2

public interface DownloadScheduler {

    /**
     * Each track carries its own expiry and unit flag; cancelling needs only the id.
     */
    public fun scheduleDownload(
        trackId: String,
        isUnitDownload: Boolean,
        expiresAt: Long
    ): c_2

    public fun cancelDownload(trackId: String): c_2
}
