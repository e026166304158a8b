package app.genre.sync

import io.reactivex.rxjava3.core.Completable

/**
 * Syncs the Genre/Mood images with the site.
 */
interface SiteSyncTask {
  /**
   * Completes once the fetched images are stored; a failed fetch or save fails it.
   */
  fun sync(): Completable
}
