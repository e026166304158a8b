/*
 * Fetches one page of official users by limit and starting offset.
 */
package app.core.data.officialplaylister.api

import fm.awa.data.proto.UserRankingContentV5Proto
import io.reactivex.rxjava3.core.Single

interface LanmerixApi {

    fun getLanmerixOfficials(limit: Int, offset: Int): Single<UserRankingContentV5Proto>
}
