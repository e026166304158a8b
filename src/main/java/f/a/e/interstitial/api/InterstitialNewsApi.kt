/*
 * Fetches the interstitial news payload as a single InterstitialNewsProto emission.
 */
package f.a.e.interstitial.api

import fm.awa.data.proto.InterstitialNewsProto
import io.reactivex.rxjava3.core.Single

interface InterstitialNewsApi {
    /**
     * @return [Single]
     */
    fun get(): Single<InterstitialNewsProto>
}
