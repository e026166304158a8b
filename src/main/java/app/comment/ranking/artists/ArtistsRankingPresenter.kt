/*
 * Backs the artists comment ranking screen as a ViewModel. It sets the toolbar title once at
 * construction. On every lifecycle start it triggers a sync of the ranked artists and subscribes
 * to the mini player state and the ranking stream. Stream values are written into observable
 * fields for binding, and errors from the sync or either stream go to the error view model. Each
 * row click sends a click log without waiting for it, then dispatches a one-shot navigation event
 * keyed by the artist id.
 */
package app.comment.ranking.artists

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.ranked.commands.CommentArtistsCommandSource
import app.ranked.queries.CommentArtistsQuerySource
import app.ranking.model.CommentGroup
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ArtistsRankingPresenter(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val syncCommentRankedArtists: CommentArtistsCommandSource,
    private val observeCommentRankedArtists: CommentArtistsQuerySource,
    private val sendClickLog: SendClickLog,
) : ViewModel(),
    LifecycleAware,
    ArtistsRankingListener {

    val artists: ObservableField<CommentGroup> = ObservableField()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    /**
     * A single-event holder, so each destination is delivered once and not replayed when the
     * screen re-observes.
     */
    val navigation = SingleLiveEvent<ArtistsRankingDestination>()
    val commands = SingleLiveEvent<CommentRankedArtistsDialogEvent>()

    override val disposableObserver by disposables()

    init {
        titleToolbarViewModel.setTitle(R.string.comment_ranked_artists_title)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Runs again on every start, with failures routed to the error handler; unlike the streams
        // below, it is not added to the start-scoped disposables.
        syncCommentRankedArtists().subscribeWithHandler(errorHandlerViewModel)

        // Added to the disposables passed in for this start, so the subscription ends along with
        // them.
        disposables.add(
            observeMiniPlayerState().subscribe(
                { miniPlayerState.set(it) },
                { errorHandlerViewModel.notifyError(it) },
            ),
        )

        // Only the first ranking group is shown
        disposables.add(
            observeCommentRankedArtists().subscribe(
                { artists.set(it.firstOrNull()) },
                { errorHandlerViewModel.notifyError(it) },
            ),
        )
    }

    /**
     * Opens the artist's comments with the tapped comment highlighted; the position is used only
     * in the click log.
     */
    override fun onCommentClick(artistId: String, commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.CommentRankingArtistArtistsTopComment(position, artistId, commentId))
            .subscribeWithoutError()
        navigation.dispatchValue(
            ArtistsRankingDestination.ToComments(CommentTarget.ForArtist(artistId), commentId),
        )
    }

    /**
     * Opens the artist's comments with nothing highlighted.
     */
    override fun onMenuClick(artistId: String, position: Int) {
        sendClickLog(ClickFactorContent.CommentRankingArtistArtistsOtherComment(position, artistId))
            .subscribeWithoutError()
        navigation.dispatchValue(
            ArtistsRankingDestination.ToComments(CommentTarget.ForArtist(artistId), null),
        )
    }

    /**
     * Opens the artist detail page, not the comments.
     */
    override fun onUserClick(artistId: String, position: Int) {
        sendClickLog(ClickFactorContent.CommentRankingArtistArtists(position, artistId))
            .subscribeWithoutError()
        navigation.dispatchValue(
            ArtistsRankingDestination.ToArtistDetail(artistId),
        )
    }

    /**
     * Goes to the same destination as onMenuClick but logs a different click factor.
     */
    override fun onArtistClick(artistId: String, position: Int) {
        sendClickLog(ClickFactorContent.CommentRankingArtistArtistsComment(position, artistId))
            .subscribeWithoutError()
        navigation.dispatchValue(
            ArtistsRankingDestination.ToComments(CommentTarget.ForArtist(artistId), null),
        )
    }

}
