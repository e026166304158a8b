/*
 * Declares a stop command for preview playback, invoked as a function that returns a Completable.
 */
package app.preview.playback.command

import io.reactivex.rxjava3.core.Completable

interface PreviewStopper {

  operator fun invoke(): Completable
}
