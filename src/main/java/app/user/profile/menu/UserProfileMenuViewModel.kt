/*
 * Backs the profile menu. It loads the profile and favorite state for the user id in its bundle,
 * and turns taps either into favorite writes or into one-shot menuActions events for the host.
 * setBundle must be called before onStart or any action that reads the id, because bundle is
 * lateinit. Block, unblock and share need a loaded profile and do nothing until one arrives.
 * Favorite and unfavorite need only the id and post a toast on completion, with failures passed to
 * the error view model.
 */
package app.user.profile.menu

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.binder.d.FavoriteToastViewModel
import app.user.profile.menu.UserProfileMenuDialog.MenuActionListener
import f.a.e.i3.user.model.UserProfileEntity
import app.events.SingleLiveEvent
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.report.dto.ProblemReportTarget
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.ui.user.profile.menu.UserProfileMenuDialogBundle
import fm.awa.liverpool.util.StringResource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber
import app.favorite.sync2.FavoriteUserSource
import app.favorite.sync2.FavoriteUserSyncer
import favorite.repository.FavoriteUserFlowChecker
import app.user.profile2.UserProfileByIdSource
import app.user.session.UserProfileByIdProvider

class UserProfileMenuViewModel @Inject constructor(
    private val favoriteToastViewModel: FavoriteToastViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeUserProfileById: UserProfileByIdProvider,
    private val syncUserProfileById: UserProfileByIdSource,
    private val observeFavoriteByUserId: FavoriteUserFlowChecker,
    private val addFavoriteByUserId: FavoriteUserSyncer,
    private val deleteFavoriteByUserId: FavoriteUserSource
) : ViewModel(), LifecycleAware, MenuActionListener {

    override val disposableObserver by disposables()
    private lateinit var bundle: UserProfileMenuDialogBundle

    val menuActions: SingleLiveEvent<UserProfileMenuAction> = SingleLiveEvent()

    val profileLiveData = ObservableField<UserProfileEntity>()
    val isFavorite = ObservableBoolean()
    /**
     * This throws if it is read before setBundle.
     */
    val userId get() = bundle.userId

    fun setBundle(bundle: UserProfileMenuDialogBundle) {
        this.bundle = bundle
    }

    /**
     * Only the first entry is kept; an empty list sets null, and block, unblock and share then
     * return early.
     */
    private fun onProfileLoaded(profile: List<UserProfileEntity>) {
        profileLiveData.set(profile.firstOrNull())
    }

    private fun onFavoriteAdded() {
        favoriteToastViewModel.postFavorite(true)
    }

    private fun onFavoriteRemoved() {
        favoriteToastViewModel.postFavorite(false)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Both streams are added to the passed disposables so they end with them, and their errors
        // are only logged.
        disposables.add(observeUserProfileById.getById(bundle.userId).subscribe(::onProfileLoaded, Timber::d))
        disposables.add(observeFavoriteByUserId.invoke(bundle.userId).subscribe({ isFavorite.set(it) }, { Timber.d(it) }))

        // Requests a fresh copy of the profile; this subscription is not added to disposables.
        syncUserProfileById(bundle.userId).subscribeWithoutError()
    }

    override fun onReport() {
        // Only the bundle id is needed here, so report works before the profile has loaded.
        menuActions.dispatchValue(UserProfileMenuAction.Report(ProblemReportTarget.ForUser(bundle.userId)))
    }

    override fun onUnfavorite() {
        // The toast is posted only on completion, and failures go through errorHandlerViewModel;
        // isFavorite changes via the stream observed in onStart.
        deleteFavoriteByUserId
            .invoke(bundle.userId)
            .doOnComplete { onFavoriteRemoved() }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onBlock() {
        // The event uses the loaded profile's id and name rather than the bundle id; with no
        // profile yet, no event is sent.
        val user = profileLiveData.get() ?: return
        menuActions.dispatchValue(UserProfileMenuAction.Block(user.id, StringResource.forString(user.name)))
    }

    override fun onShare() {
        val user = profileLiveData.get() ?: return
        menuActions.dispatchValue(UserProfileMenuAction.Share(ShareType.from(user)))
    }

    /**
     * This mirrors onUnfavorite but calls syncById and posts the "added" toast.
     */
    override fun onFavorite() {
        addFavoriteByUserId
            .syncById(bundle.userId)
            .doOnComplete { onFavoriteAdded() }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onUnblock() {
        // The same early return as onBlock applies when no profile has loaded.
        val user = profileLiveData.get() ?: return
        menuActions.dispatchValue(UserProfileMenuAction.Unblock(user.id, StringResource.forString(user.name)))
    }
}
