/*
 * Contract for syncing official playlisters content; callers receive only a Completable.
 */
package app.home.sections

import io.reactivex.rxjava3.core.Completable

interface OfficialPlaylistersContentSource {

    operator fun invoke(): Completable
}
