package app.download.query2

import app.core.ValueHolder
import app.download.model.DownloadTarget
import g.a.u.b.j_2

interface PendingDownloadCountSource {

    /**
     * Watches status across all pending downloads, not one type.
     */
    operator fun invoke(): j_2<ValueHolder<DownloadTarget>>
}
