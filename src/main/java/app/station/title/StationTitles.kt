/*
 * Turns station metadata into display titles using Android string resources. titleOf reads the
 * genre, era and audience type from a station's seed and hands them to resolveTitle, which picks
 * one of three title forms. genreTitle and eraTitle then look up the specific strings. typeTitle
 * separately labels station categories. None of the functions keeps state, and each needs the
 * Context only to read strings.
 */
package app.station.title

import android.content.Context
import app.genre.resource.GenreResource
import app.home.section.Market as AudienceType
import app.home.section.Era
import app.home.section.StationCategory
import app.resources.R
import app.station.model.Station
import fm.awa.data.genre.dto.GenreId

// An era title takes precedence over an audience-specific title; otherwise the plain genre title is used.
fun resolveTitle(context: Context, genreId: GenreId, era: Era?, audienceType: AudienceType?): String =
        when {
            era != null -> eraTitle(context, genreId, era)
            // This branch runs only when era is null. genreTitle has a string for every GenreId
            // and AudienceType pair, so no fallback is needed.
            audienceType != null -> genreTitle(context, genreId, audienceType)
            else -> context.getString(GenreResource.forGenre(genreId).titleResId)
        }

/**
 * Yields an empty string when the station has no seed or when seed.genre matches no GenreId. The
 * era and audience lookups are passed straight through, so whatever they return, including null,
 * decides which branch resolveTitle takes. For example, a known genre with a null era and the
 * JAPANESE audience gives that genre's _jp station title.
 */
fun Station.titleOf(context: Context): String =
        seed
                ?.let { seed -> GenreId.findById(seed.genre)?.let { genreId -> resolveTitle(context, genreId, Era.findByLabel(seed.era), AudienceType.findByCode(seed.audienceTypeId)) } }
                .orEmpty()

/**
 * Both levels of when are exhaustive without else, so a new GenreId or AudienceType value fails
 * compilation until a string is added here. Each genre has a _gl and a _jp string chosen by
 * audience type, and ELECTRONIC reads the dance_electronic pair. AudienceType is the local alias
 * for app.home.section.Market.
 */
fun genreTitle(context: Context, genreId: GenreId, audienceType: AudienceType): String =
        context.getString(when (genreId) {
            GenreId.ANIMATION_VOCALOID -> when (audienceType) {
                AudienceType.GLOBAL -> R.string.genre_station_animation_vocaloid_gl
                AudienceType.JAPANESE -> R.string.genre_station_animation_vocaloid_jp
            }
            GenreId.CLASSICAL -> when (audienceType) {
                AudienceType.GLOBAL -> R.string.genre_station_classical_gl
                AudienceType.JAPANESE -> R.string.genre_station_classical_jp
            }
            GenreId.ELECTRONIC -> when (audienceType) {
                AudienceType.GLOBAL -> R.string.genre_station_dance_electronic_gl
                AudienceType.JAPANESE -> R.string.genre_station_dance_electronic_jp
            }
            GenreId.FOLK_COUNTRY -> when (audienceType) {
                AudienceType.GLOBAL -> R.string.genre_station_folk_country_gl
                AudienceType.JAPANESE -> R.string.genre_station_folk_country_jp
            }
            GenreId.HIP_HOP -> when (audienceType) {
                AudienceType.GLOBAL -> R.string.genre_station_hip_hop_gl
                AudienceType.JAPANESE -> R.string.genre_station_hip_hop_jp
            }
            GenreId.JAZZ_BLUES -> when (audienceType) {
                AudienceType.GLOBAL -> R.string.genre_station_jazz_blues_gl
                AudienceType.JAPANESE -> R.string.genre_station_jazz_blues_jp
            }
            GenreId.POP -> when (audienceType) {
                AudienceType.GLOBAL -> R.string.genre_station_pop_gl
                AudienceType.JAPANESE -> R.string.genre_station_pop_jp
            }
            GenreId.REGGAE_DUB -> when (audienceType) {
                AudienceType.GLOBAL -> R.string.genre_station_reggae_dub_gl
                AudienceType.JAPANESE -> R.string.genre_station_reggae_dub_jp
            }
            GenreId.ROCK_PUNK -> when (audienceType) {
                AudienceType.GLOBAL -> R.string.genre_station_rock_punk_gl
                AudienceType.JAPANESE -> R.string.genre_station_rock_punk_jp
            }
            GenreId.RB_SOUL -> when (audienceType) {
                AudienceType.GLOBAL -> R.string.genre_station_rb_soul_gl
                AudienceType.JAPANESE -> R.string.genre_station_rb_soul_jp
            }
            GenreId.SOUNDTRACK -> when (audienceType) {
                AudienceType.GLOBAL -> R.string.genre_station_soundtrack_gl
                AudienceType.JAPANESE -> R.string.genre_station_soundtrack_jp
            }
            GenreId.ALTERNATIVE -> when (audienceType) {
                AudienceType.GLOBAL -> R.string.genre_station_alternative_gl
                AudienceType.JAPANESE -> R.string.genre_station_alternative_jp
            }
        })

/**
 * The era picks a string resource that is formatted with the genre's plain title as its argument.
 * For example, ERA_1980 with ROCK_PUNK passes the ROCK_PUNK GenreResource title into
 * genre_station_era_1980. genreId is used for nothing else.
 */
fun eraTitle(context: Context, genreId: GenreId, era: Era): String =
        context.getString(when (era) {
            Era.ERA_1960 -> R.string.genre_station_era_1960
            Era.ERA_1970 -> R.string.genre_station_era_1970
            Era.ERA_1980 -> R.string.genre_station_era_1980
            Era.ERA_1990 -> R.string.genre_station_era_1990
            Era.ERA_2000 -> R.string.genre_station_era_2000
            Era.ERA_2010 -> R.string.genre_station_era_2010
        }, context.getString(GenreResource.forGenre(genreId).titleResId))

/**
 * Works apart from the title functions above: each of the four StationCategory values maps to its
 * own label string. The when is exhaustive, so a new category must be added here.
 */
fun StationCategory.typeTitle(context: Context): String =
        when (this) {
            StationCategory.GENRE -> context.getString(R.string.station_type_genre)
            StationCategory.ERA -> context.getString(R.string.station_type_era)
            StationCategory.MY_STATION -> context.getString(R.string.station_type_my_station)
            StationCategory.RECOMMEND -> context.getString(R.string.station_type_recommended)
        }
