/*
 * Syncs new music attention content. It reads the repository's stored id on an io thread and
 * passes it to the site API as loadedAt for the attention content id. On success it saves the
 * attention section and its data set to the repository.
 */
package app.playback

import app.music.charts.sections.NewMusicAttentionSource
import app.site.api.SiteApi
import fm.awa.data.site.dto.SiteContentId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class NewMusicAttentionSyncImpl(
    private val siteApi: SiteApi,
    private val newMusicAttentionsRepository: NewMusicAttentionSource
) : NewMusicAttentionSync {
    override fun sync(): Completable {
        // A null id is sent as 0L. If the request fails, saveNewMusicsAttention is skipped and the
        // error reaches the subscriber.
        return Single.fromCallable { newMusicAttentionsRepository.id ?: 0L }
            .subscribeOn(Schedulers.io())
            .flatMap { loadedAt ->
                siteApi.getSite(
                    ids = listOf(SiteContentId.NEW_MUSICS_ATTENTION),
                    fields = null,
                    place = null,
                    loadedAt = loadedAt,
                    withoutDataSet = false,
                    isBackground = false
                )
            }
            .doOnSuccess { resp ->
                newMusicAttentionsRepository.saveNewMusicsAttention(
                    newMusicsAttentionProto = resp.newMusicAttention,
                    dataSet = resp.dataSet
                )
            }
            .ignoreElement()
    }
}
