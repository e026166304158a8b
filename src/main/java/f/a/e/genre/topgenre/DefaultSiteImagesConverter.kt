/*
 * Converts an image-versions response into ArtistLinks, turning each version into a
 * GenrePlaylistRef whose image comes from SiteImageConverter.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.ArtistLinks
import app.genre.comment.model.GenrePlaylistRef
import app.image.convert.SiteImageConverter
import app.listOrEmpty
import fm.awa.data.proto.SiteImageVersionsProto

class DefaultSiteImagesConverter(
    val onlineImageConverter: SiteImageConverter
) : SiteImagesConverter {

    override fun toSiteImages(
        proto: SiteImageVersionsProto
    ): ArtistLinks {
        return ArtistLinks().also { artistLinks ->
            artistLinks.id = proto.id
            artistLinks.artists.addAll(
                proto.versions.listOrEmpty().map {
                    GenrePlaylistRef().also { genrePlaylistRef ->
                        genrePlaylistRef.id = it.id.removePrefix("genre.")
                        genrePlaylistRef.genre = onlineImageConverter.convert(it)
                    }
                }
            )
        }
    }
}
