/*
 * Drives the comment-ranked tracks screen: at construction it sets the toolbar title, and on each
 * start it subscribes to the mini-player state, triggers a sync of the ranked tracks and observes
 * them. Row clicks arrive through RankedTrackListener; each sends a click log and either
 * dispatches a ToComments navigation event for the fragment or starts playback. Errors from these
 * streams go to errorHandlerViewModel.
 */
package f.a.g.p.j1.e.ranking

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import app.ranking.model.CommentDetailGroup
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.LogId
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.CommentRankedTrackPlayer
import app.ranked.commands.CommentTracksCommandSource
import app.ranked.queries.CommentTracksQuerySource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class CommentRankedTracksViewModel @Inject constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val syncCommentRankedTracks: CommentTracksCommandSource,
    private val observeCommentRankedTracks: CommentTracksQuerySource,
    private val playCommentRankedTracks: CommentRankedTrackPlayer,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, RankedTrackListener {

    val miniPlayerState = ObservableField<MiniPlayerState>()
    /**
     * Holds the first group the query emits, or null when it emits an empty list.
     */
    val navigatorEvents = ObservableField<CommentDetailGroup?>()

    val navigationEvents = SingleLiveEvent<CommentRankedTracksNavigation>()
    val dialogEvents = SingleLiveEvent<CommentRankedTracksDialogEvent>()

    override val disposableObserver: LifecycleDisposable by disposables()

    init {
        // Runs once at construction, before any lifecycle callback.
        titleToolbarViewModel.setTitle(R.string.comment_ranked_tracks_title)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // These subscriptions go into the disposables handed in by onStart, so they end with them;
        // the sync call below is not added to them.
        observeMiniPlayerState()
            .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
            .let(disposables::add)

        syncCommentRankedTracks().subscribeWithHandler(errorHandlerViewModel)

        observeCommentRankedTracks()
            .subscribe({ details ->
                emitFirstTrack(details)
            }, errorHandlerViewModel::notifyError)
            .let(disposables::add)
    }

    private fun emitFirstTrack(albumList: List<CommentDetailGroup>) {
        // With three groups the first is kept; with none, firstOrNull sets null.
        navigatorEvents.set(albumList.firstOrNull())
    }

    /**
     * Opens the track's comments with no highlighted comment, after a fire-and-forget click log
     * that carries the rank and track id.
     */
    override fun onArtistClick(trackId: String, rank: Int) {
        sendClickLog(ClickFactorContent.CommentRankingTrackTracksComment(rank, trackId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            CommentRankedTracksNavigation.ToComments(CommentTarget.ForTrack(trackId), null)
        )
    }

    // The click log and the playback share one log id
    override fun onTrackClick(trackId: String, rank: Int) {
        // let returns whatever playCommentRankedTrack returns, and also subscribes to it with the
        // error handler; the click log is sent separately without error handling.
        LogId().let { logId: LogId ->
            sendPlaybackClickLog.logClickFactor(
                ClickFactorContent.CommentRankingTrackTracks(rank, trackId),
                logId
            ).subscribeWithoutError()
            playCommentRankedTracks.playCommentRankedTrack(trackId, logId)
        }.also { observable ->
            observable.subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * The clicked comment id becomes the highlight, so the comments screen opens on that comment.
     */
    override fun onCommentClick(trackId: String, commentId: String, rank: Int) {
        sendClickLog(
            ClickFactorContent.CommentRankingTrackTracksTopComment(rank, trackId, commentId)
        ).subscribeWithoutError()
        navigationEvents.dispatchValue(
            CommentRankedTracksNavigation.ToComments(CommentTarget.ForTrack(trackId), commentId)
        )
    }

    /**
     * Same destination as onArtistClick; only the logged content differs.
     */
    override fun onMenuClick(trackId: String, rank: Int) {
        sendClickLog(ClickFactorContent.CommentRankingTrackTracksOtherComment(rank, trackId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            CommentRankedTracksNavigation.ToComments(CommentTarget.ForTrack(trackId), null)
        )
    }
}
