package app.download.query2

import fm.awa.data.download.dto.DownloadTrackProgress
import g.a.u.b.j_2

interface DownloadTrackProgressSource {

    /**
     * Observes per-track download progress updates.
     */
    operator fun invoke(): j_2<DownloadTrackProgress>
}
