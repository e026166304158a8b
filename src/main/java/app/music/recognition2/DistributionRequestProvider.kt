/*
 * Declares a contract for storing a distribution request by file name, finishing asynchronously as
 * a Completable.
 */
package app.music.recognition2

import io.reactivex.rxjava3.core.Completable

interface DistributionRequestProvider {
    fun putDistributionRequest(fileName: String): Completable
}
