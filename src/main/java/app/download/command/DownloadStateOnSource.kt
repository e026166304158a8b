package app.download.command

import g.a.u.b.c_2

/**
 * Command with no arguments, run with invoke syntax by callers.
 */
interface DownloadStateOnSource {
    operator fun invoke(): c_2
}
