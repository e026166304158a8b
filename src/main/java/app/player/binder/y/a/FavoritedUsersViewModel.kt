/*
 * Loads and exposes one favorited-user list and reacts to its list callbacks. initialize turns the
 * bundle into a list Id. onCreate then runs a one-time sync, and onStart observes the stored pages
 * and runs load-more syncs. Load-more syncs are driven by a processor and run one at a time. Each
 * successful sync sends LoadingCompleted, failures go to the error view model, and row clicks
 * become profile navigation events.
 */
package app.player.binder.y.a

import fm.awa.liverpool.ui.favorited.user.FavoritedUsersBundle
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import app.favorite.model.FavoritedUserList
import app.events.SingleLiveEvent
import app.favorites.user.command.FavoritedUsersLimitProvider
import app.favorites.user.command.FavoritedUsersProvider
import app.favorites.user.query.FavoritedUsersQueryProvider
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel

internal class FavoritedUsersViewModel(
        val titleToolbarViewModel: TitleToolbarViewModel,
        private val errorHandlerViewModel: ErrorViewModel,
        private val observeFavoritedUsersById: FavoritedUsersQueryProvider,
        private val syncFavoritedUsersById: FavoritedUsersProvider,
        private val syncMoreFavoritedUsersById: FavoritedUsersLimitProvider
) : ViewModel(), LifecycleAware, FavoritedUsersListener {
    /**
     * Holds only the first element of each emitted page list.
     */
    val users = androidx.databinding.ObservableField<FavoritedUserList>()
    val navigationEvents = SingleLiveEvent<FavoritedUsersNavigation>()
    val actionEvents = SingleLiveEvent<FavoritedUsersAction>()

    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * Set only by initialize. While null, onCreate and onStart do nothing.
     */
    private var userListRequest: FavoritedUserList.Id? = null

    private val loadMoreRequestProcessor = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>()

    init {
        titleToolbarViewModel.setAlpha(0.9f)
        titleToolbarViewModel.setNavigationType(TitleToolbarViewModel.NavigationType.CHECK)
    }

    fun initialize(bundle: FavoritedUsersBundle) {
        userListRequest = FavoritedUserList.Id(bundle.id, bundle.type)
        titleToolbarViewModel.setTitle(bundle.title)
    }

    override fun onLoadMoreRequested() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onScrolled(dy: Int) {
        dy.let {
            // Only the delta is checked: dy 0 hides the title (alpha 0), and any other value, such
            // as -5 or 12, shows it at 0.9.
            titleToolbarViewModel.setTitleAlpha(if (it == 0) 0f else 0.9f)
        }
    }

    override fun onUserClick(userId: String, rank: Int) {
        navigationEvents.dispatchValue(FavoritedUsersNavigation.OpenUserProfile(userId))
    }

    /**
     * ViewModel開始のタイミング.
     *
     * @see LifecycleAware.onStart
     */
    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)

        // The null check is repeated here because onStart may run again after a stop, and the
        // shadowing local gives the lambdas below a non-null value.
        val userListRequest = userListRequest ?: return

        disposables.addAll(observeFavoritedUsersById.loadFavoritedUsersPage(userListRequest)
                .subscribe({
                    // An empty emission sets null. The error handler only logs, and the
                    // subscription ends after an error.
                    users.set(it.firstOrNull())
                }, timber.log.Timber::d)
        )

        // With maxConcurrency 1 and onBackpressureLatest, requests made during a running load
        // collapse into the latest one. For example, three taps during one load cause just one
        // more load.
        disposables.addAll(loadMoreRequestProcessor
                .onBackpressureLatest()
                .flatMapCompletable({
                    syncMoreFavoritedUsersById.loadFavoritedUsersLimit(userListRequest)
                            .doOnComplete {
                                actionEvents.dispatchValue(FavoritedUsersAction.LoadingCompleted)
                            }
                            .doOnError { errorHandlerViewModel.notifyError(it) }
                            .onErrorComplete()
                }, false, 1)
                .subscribeWithoutError())
    }

    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onCreate(disposables)

        val userList = userListRequest ?: return

        // Runs once per ViewModel creation, not per start.
        val completable = syncFavoritedUsersById.loadFavoritedUsers(userList)
        completable.subscribe({
            actionEvents.dispatchValue(FavoritedUsersAction.LoadingCompleted)
        }, {
            errorHandlerViewModel.notifyError(it)
        }).dontDispose()
    }
}
