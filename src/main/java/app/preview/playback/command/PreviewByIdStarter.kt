/*
 * Declares a command that starts a preview from a numeric track id, reported as a Completable.
 */
package app.preview.playback.command

import io.reactivex.rxjava3.core.Completable

interface PreviewByIdStarter {

    fun startPreviewById(trackId: Long): Completable
}
