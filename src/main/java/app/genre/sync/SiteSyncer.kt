package app.genre.sync

import app.genre.comment.repository.GenreMoodContentRepository
import app.site.api.SiteApi
import app.music.charts.sections.SiteSyncingStateHolder
import fm.awa.common.rx.andLazySingle
import fm.awa.data.site.dto.SiteContentId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Fetches the Genre/Mood images of the site and saves them together with
 * their data set. The site syncing state is set while the sync runs.
 */
class SiteSyncer(
  private val siteApi: SiteApi,
  private val genreMoodContentRepository: GenreMoodContentRepository,
  private val siteSyncingStateRepository: SiteSyncingStateHolder,
) : SiteSyncTask {

  /**
   * Every step runs on the io scheduler. The flag is set first, and doFinally clears it on
   * completion, error or disposal, so it never stays set.
   */
  override fun sync() = Completable.fromAction { updateSiteSyncingState(isSyncing = true) }
    .subscribeOn(Schedulers.io())
    .andLazySingle {
      // Time of the last load, 0 when none is stored.
      Single.fromCallable { genreMoodContentRepository.getPrimaryId() ?: 0L }
    }
    .flatMap { loadedAt ->
      siteApi.getSite(
        ids = listOf(SiteContentId.GENRES_IMAGE, SiteContentId.MOODS_IMAGE),
        fields = null,
        place = null,
        loadedAt = loadedAt,
        withoutDataSet = false,
        isBackground = false,
      )
    }
    .flatMapCompletable { response ->
      Completable.fromAction {
        // Runs only after the request succeeds, so a failed request saves nothing. Both image
        // lists and the data set go in one call.
        genreMoodContentRepository.saveMoodContents(
          response.genreImageVersions,
          response.moodImageVersions,
          response.dataSet,
        )
      }
    }
    .doFinally { updateSiteSyncingState(isSyncing = false) }

  /**
   * Only isGenreMoodSyncing changes; copy keeps the other state fields.
   */
  private fun updateSiteSyncingState(isSyncing: Boolean) = siteSyncingStateRepository.updateState {
    it.copy(isGenreMoodSyncing = isSyncing)
  }
}
