/*
 * Syncs the lanmerix ranking: reads the stored chart id on an io thread, requests the lanmerix
 * rankings content from the site API with that id as loadedAt, then merges the response's rankings
 * and data set into the repository. The result completes without emitting a value.
 */
package app.playback

import app.music.charts.sections.LanmerixChartRepository
import app.site.api.SiteApi
import fm.awa.data.site.dto.SiteContentId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LanmerixChartSync(
    private val siteApi: SiteApi,
    private val lanmerixChartContentRepository: LanmerixChartRepository
) : TopChartSyncer {
    override fun sync(): Completable {
        // A missing stored id is sent as loadedAt 0L. mergeChart runs only after a successful
        // response, so an API error reaches the subscriber and nothing is merged.
        return Single.fromCallable { lanmerixChartContentRepository.chartId ?: 0L }
            .subscribeOn(Schedulers.io())
            .flatMap { loadedAt ->
                siteApi.getSite(
                    ids = listOf(SiteContentId.RANKINGS_LANMERIX),
                    fields = null,
                    place = null,
                    loadedAt = loadedAt,
                    withoutDataSet = false,
                    isBackground = false
                )
            }
            .doOnSuccess { resp ->
                lanmerixChartContentRepository.mergeChart(
                    chartsProto = resp.rankingLanmerix,
                    dataSetProto = resp.dataSet
                )
            }
            .ignoreElement()
    }
}
