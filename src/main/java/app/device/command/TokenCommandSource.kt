package app.device.command

import g.a.u.b.c_2

/**
 * Command that syncs the device access token, run with invoke syntax.
 */
interface TokenCommandSource {
    operator fun invoke(): c_2
}
