/*
 * Declares loading a megaphone for a key as a Completable and reading the current megaphone proto
 * as a Single.
 */
package app.discovery.megaphone.repository

import fm.awa.data.proto.DiscoveryMegaphoneProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MegaphoneRepository {
    fun fetchMegaphoneForKey(key: String): Completable

    fun getMegaphone(): Single<DiscoveryMegaphoneProto>
}
