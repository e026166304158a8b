/*
 * Contract that yields, once per subscription, whether the current account counts as free.
 */
package app.startdiscovery.display

import io.reactivex.rxjava3.core.Single

interface FreeAccountSource {
    operator fun invoke(): Single<Boolean>
}
