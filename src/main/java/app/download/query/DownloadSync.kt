package app.download.query

import g.a.u.b.c_2

public interface DownloadSync {

    /**
     * syncAll also rebuilds the album and playlist stores; syncTrackUpdates refreshes only what
     * derives from download tracks.
     */
    public fun syncAll(): c_2

    public fun syncTrackUpdates(): c_2
}
