package app.genre.sync

import app.genre.comment.model.ChartEntry
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single

/**
 * Read access to the stored Genre/Mood contents.
 */
interface GenreMoodCache {

  /** Stored Genre/Mood contents. */
  fun get(): RealmResults<ChartEntry>

  /** Time at which the contents were stored, in milliseconds, or the default when none is stored. */
  fun storedAtMillis(): Single<Long>
}
