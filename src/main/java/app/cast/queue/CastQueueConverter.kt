/*
 * Contract for turning a cast queue into the Cast SDK's queue items.
 */
package app.cast.queue

import com.google.android.gms.cast.MediaQueueItem
import fm.awa.data.cast.dto.CastQueue

interface CastQueueConverter {
    fun toMediaQueueItems(castQueue: CastQueue, shouldAutoPlay: Boolean, startPosition: Long): List<MediaQueueItem>
}
