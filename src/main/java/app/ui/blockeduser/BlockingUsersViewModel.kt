/*
 * Backs the blocked-users screen. It exposes the first blocked user and the mini-player state as
 * observable fields, and sends navigation, dialog and list events as single live events. onCreate
 * starts one sync of blocked users, which is marked with dontDispose rather than added to the
 * disposables, and signals completion through actionEvents. onStart subscribes to the mini-player
 * state, the stored blocked-user results and a stream of load-more requests. Each
 * onLoadingCompleted call pushes a request that runs one page sync and then emits the same action
 * event. Errors from these streams go to the error view model.
 */
package app.ui.blockeduser

import app.blocking.command.BlockingUsersPageAction
import app.blocking.command.BlockingUsersAction
import app.blocking.model.UserProfile
import app.blocking.query.BlockingUsersQueryAction
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.util.StringResource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.realm.RealmResults

/**
 * Implements LoadingListener, so clicks and load completion from the list arrive through the
 * overrides below.
 */
class BlockingUsersViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeBlockingUsers: BlockingUsersQueryAction,
    private val syncBlockingUsers: BlockingUsersAction,
    private val syncMoreBlockingUsers: BlockingUsersPageAction
) : ViewModel(), LifecycleAware, LoadingListener {

    /*
     * Data
     */

    val blockingUsers = ObservableField<UserProfile>()
    /**
     * Set from observeMiniPlayerState once onStart has subscribed.
     */
    val miniPlayerState = ObservableField<MiniPlayerState>()

    /*
     * Event
     */

    val navigationEvents = SingleLiveEvent<BlockingUserNavigation>()
    /**
     * Carries unblock requests to the fragment, which opens the block dialog.
     */
    val dialogEvents = SingleLiveEvent<UnblockAction>()
    /**
     * The initial sync and each page load both dispatch DefaultBlockingUserState here.
     */
    val actionEvents = SingleLiveEvent<BlockingUserState>()

    /*
     * Lifecycle
     */

    override val disposableObserver: LifecycleDisposables by disposables()
    /**
     * Requests for the next page. Nothing is pushed unless onLoadingCompleted is called.
     */
    private val loadMoreRequests: PublishProcessor<Unit> = PublishProcessor.create()

    /*
     * Initialization
     */

    init {
        // The title is set once, when the view model is constructed.
        titleToolbarViewModel.setTitle(R.string.setting_account_blocking_users_title)
    }

    /*
     * State Management
     */

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        disposables.add(
            observeMiniPlayerState()
                .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
        )

        disposables.add(
            observeBlockingUsers()
                .subscribe(::publishFirstBlockingUser, errorHandlerViewModel::notifyError)
        )

        // onBackpressureLatest keeps only the newest waiting request, and flatMapCompletable with
        // maxConcurrency 1 runs one page sync at a time. For example, three completions during one
        // sync lead to just one more sync afterwards. With delayErrors false, an error ends the
        // stream.
        disposables.add(
            loadMoreRequests
                .onBackpressureLatest()
                .flatMapCompletable({ syncMoreBlockingUsersThen() }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Called from onCreate rather than onStart, so the first sync does not repeat on each
        // start.
        syncBlockingUsers()
            .subscribe({ emitLoadingCompletedOnSync() }, errorHandlerViewModel::notifyError)
            .dontDispose()
    }

    /**
     * Feeds the paging stream built in onStart. A PublishProcessor keeps no values, so calls made
     * while nothing is subscribed are lost.
     */
    override fun onLoadingCompleted(): Unit = loadMoreRequests.onNext(Unit)

    override fun onUnblockClicked(userId: String, userName: StringResource, position: Int) =
        dialogEvents.dispatchValue(UnblockAction.UnblockUser(userId, userName))

    override fun onUserClicked(userId: String, position: Int) =
        navigationEvents.dispatchValue(BlockingUserNavigation.OpenUserProfile(userId))

    /*
     * Supporting Members
     */

    private fun emitLoadingCompletedOnSync() = actionEvents.dispatchValue(BlockingUserState.DefaultBlockingUserState)
    private fun emitLoadingCompletedOnMore() = actionEvents.dispatchValue(BlockingUserState.DefaultBlockingUserState)
    /**
     * Only the first result reaches blockingUsers, or null when the results are empty. For
     * example, three stored users publish only the first one.
     */
    private fun publishFirstBlockingUser(users: RealmResults<UserProfile>) = blockingUsers.set(users.firstOrNull())
    /**
     * The completion event is sent only if the page sync completes, so an error skips it.
     */
    private fun syncMoreBlockingUsersThen() = syncMoreBlockingUsers().doOnComplete { emitLoadingCompletedOnMore() }
}
