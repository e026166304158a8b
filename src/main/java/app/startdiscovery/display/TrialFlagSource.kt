/*
 * Contract for a one-shot boolean trial-related flag.
 */
package app.startdiscovery.display

import io.reactivex.rxjava3.core.Single

interface TrialFlagSource {
    operator fun invoke(): Single<Boolean>
}
