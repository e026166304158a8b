/*
 * Declares a plain invoke method streaming featured artists per playlist id.
 */
package app.artist.query

import fm.awa.data.artist.dto.FeaturedArtists
import io.reactivex.rxjava3.core.Flowable

interface FeaturedArtistsSource {
    fun invoke(playlistId: String): Flowable<FeaturedArtists>
}
