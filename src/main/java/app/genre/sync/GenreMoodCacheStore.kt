/*
 * Backs the cache with GenreMoodContentRepository: chart entries are returned directly, and the
 * stored time is read from the repository's secondary id.
 */
package app.genre.sync

import app.genre.comment.model.ChartEntry
import app.genre.comment.repository.GenreMoodContentRepository
import app.orDefault
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Reads the Genre/Mood contents from [GenreMoodContentRepository].
 */
class GenreMoodCacheStore(
  private val genreMoodContentRepository: GenreMoodContentRepository,
) : GenreMoodCache {
  override fun get(): RealmResults<ChartEntry> = genreMoodContentRepository.getChartEntries()
  /**
   * The read is deferred until subscription and runs on the io scheduler; a missing value is
   * replaced through orDefault.
   */
  override fun storedAtMillis(): Single<Long> =
    Single.fromCallable { genreMoodContentRepository.getSecondaryId().orDefault() }.subscribeOn(Schedulers.io())
}
