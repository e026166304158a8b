package app.download.query2

import app.download.model.PendingDownloadStat
import g.a.u.b.j_2

interface PendingDownloadStatSource {

    /**
     * Observes aggregate statistics about pending downloads.
     */
    operator fun invoke(): j_2<PendingDownloadStat>
}
