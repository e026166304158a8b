package app.startdiscovery.display

import io.reactivex.rxjava3.core.Single

/**
 * Whether the start-discovery screen is due at launch.
 */
interface StartDiscoveryDisplayCondition {
    operator fun invoke(): Single<Boolean>
}
