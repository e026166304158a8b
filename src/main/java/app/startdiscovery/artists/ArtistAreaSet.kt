/*
 * Groups artist areas into inside, outside-top and outside-bottom lists, each empty by default.
 */
package app.startdiscovery.artists

data class ArtistAreaSet(
    val insideAreas: List<ArtistArea> = emptyList(),
    val outsideTopAreas: List<ArtistArea> = emptyList(),
    val outsideBottomAreas: List<ArtistArea> = emptyList()
)
