/*
 * Two events the fragment handles: one artist's detail, by media id and name, and Back, which
 * leads to the storage check.
 */
package app.library.artists.sort

sealed class LocalArtistsNavigation {
    data class ToArtistDetail(val artistMediaId: String, val artistName: String) : LocalArtistsNavigation() {
        override fun toString(): String {
            return "ToLocalArtistDetail(artistMediaId=$artistMediaId, artistName=$artistName)"
        }
    }

    object Back : LocalArtistsNavigation()
}
