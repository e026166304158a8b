/*
 * Syncs featured focus content. It marks focus syncing as active, reads the stored focus playlist
 * ID and fetches seven site sections from SiteApi for the FOCUS place. It then writes them into
 * the focus playlist store and clears the syncing flag however the chain ends.
 */
package app.playback

import app.site.api.SiteApi
import app.music.charts.sections.FocusPlaylistsSource
import app.music.charts.sections.SiteSyncingStateHolder
import fm.awa.common.rx.andLazySingle
import fm.awa.data.site.dto.SiteContentId
import fm.awa.data.site.dto.SiteContentPlace
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class FocusContentSyncerImpl(
    private val siteApi: SiteApi,
    private val focusContentRepository: FocusPlaylistsSource,
    private val siteSyncingStateRepository: SiteSyncingStateHolder,
) : FocusContentSyncer {

    override fun sync(): Completable {
        // Nothing runs until the Completable is subscribed, and setting the flag happens on IO. A
        // null stored ID becomes 0 before the request.
        return Completable.fromAction { updateSiteSyncingState(isSyncing = true) }
                .subscribeOn(Schedulers.io())
                .andLazySingle { Single.fromCallable { focusContentRepository.getFocusPlaylistId() ?: 0L } }
                .flatMap {
                    // The value produced by andLazySingle's Single, the stored ID or 0, is sent as
                    // loadedAt, and the data set is requested.
                    siteApi.getSite(listOf(SiteContentId.RECOMMENDS_DAILY, SiteContentId.RECOMMENDS_OPERATION,
                            SiteContentId.RECOMMENDS_HERO, SiteContentId.NEW_MUSICS_ATTENTION,
                            SiteContentId.NEW_MUSIC_IMAGE, SiteContentId.FEATURED_IMAGE,
                            SiteContentId.OFFICIAL_LANMERIX_IMAGE),
                            fields = null, place = SiteContentPlace.FOCUS, loadedAt = it,
                            withoutDataSet = false, isBackground = false)
                }
                .flatMapCompletable {
                    Completable.fromAction {
                        focusContentRepository.updateFocusPlaylists(it.recommendToday, it.recommendOperation,
                                it.recommendHero, it.newMusicAttention, it.newMusicImageVersion,
                                it.featuredImageVersion, it.officialLanmerixImageVersion, it.dataSet)
                    }
                }.doFinally { updateSiteSyncingState(isSyncing = false) }
    }

    /**
     * 特集コンテンツの同期中状態を更新する
     */
    private fun updateSiteSyncingState(isSyncing: Boolean) {
        // copy changes only isFocusSyncing and leaves the other fields of the shared syncing state
        // untouched.
        siteSyncingStateRepository.updateState { state -> state.copy(isFocusSyncing = isSyncing) }
    }
}
