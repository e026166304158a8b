/*
 * Holds the biography screen state for one user, whose id is set through setBundle before start.
 * Each start subscribes to the mini player state and to the stored profile for that user. It also
 * launches a profile sync that is not disposed with the lifecycle. A not-found API error from the
 * sync, or a profile flagged as not available, emits a NotAvailable dialog event. Otherwise the
 * first profile fills userProfileState and the toolbar title. Link and image taps in the text
 * become navigation or dialog events for the fragment.
 */
package app.user.biography

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableField
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.ApiException
import fm.awa.data.mini_player.dto.MiniPlayerState
import f.a.e.i3.user.model.UserProfileEntity
import app.miniplayer.query.MiniPlayerStateSource
import app.user.profile2.UserProfileByIdSource
import app.user.session.UserProfileByIdProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import fm.awa.liverpool.ui.user.biography.UserBiographyBundle
import app.player.toolbar.title.TitleToolbarViewModel
import io.realm.RealmResults
import io.reactivex.rxjava3.disposables.CompositeDisposable

class UserBiographyViewModel(
    context: Context,
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeUserProfileById: UserProfileByIdProvider,
    private val syncUserProfileById: UserProfileByIdSource
) : ViewModel(), LifecycleAware, UserBiographyLinkListener {
    /**
     * Reading this before setBundle has run (in onStart or onEntityImageClick) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String

    fun setBundle(bundle: UserBiographyBundle) {
        userId = bundle.userId
    }

    val userProfileState = ObservableField<UserProfileEntity>()
    val miniPlayerState = ObservableField<MiniPlayerState>()

    val navigationEvents = SingleLiveEvent<UserBiographyNavigation>()
    val dialogEvents = SingleLiveEvent<UserBiographyDialogEvent>()
    override val disposableObserver by disposables()

    override fun onCreate(disposables: CompositeDisposable) = super.onCreate(disposables)
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Disposed with the lifecycle's disposables; errors go to the shared error handler.
        disposables.add(
            observeMiniPlayerState()
                .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
        )

        // Not tied to the lifecycle: the sync is left to finish on its own
        syncUserProfileById(userId)
            .subscribe(::onSyncComplete, ::onSyncUserProfileError)
            .dontDispose()

        // This runs alongside the sync, so it can emit stored data before the sync finishes.
        disposables.add(
            observeUserProfileById.getById(userId)
                .subscribe(::onUserProfileChanged, errorHandlerViewModel::notifyError)
        )
    }

    private fun onSyncComplete() = Unit

    /**
     * Only an ApiException whose isNotFound is true counts as not available. A null isNotFound
     * becomes false through orFalse and is reported like any other error.
     */
    private fun onSyncUserProfileError(e: Throwable) = when (e is ApiException && e.isNotFound.orFalse()) {
        true -> handleNotAvailable()
        false -> errorHandlerViewModel.notifyError(e)
    }

    private fun onUserProfileChanged(profiles : RealmResults<UserProfileEntity>) {
        // For empty results, firstOrNull gives null and orFalse gives false, so the else branch
        // sets both the profile state and the title to null.
        when (profiles.firstOrNull()?.isNotAvailable.orFalse()) {
            true -> handleNotAvailable()
            else -> {
                userProfileState.set(profiles.firstOrNull())
                titleToolbarViewModel.setTitle(profiles.firstOrNull()?.displayName)
            }
        }
    }

    /**
     * Both the sync error and profile updates lead here, possibly more than once; unlike the other
     * events, this one is sent with addValueOnce.
     */
    private fun handleNotAvailable() =
        dialogEvents.addValueOnce(UserBiographyDialogEvent.NotAvailable(userId))

    override fun onResume(disposables: CompositeDisposable) = super.onResume(disposables)
    override fun onDestroy() = super.onDestroy()
    override fun onPause() = super.onPause()
    override fun onStop() = super.onStop()

    override fun onLinkClick(url: String) =
        navigationEvents.dispatchValue(UserBiographyNavigation.NavigateToUrl(url))

    /**
     * A null request sends no event.
     */
    override fun onEntityImageClick(request: EntityImageRequest?) {
        request
            ?.let { UserBiographyDialogEvent.FullScreenImage(userId, it) }
            ?.let(dialogEvents::dispatchValue)
    }
}
