package app.music.recognition2

import g.a.u.b.c_2

/**
 * Exposes one operation, keyed only by the given file name.
 */
interface DistributionRequestProvider {
    fun putDistributionRequest(fileName: String): c_2
}
