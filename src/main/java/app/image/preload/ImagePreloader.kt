/*
 * Declares a preload call for one image URL, reported as a Completable.
 */
package app.image.preload

import io.reactivex.rxjava3.core.Completable

interface ImagePreloader {

  fun preload(url: String): Completable
}
