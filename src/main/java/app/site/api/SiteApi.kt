package app.site.api

import fm.awa.data.proto.SiteV5Proto
import fm.awa.data.site.dto.SiteContentId
import fm.awa.data.site.dto.SiteContentPlace
import fm.awa.data.site.dto.SiteFieldId
import io.reactivex.rxjava3.core.Single

interface SiteApi {

    /**
     * offset and limit default to 0, so callers that do not page can leave them out.
     */
    fun getSite(
        selectedSiteContentIds: List<SiteContentId>,
        siteFieldIds: List<SiteFieldId>,
        siteContentPlace: SiteContentPlace,
        sinceMilliseconds: Long,
        isCacheUsageAllowed: Boolean,
        isFirstPage: Boolean,
        offset: Int = 0,
        limit: Int = 0
    ): Single<SiteV5Proto>
}
