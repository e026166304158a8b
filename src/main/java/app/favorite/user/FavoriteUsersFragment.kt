/*
 * Shows the favorite users page inside a pager, inflating its layout lazily through a view-stub
 * delegate whose binding receives the presenter as view data. onCreate ties the presenter's
 * disposable observer and the in-view logging observer to the fragment lifecycle. onViewCreated
 * subscribes, per view lifecycle, to the presenter's navigation, sort-dialog and index-label
 * events, and to alert-dialog events from a view model scoped to the parent fragment. Those alert
 * events close the loop for unavailable users: the presenter asks for a "not available" dialog,
 * and its dismissal makes this fragment remove that user from favorites.
 */
package app.favorite.user

import app.ui.binding.FavoriteUsersBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import app.launch.FragmentNavigator
import app.ui.pager.PagedFragment
import app.ui.seeall.stub.viewStubDelegate
import app.favorites.OffsetListener
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import app.ranking.userlist.UserProfileNavigator
import javax.inject.Inject

class FavoriteUsersFragment :
    DaggerFragment(),
    Marker,
    PagedFragment,
    OffsetListener,
    ScreenLogProvider {

    companion object {
        fun create(): FavoriteUsersFragment = FavoriteUsersFragment()
    }

    override val screenLogSource: ScreenId = ScreenId.FAVORITE_USER

    override var screenLogContent: ScreenLogContent? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var contentNavigator: FragmentNavigator

    @Inject
    internal lateinit var popUpNavigator: PopUpManager

    @Inject
    internal lateinit var userProfileRouter: UserProfileNavigator

    @Inject
    internal lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Scoped to this fragment and built on first access with the injected factory, so it must not
     * be read before injection; the first read is in onCreate.
     */
    private val viewModel: FavoriteUserListPresenter by lazy {
        ViewModelProvider(this, viewModelFactory)[FavoriteUserListPresenter::class.java]
    }

    /**
     * Resolved against the parent fragment, not this one, so it is the instance shared with the
     * alert dialog created against that parent below; reading it with no parent fragment throws.
     */
    private val parentViewModel: BlurredAlertViewModel by lazy {
        parentFragment?.run {
            ViewModelProvider(this, viewModelFactory)[BlurredAlertViewModel::class.java]
        } ?: throw RuntimeException("not found parent fragment")
    }

    /**
     * The binding gets the presenter as its view data once the stub inflates, so getBinding()
     * below can be null before then.
     */
    private val lazyInflateDelegate by viewStubDelegate<FavoriteUsersBinding>(R.layout.favorite_users_fragment) {
        it.setViewData(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.apply {
            // Registered against the fragment lifecycle, not the view lifecycle, so the
            // presenter's subscriptions outlive view recreation.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = lazyInflateDelegate.inflate(inflater, container)

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the pending-inflate flag is true only while the fragment is
        // resumed.
        lazyInflateDelegate.setPendingInflate(false)
    }

    override fun onResume() {
        super.onResume()
        lazyInflateDelegate.setPendingInflate(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so a recreated view does not stack duplicate observers;
        // EventObserver delivers each event to the handler.
        viewModel.userEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.sortEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.indexEvents.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
        // The key is this class's name, the same string passed as fallbackText when the
        // not-available dialog is built.
        parentViewModel.getEventsFor(FavoriteUsersFragment::class.java.name).observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive))
    }

    override fun onPageOffset(offset: Int) {
        // Does nothing until the layout has been inflated and bound.
        lazyInflateDelegate.getBinding()?.viewData?.setScrollPosition(offset)
    }

    private fun onIndexPositionEventReceive(position: Int) {
        val view = lazyInflateDelegate.getBinding()?.usersView
        // The index label is set only when the bound usersView implements FavoriteUsersView;
        // otherwise the event is dropped.
        if (view is FavoriteUsersView) {
            view.setIndexLabelPosition(position)
        }
    }

    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        when (event.type) {
            // Only a Dismiss carrying a NotAvailableUser bundle removes that user from favorites;
            // other bundles and other event types are ignored.
            BlurredAlertDialogEvent.Type.Dismiss -> {
                val bundle = event.bundle
                if (bundle is BlurredAlertDialogBundle.NotAvailableUser) {
                    viewModel.removeFavoriteUser(bundle.userId)
                }
            }
            else -> {
            }
        }
    }

    private fun onNavigationEventReceive(event: FavoriteUsersNavigation) {
        when (event) {
            is FavoriteUsersNavigation.ShowUserProfile -> {
                // The profile fragment comes from the router and is pushed through the content
                // navigator.
                val fragment = userProfileRouter.createProfileFragment(event.userId)
                contentNavigator.add(fragment)
            }
        }
    }

    private fun onDialogEventReceive(event: FavoriteUserSortEvent) {
        when (event) {
            is FavoriteUserSortEvent.ShowSortDialog -> {
                // The sort dialog is queued only while the fragment is attached to an activity.
                activity?.let {
                    val bundle = event.setting
                        .run { FavoritesSortDialogBundle(this) }
                    val fragment = FavoritesSortDialogFragment.newInstance(bundle)
                    popUpNavigator.enqueuePopUp(fragment)
                }
            }
            is FavoriteUserSortEvent.ShowUserNotAvailable -> {
                // Built against the parent fragment so the dialog and parentViewModel share a
                // scope; with no parent the event is dropped.
                parentFragment?.let {
                    val fragment = BlurredAlertDialogFragment
                        .newInstance(
                            it,
                            event.userId
                                .run {
                                    BlurredAlertDialogBundle
                                        .NotAvailableUser(
                                            userId = this,
                                            fallbackText = FavoriteUsersFragment::class.java.name
                                        )
                                }
                        )
                    popUpNavigator.enqueuePopUp(fragment)
                }
            }
        }
    }

}
