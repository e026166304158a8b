package fm.awa.liverpool.ui.card

import app.album.detail.cache.AlbumDetailCache
import java.util.Calendar
import java.util.concurrent.TimeUnit

object AlbumInfoUtils {
    /**
     * The album's release year in the device's time zone. AlbumDetailCache keeps the release time,
     * in seconds, in createdAt; zero or negative gives null.
     */
    fun getReleaseYear(album: AlbumDetailCache): Int? =
        album.createdAt.takeIf { it > 0 }?.let {
            Calendar.getInstance().apply {
                timeInMillis = TimeUnit.SECONDS.toMillis(it)
            }.get(Calendar.YEAR)
        }
}
