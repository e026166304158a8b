/*
 * Exposes a single flush operation as an RxJava Completable.
 */
package app.playerreport

import io.reactivex.rxjava3.core.Completable

interface TellaRixFlusher {

    fun flush(): Completable
}
