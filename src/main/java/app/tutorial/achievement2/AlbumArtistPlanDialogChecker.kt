/*
 * Contract for checking whether an album warrants the artist-plan dialog.
 */
package app.tutorial.achievement2

import io.reactivex.rxjava3.core.Single

interface AlbumArtistPlanDialogChecker {
    fun shouldShowDialog2(albumId: String): Single<Boolean>
}
