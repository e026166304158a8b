package app.notification

import app.album.card.yearOf
import fm.awa.data.notification.dto.NotificationDetail
import kotlin.time.Duration.Companion.seconds

/**
 * The year a notified album was released, read from its release time in epoch seconds like the
 * search albums' one; no release time gives null.
 */
val NotificationDetail.Album.releaseYear: Int?
    get() = releasedAt.seconds.yearOf()
