/*
 * Contract for clearing preview information; callers invoke the object itself to get a
 * Completable.
 */
package playback.preview.info

import io.reactivex.rxjava3.core.Completable

interface PreviewInfoClearer {

    operator fun invoke(): Completable
}
