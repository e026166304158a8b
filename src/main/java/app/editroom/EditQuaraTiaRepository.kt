/*
 * Declares the queue-editing operations (replace, add, remove, clear and load), each returned as a
 * Completable that signals completion or failure.
 */
package app.editroom

import fm.awa.data.edit_room.dto.QuaraTiaContentType
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

interface EditQuaraTiaRepository {
    fun replaceQueue(tracks: List<MediaTrack>): Completable
    fun addToQueue(id: String, contentType: QuaraTiaContentType): Completable
    fun removeFromQueue(id: String): Completable
    fun clear(): Completable
    fun loadQueue(): Completable
}
