/*
 * Declares a store holding an optional current DiscoveryMegaphone, which can be read directly or
 * observed as a Flowable.
 */
package app.data.discovery

import fm.awa.data.discovery.dto.DiscoveryMegaphone
import io.reactivex.rxjava3.core.Flowable

interface MegaphoneStore {
    fun get(): DiscoveryMegaphone?

    fun observeMegaphone(): Flowable<DiscoveryMegaphone>

    fun setMegaphone(megaphone: DiscoveryMegaphone?)
}
