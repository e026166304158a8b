package app.lordero

import q.a.a.b_2

/**
 * Supplies the collected-log listener from the log export.
 */
interface LordeRoSource {
    operator fun invoke(): b_2
}
