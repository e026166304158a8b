package app.device.command

import g.a.u.b.c_2

/**
 * Command that syncs the device player status, run with invoke syntax.
 */
interface PlayerStatusCommandSource {
    operator fun invoke(): c_2
}
