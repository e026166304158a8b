/*
 * Contract for checking whether a playlist warrants the artist-plan dialog.
 */
package app.tutorial.achievement2

import io.reactivex.rxjava3.core.Single

interface PlaylistArtistPlanDialogChecker {
    fun shouldShowDialog3(playlistId: String): Single<Boolean>
}
