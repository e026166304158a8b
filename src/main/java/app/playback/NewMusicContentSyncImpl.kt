/*
 * Syncs new music playlists. It reads the stored id on an io thread and makes one site call for
 * both the general and the genre playlist contents plus the general playlists field, with that id
 * as loadedAt. It then saves both playlist sets and the data set in a single repository call.
 */
package app.playback

import app.music.charts.sections.NewMusicPlaylistsSource
import app.site.api.SiteApi
import fm.awa.data.site.dto.SiteContentId
import fm.awa.data.site.dto.SiteFieldId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class NewMusicContentSyncImpl(
    private val siteApi: SiteApi,
    private val newMusicContentRepository: NewMusicPlaylistsSource
) : NewMusicContentSync {
    override fun sync(): Completable {
        // A missing id is sent as 0L. Both playlist sets come from one response, so they are saved
        // together in one call, or not at all if the request fails.
        return Single.fromCallable { newMusicContentRepository.id ?: 0L }
            .subscribeOn(Schedulers.io())
            .flatMap { loadedAt ->
                siteApi.getSite(
                    ids = listOf(SiteContentId.NEW_MUSICS_PLAYLISTS, SiteContentId.NEW_MUSICS_PLAYLISTS_GENRES),
                    fields = listOf(SiteFieldId.NEW_MUSIC_PLAYLISTS_GENERALS),
                    place = null,
                    loadedAt = loadedAt,
                    withoutDataSet = false,
                    isBackground = false
                )
            }
            .doOnSuccess { resp ->
                newMusicContentRepository.saveNewMusicPlaylists(
                    newMusicPlaylists = resp.newMusicPlaylist,
                    newMusicGenrePlaylists = resp.newMusicGenrePlaylist,
                    dataSet = resp.dataSet
                )
            }
            .ignoreElement()
    }
}
