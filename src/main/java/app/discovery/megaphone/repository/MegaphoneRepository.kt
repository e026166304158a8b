package app.discovery.megaphone.repository

import fm.awa.data.proto.DiscoveryMegaphoneProto
import g.a.u.b.c_2
import g.a.u.b.y

/**
 * Supplies the proto that DiscoveryMegaphoneConverter takes as input.
 */
interface MegaphoneRepository {
    fun fetchMegaphoneForKey(key: String): c_2

    fun getMegaphone(): y<DiscoveryMegaphoneProto>
}
