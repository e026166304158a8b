/*
 * Contract for fetching site content as a SiteV5Proto for the given ids.
 */
package app.site.api

import fm.awa.data.proto.SiteV5Proto
import fm.awa.data.site.dto.SiteContentId
import fm.awa.data.site.dto.SiteContentPlace
import fm.awa.data.site.dto.SiteFieldId
import io.reactivex.rxjava3.core.Single

interface SiteApi {

    /**
     * fields and place may be null; limit and offset default to 0 when omitted.
     */
    fun getSite(
        ids: List<SiteContentId>,
        fields: List<SiteFieldId>?,
        place: SiteContentPlace?,
        loadedAt: Long,
        withoutDataSet: Boolean,
        isBackground: Boolean,
        limit: Int = 0,
        offset: Int = 0
    ): Single<SiteV5Proto>
}
