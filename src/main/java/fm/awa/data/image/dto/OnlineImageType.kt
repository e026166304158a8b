/*
 * Enumerates seven online image categories, from GENRE to LANMERIX_CHART.
 */
package fm.awa.data.image.dto

enum class OnlineImageType {
    GENRE,
    MOOD,
    NEW_MUSIC,
    FEATURED,
    OFFICIAL_LANMERIX,
    MUSIC_CHART,
    LANMERIX_CHART;
}
