package app.di.discovery

import fm.awa.data.discovery.dto.DiscoveryMegaphone
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the stored megaphone as a Flowable stream.
 */
interface DiscoveryMegaphoneSource {
    fun observeMegaphone(): Flowable<DiscoveryMegaphone>
}
