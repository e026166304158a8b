/*
 * Bridges PlayerQueueController events to a nullable QueueActionListener. Four callbacks are
 * forwarded unchanged and two are mapped to other listener methods. Each call does nothing when
 * the listener is null.
 */
package fm.awa.liverpool.ui.player.queue

import app.player.queue2.PlayerQueueController
import app.player.queue2.QueueActionListener

class QueueListenerAdapter(private val listener: QueueActionListener?) : PlayerQueueController.Listener {
    override fun onItemMoved(from: Int, to: Int) {
        listener?.onItemMoved(from, to)
    }

    override fun onPlaylistSelected(mediaTrackId: String, trackId: String, index: Int) {
        listener?.onPlaylistSelected(mediaTrackId, trackId, index)
    }

    override fun onTrackSelected(mediaTrackId: String, index: Int) {
        listener?.onTrackSelected(mediaTrackId, index)
    }

    override fun onTrackRemoved(mediaTrackId: String, currentTrackPosition: Int) {
        listener?.onTrackRemoved(mediaTrackId, currentTrackPosition)
    }

    override fun onFirstAction() {
        // The controller's first action maps to the repeat click.
        listener?.onRepeatClick()
    }

    override fun onSecondAction() {
        // The second action maps to clearing the queue.
        listener?.onClearQueue()
    }
}
