/*
 * Callable interface that exposes megaphone data as a Flowable of DiscoveryMegaphone values.
 */
package app.discovery.megaphone.query

import fm.awa.data.discovery.dto.DiscoveryMegaphone
import io.reactivex.rxjava3.core.Flowable

interface DiscoveryMegaphoneQueryProvider {
    operator fun invoke(): Flowable<DiscoveryMegaphone>
}
