/*
 * Wraps one MiniPlayerPage in a CompositeBinder inside a BinderAdapter, which getPresenter returns
 * for display. The setters write the download checker, player state and repeat mode straight into
 * the page's properties. updateQueue hands the queue and its completion callback to the page.
 * setCallback adapts a MiniPlayerCallback to the page's Listener.
 */
package app.miniplayer.ui

import app.content.DownloadedContentChecker
import app.recycler.binder.CompositeBinder
import app.ui.pager.BinderAdapter
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_queue.dto.MediaQueue

class MiniPlayerController {

    private val presenter: MiniPlayerPage = MiniPlayerPage()
    private val presenter2: BinderAdapter

    init {
        // The adapter and the page share the same page instance, so later property writes reach
        // what the adapter shows.
        presenter2 = BinderAdapter(CompositeBinder(presenter))
    }

    fun getPresenter(): BinderAdapter {
        return presenter2
    }

    fun setSource(downloadContentChecker: DownloadedContentChecker?) {
        presenter.downloadedContentChecker = downloadContentChecker
    }

    fun setCallback(miniPlayerCallback: MiniPlayerCallback?) {
        // Each call replaces the previous listener, and a null callback leaves a listener that
        // ignores clicks.
        presenter.listener = object : MiniPlayerPage.Listener {
            override fun onPrimaryAction() {
                miniPlayerCallback?.onPrimaryAction()
            }

            override fun onMoreAction() {
                miniPlayerCallback?.onMoreAction()
            }

            override fun onSecondaryAction() {
                miniPlayerCallback?.onSecondaryAction()
            }
        }
    }

    fun updateQueue(mediaQueue: MediaQueue?, onUpdated: () -> Unit) {
        presenter.updateQueue(mediaQueue, onUpdated)
    }

    fun setPlayerState(playerState: PlayerState?) {
        presenter.playerState = playerState
    }

    fun setRepeatMode(repeatMode: RepeatMode?) {
        presenter.repeatMode = repeatMode
    }
}
