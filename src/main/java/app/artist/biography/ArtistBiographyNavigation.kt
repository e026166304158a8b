package app.artist.biography

/**
 * Navigation the artist biography screen asks its fragment for.
 */
sealed class ArtistBiographyNavigation {
    /**
     * Opens a link from the biography text in the external browser.
     */
    data class OpenUrl(val url: String) : ArtistBiographyNavigation()
}
