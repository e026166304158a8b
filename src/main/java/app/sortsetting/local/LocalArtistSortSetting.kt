/*
 * Holds one flag, whether to group artists by compilation, off by default.
 */
package app.sortsetting.local

data class LocalArtistSortSetting(
    val groupByCompilation: Boolean = false
)
