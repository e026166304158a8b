/*
 * Turns the repository's queue stream into one-shot lookups. Every getter except getMediaQueue
 * takes only the first emitted MediaQueue and flat-maps it to a Maybe that completes empty when
 * the wanted value is absent. The companion's helpers wrap nullable queue properties with
 * Maybe.fromCallable, which completes empty when the callable returns null. Position lookup
 * instead scans the queue's playlists for the first enabled track.
 */
package app.media.queue

import f.a.e.mediaqueue.MediaQueueProvider
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPosition
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Maybe

internal class MediaQueueProviderImpl(private val mediaQueueRepository: MediaQueueProvider) : MediaQueueObservables {

    /**
     * Passes the stream through unchanged, so subscribers keep receiving later queue emissions,
     * unlike the getters below.
     */
    override fun getMediaQueue() = mediaQueueRepository.observeQueue()

    override fun getMediaPosition(): Maybe<MediaPosition>
        = mediaQueueRepository
                .observeQueue()
                .firstElement()
                .flatMap { queue ->
                    queue.findFirstEnabledPosition()
                }

    override fun getMediaPaging(): Maybe<MediaPaging>
        = mediaQueueRepository
                .observeQueue()
                .firstElement()
                .flatMap { queue -> queue.pagingMaybe() }

    override fun getCurrentMediaPlaylist(): Maybe<MediaPlaylist>
        = mediaQueueRepository
                .observeQueue()
                .firstElement()
                .flatMap { queue -> queue.playlistMaybe() }

    override fun getCurrentMediaTrack(): Maybe<MediaTrack>
        = mediaQueueRepository
                .observeQueue()
                .firstElement()
                .flatMap { queue -> queue.trackMaybe() }

    companion object {

        private fun MediaQueue.pagingMaybe(): Maybe<MediaPaging> {
            return Maybe.fromCallable { extractPaging() }
        }

        private fun MediaQueue.extractPaging(): MediaPaging? {
            return mediaPaging
        }

        private fun MediaQueue.playlistMaybe(): Maybe<MediaPlaylist> {
            return Maybe.fromCallable { extractPlaylist() }
        }

        private fun MediaQueue.extractPlaylist(): MediaPlaylist? {
            return currentMediaPlaylist
        }

        private fun MediaQueue.trackMaybe(): Maybe<MediaTrack> {
            return Maybe.fromCallable { extractTrack() }
        }

        private fun MediaQueue.extractTrack(): MediaTrack? {
            return currentMediaTrack
        }

        /**
         * Scans playlists in order and each playlist's tracks in order, returning (playlist index,
         * track index) of the first enabled track; if playlist 0 has none enabled and playlist 1's
         * third track is enabled, the result is (1, 2).
         */
        private fun MediaQueue.findFirstEnabledPosition(): Maybe<MediaPosition> {
            mediaPlaylists.forEachIndexed { playlistPosition, mediaPlaylist ->

                mediaPlaylist.mediaTracks.forEachIndexed { trackPosition, mediaTrack ->

                    if (mediaTrack.isEnabled()) {
                        // This return leaves the whole function from inside both inline
                        // forEachIndexed lambdas, stopping the scan at the first match.
                        return Maybe.just(MediaPosition(playlistPosition, trackPosition))
                    }

                }
            }

            // Reached when there are no playlists, every playlist is empty, or no track is
            // enabled.
            return Maybe.empty()
        }

    }

}
