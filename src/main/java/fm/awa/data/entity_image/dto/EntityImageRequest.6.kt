package fm.awa.data.entity_image.dto

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.DefaultImages
import fm.awa.data.R
import app.album.detail.cache.AlbumDetailCache
import app.discovery.model.ArtistEntity
import app.artwork.ArtworkConfig
import fm.awa.data.edit_room.dto.EditRoomImage
import fm.awa.data.edit_room.dto.EditRoomInitialData
import fm.awa.data.favorite.entity.FavoriteAlbum
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.image.dto.OnlineImageType
import app.library.model2.SearchRequest
import fm.awa.data.search.dto.SearchAlbum
import fm.awa.data.search.dto.SearchTrack
import app.image.model.SiteImageVersion
import app.home.section.Era
import app.home.section.Market
import app.station.model.Station
import app.playback.track.PlaybackTrack
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class EntityImageRequest : Parcelable {

    abstract val errorResId: Int
    abstract val target: Target
    abstract val placeholderColor: Int?

    sealed class Target {

        data class StringTargetResId(
            val value: Int
        ) : Target()

        data class Uri(
            val uri: android.net.Uri
        ) : Target()

        data class File(
            val file: java.io.File
        ) : Target()

        data class Url(
            val path: String
        ) : Target()
    }

    /**
     * imageSize is stored but never read by this class; the size reaches the target only through
     * the {w} and {h} tokens.
     */
    @Parcelize
    data class ForAlbum(
        private val albumId: String,
        private val updatedAt: Long,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        private val isAlbumShown: Boolean,
        private val artworkPath: String,
        override val placeholderColor: Int?
    ) : EntityImageRequest(), Parcelable {

        override val errorResId: Int
            get() = getDefaultResId()

        override val target: Target
            get() = getUrlTarget()

        private val urlTarget: Target.Url
            get() {
                // {w} and {h} stay literal in the URL; nothing here fills them in. Example:
                // albumId "abc", updatedAt 1700 gives
                // "<endpoint>/album/abc.w{w}.h{h}.fitcrop.v1700.webp".
                return Target.Url(
                    "$imageEndpointUrl/album/$albumId.w{w}.h{h}.fitcrop.v$updatedAt.webp"
                )
            }

        private val affectedContentUri: Target.Uri
            get() {
                val str = if (isAlbumShown)
                    AffectedContentProvider.ALBUM_SHOWN else
                    AffectedContentProvider.ALBUM_HIDDEN

                // The path is <ALBUM_SHOWN or ALBUM_HIDDEN>/<albumId>/<updatedAt>/{w}/{h}.
                // Uri.Builder.appendPath encodes each segment, so the braces appear
                // percent-encoded in the URI's string form.
                return Target.Uri(
                    Uri.Builder()
                        .scheme("content")
                        .authority(AffectedContentProvider.AUTHORITY)
                        .appendPath(str)
                        .appendPath(albumId)
                        .appendPath("$updatedAt")
                        .appendPath("{w}")
                        .appendPath("{h}")
                        .build()
                )
            }

        private fun getDefaultResId(): Int {
            return if (isAlbumShown)
                DefaultImages.ALBUM else
                DefaultImages.DELETED_ALBUM
        }

        private fun getUrlTarget(): Target {
            // exists is consulted only after the checker reports isInitialized; until then every
            // album falls back to the remote URL.
            return if (affectedContentProviderChecker.isInitialized) {
                return if (affectedContentProviderChecker.exists(albumId)) {
                    affectedContentUri
                } else {
                    urlTarget
                }
            } else {
                urlTarget
            }
        }
    }

    @Parcelize
    data class ForArtist(
        private val artistId: String,
        private val updatedAt: Long,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        private val isShown: Boolean,
        private val artworkPath: String,
        override val placeholderColor: Int?
    ) : EntityImageRequest(), Parcelable {

        override val errorResId: Int
            get() = getDefaultResId()

        override val target: Target
            get() = getUrlTarget()

        private val urlTarget: Target.Url
            get() {
                // As with albums, {w} and {h} are left as literal tokens and imageSize is unused.
                return Target.Url(
                    "$imageEndpointUrl/artist/$artistId.w{w}.h{h}.fitcrop.v$updatedAt.webp"
                )
            }

        private val affectedContentUri: Target.Uri
            get() {
                val str = if (isShown)
                    AffectedContentProvider.ARTIST_SHOWN else
                    AffectedContentProvider.ARTIST_HIDDEN

                // Same layout as the album URI, but the first segment is ARTIST_SHOWN or
                // ARTIST_HIDDEN.
                return Target.Uri(
                    Uri.Builder()
                        .scheme("content")
                        .authority(AffectedContentProvider.AUTHORITY)
                        .appendPath(str)
                        .appendPath(artistId)
                        .appendPath("$updatedAt")
                        .appendPath("{w}")
                        .appendPath("{h}")
                        .build()
                )
            }

        private fun getDefaultResId(): Int {
            return if (isShown)
                DefaultImages.ARTIST else
                DefaultImages.DELETED_ARTIST
        }

        private fun getUrlTarget(): Target {
            // exists is checked only after isInitialized; an uninitialised checker always yields
            // the remote URL.
            return if (affectedContentProviderChecker.isInitialized) {
                return if (affectedContentProviderChecker.exists(artistId)) {
                    affectedContentUri
                } else {
                    urlTarget
                }
            } else {
                urlTarget
            }
        }
    }

    /**
     * Unlike album and artist, the size is written into the URL here, so each request is bound to
     * one size.
     */
    @Parcelize
    data class ForArtistPack(
        private val artistPackId: String?,
        private val updatedAt: Long,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        override val placeholderColor: Int?
    ) : EntityImageRequest(), Parcelable {

        override val errorResId: Int
            get() = DefaultImages.ARTIST_PACK

        override val target: Target
            get() = urlTarget

        private val urlTarget: Target.Url
            get() {
                // A null artistPackId is rendered as the text "null" in the path.
                return Target.Url(
                    "$imageEndpointUrl/artist-pack/$artistPackId.w${imageSize.width}.h${imageSize.height}.fitcrop.v$updatedAt.webp"
                )
            }
    }

    @Parcelize
    data class ForFilePath(
        private val filePath: String,
        override val errorResId: Int,
        override val placeholderColor: Int?
    ) : EntityImageRequest(), Parcelable {

        override val target: Target
            get() = Target.File(java.io.File(filePath))
    }

    @Parcelize
    class ForResource(
        private val resId: Int
    ) : EntityImageRequest(), Parcelable {

        override val errorResId: Int
            get() = resId

        override val placeholderColor: Int
            get() = defaultPlaceholderColorValue

        override val target: Target
            get() = Target.StringTargetResId(resId)
    }

    @Parcelize
    data class ForRoomBackground(
        private val roomId: String,
        private val updatedAt: Long,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        override val placeholderColor: Int?
    ) : EntityImageRequest(), Parcelable {

        override val errorResId: Int
            get() = DefaultImages.ROOM_BACKGROUND

        override val target: Target
            get() = urlTarget

        private val urlTarget: Target.Url
            get() {
                // Backgrounds use "fit" rather than "fitcrop". Example: roomId "r1", 720x1280,
                // updatedAt 3 gives "<endpoint>/background/r1.w720.h1280.fit.v3.webp".
                return Target.Url(
                    "$imageEndpointUrl/background/$roomId.w${imageSize.width}.h${imageSize.height}.fit.v$updatedAt.webp"
                )
            }
    }

    @Parcelize
    data class ForRoomThumbnail(
        private val roomId: String,
        private val updatedAt: Long,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        override val placeholderColor: Int?
    ) : EntityImageRequest(), Parcelable {

        override val errorResId: Int
            get() = DefaultImages.ROOM_THUMBNAIL

        override val target: Target
            get() = urlTarget

        private val urlTarget: Target.Url
            get() {
                // Thumbnails also use "fit", with the size written into the URL.
                return Target.Url(
                    "$imageEndpointUrl/thumbnail/$roomId.w${imageSize.width}.h${imageSize.height}.fit.v$updatedAt.webp"
                )
            }
    }

    /**
     * Has no placeholder color, and its error image comes from the category.
     */
    @Parcelize
    data class ForTrendsCommentContent(
        private val type: SearchRequest.Category,
        private val updatedAt: Long,
        private val imageWithEncryptedIdEndpointUrl: String,
        private val imageSize: ImageSize
    ) : EntityImageRequest(), Parcelable {

        override val errorResId: Int
            get() = type.resId

        override val target: Target
            get() = getUrlTarget(type)

        override val placeholderColor: Int?
            get() = null

        private fun getUrlTarget(type: SearchRequest.Category): Target.Url {
            // Only the width is in the path. It starts with "/" and is appended directly, so an
            // endpoint ending in "/" yields "//". Example: width 300, updatedAt 5 gives
            // "/v2/rankings/comments/<label>.w300.v5.webp".
            val path = "/v2/rankings/comments/${type.label}.w${imageSize.width}.v$updatedAt.webp"
            return Target.Url("$imageWithEncryptedIdEndpointUrl$path")
        }
    }

    companion object {

        fun placeholderTrack(): EntityImageRequest {
            return ForResource(DefaultImages.PLACEHOLDER_TRACK)
        }

        fun from(
            track: PlaybackTrack,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest? {
            // A track without a plan produces no request, so callers must handle null.
            val plan = track.plan ?: return null
            return ForAlbum(
                albumId = plan.albumId,
                updatedAt = track.endTime,
                imageEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.calculate(imageSizeType),
                isAlbumShown = true,
                artworkPath = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(plan.textInfo?.albumTitle)
            )
        }

        fun from(
            searchTrack: SearchTrack,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest {
            return ForAlbum(
                albumId = searchTrack.albumId,
                updatedAt = searchTrack.albumUpdatedAt,
                imageEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.calculate(imageSizeType),
                isAlbumShown = true,
                artworkPath = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(searchTrack.searchImage?.dominantColor)
            )
        }

        fun from(
            album: AlbumDetailCache,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest.ForAlbum {
            // A deleted album gets the DELETED_ALBUM error image and the hidden segment in its
            // content URI.
            return ForAlbum(
                albumId = album.albumId,
                updatedAt = album.updatedAt,
                imageEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.calculate(imageSizeType),
                isAlbumShown = !album.isDeleted,
                artworkPath = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(album.textInfo?.albumTitle)
            )
        }

        fun from(
            favoriteAlbum: FavoriteAlbum,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest {
            return ForAlbum(
                albumId = favoriteAlbum.albumId,
                updatedAt = favoriteAlbum.album?.updatedAt ?: 0L,
                imageEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.calculate(imageSizeType),
                isAlbumShown = true,
                artworkPath = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(favoriteAlbum.album?.textInfo?.albumTitle)
            )
        }

        fun from(
            searchAlbum: SearchAlbum,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest {
            return ForAlbum(
                albumId = searchAlbum.id,
                updatedAt = searchAlbum.updatedAt,
                imageEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.calculate(imageSizeType),
                isAlbumShown = true,
                artworkPath = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(searchAlbum.searchImage?.dominantColor)
            )
        }

        fun from(
            artist: ArtistEntity,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest.ForArtist {
            // When isSaved is true, isShown is false, so errors show DELETED_ARTIST and the
            // content URI uses ARTIST_HIDDEN.
            return ForArtist(
                artistId = artist.id,
                updatedAt = artist.updatedAt,
                imageEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.calculate(imageSizeType),
                isShown = !artist.isSaved,
                artworkPath = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(
                    artist.externalIds?.youtubeUrl
                )
            )
        }

        private fun toRoomBackground(
            editRoom: EditRoomInitialData?,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest? {
            // Returns null when there is no edit data or no background. A remote background
            // becomes a URL request, and a local one becomes a file request with the same error
            // image.
            val roomBackground = editRoom?.background

            return when (roomBackground) {
                null -> null

                is EditRoomImage.ForRoomMeta -> {
                    ForRoomBackground(
                        roomId = roomBackground.roomId,
                        updatedAt = roomBackground.updatedAt,
                        imageEndpointUrl = config.imageEndpointUrl,
                        imageSize = config.imageSizeCalculator.calculate(imageSizeType),
                        placeholderColor = config.defaultPlaceholderColor()
                    )
                }

                is EditRoomImage.ForLocalImage -> ForFilePath(
                    filePath = roomBackground.filePath,
                    errorResId = DefaultImages.ROOM_BACKGROUND,
                    placeholderColor = config.defaultPlaceholderColor()
                )
            }
        }

        private fun toRoomThumbnail(
            editRoom: EditRoomInitialData?,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest? {
            // Returns null when there is no edit data or no thumbnail; otherwise it mirrors
            // toRoomBackground.
            val roomThumbnail = editRoom?.thumbnail

            return when (roomThumbnail) {
                null -> null

                is EditRoomImage.ForRoomMeta -> {
                    ForRoomThumbnail(
                        roomId = roomThumbnail.roomId,
                        updatedAt = roomThumbnail.updatedAt,
                        imageEndpointUrl = config.imageEndpointUrl,
                        imageSize = config.imageSizeCalculator.calculate(imageSizeType),
                        placeholderColor = config.defaultPlaceholderColor()
                    )
                }

                is EditRoomImage.ForLocalImage -> ForFilePath(
                    filePath = roomThumbnail.filePath,
                    errorResId = DefaultImages.ROOM_THUMBNAIL,
                    placeholderColor = config.defaultPlaceholderColor()
                )
            }
        }

        // Blank or unparsable color codes fall back to the default placeholder color
        private fun ArtworkConfig.placeholderColorOrDefault(colorCode: String?): Int {
            return colorCode
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    try {
                        // The code is stored without "#". Color.parseColor accepts #RRGGBB or
                        // #AARRGGBB, so "FF0000" gives opaque red 0xFFFF0000. Anything else
                        // throws, which becomes null and falls through to the default color.
                        Color.parseColor("#$it")
                    } catch (e: Throwable) {
                        null
                    }
                }
                ?: defaultPlaceholderColor()
        }

        private fun ArtworkConfig.defaultPlaceholderColor(): Int {
            return defaultPlaceholderColor(appContext)
        }

        @ColorInt
        fun defaultPlaceholderColor(context: Context): Int {
            return ContextCompat.getColor(context, R.color.placeholder_default)
        }

        private fun Station.genreImageName(): String? {
            // Returns null when there is no seed or the genre id is unknown.
            val seed = this.seed ?: return null

            val genre = GenreId.findById(seed.genre)

            return if (genre != null) {
                // Market takes precedence over era. Examples: "<genreId>_<marketCode>", otherwise
                // "<genreId>_<decade>". Null when neither the market nor the era matches.
                val surfix = Market.findByCode(seed.audienceTypeId)
                    ?.let {
                        "${genre.id}_${it.code}"
                    }
                    ?: Era.findByLabel(seed.era)?.decade?.let {
                        "${genre.id}_$it"
                    }
                surfix
            } else {
                null
            }
        }

        private fun SiteImageVersion.toUrlPath(
            type: OnlineImageType
        ): String {
            // The when is exhaustive with no else branch, so adding an OnlineImageType fails
            // compilation until a path is added here.
            return when (type) {

                OnlineImageType.GENRE, OnlineImageType.MOOD -> {
                    // Dots in the id become underscores. Example: id "a.b" gives "genremood/a_b".
                    // The other types ignore the id and map to fixed paths.
                    val siteImageId = id.replace(".", "_")
                    "genremood/$siteImageId"
                }

                OnlineImageType.NEW_MUSIC -> {
                    "focus/new_music_image"
                }

                OnlineImageType.FEATURED -> {
                    "focus/featured_image"
                }

                OnlineImageType.OFFICIAL_LANMERIX -> {
                    "focus/official_lanmerix_image"
                }

                OnlineImageType.MUSIC_CHART -> {
                    "trend/music_chart_image"
                }

                OnlineImageType.LANMERIX_CHART -> {
                    "trend/lanmerix_chart_image"
                }
            }
        }
    }
}
