/*
 * Declares the single conversion from a DiscoveryMegaphoneProto into a DiscoveryMegaphone domain
 * object.
 */
package app.discovery.megaphone.convert

import fm.awa.data.discovery.dto.DiscoveryMegaphone
import fm.awa.data.proto.DiscoveryMegaphoneProto

interface DiscoveryMegaphoneConverter {
    fun convert(proto: DiscoveryMegaphoneProto): DiscoveryMegaphone
}
