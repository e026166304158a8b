/*
 * Hosts the favorite tracks list inside a parent fragment. It inflates its layout lazily through a
 * view stub delegate and binds the fragment's view model to it. Once the view exists, it observes
 * three view model event streams and one parent-scoped alert stream, turning them into pop-ups, a
 * parent callback, a track deletion or an index label move. Pager offsets go to the bound view
 * model. The parent-scoped view model needs a parent fragment, so this fragment only works when
 * nested.
 */
package app.favorites.tracks

import app.ui.binding.FavoriteTracksBinding2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.favorites.OffsetListener
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import app.launch.FragmentNavigator
import app.ui.pager.PagedFragment
import app.ui.seeall.stub.viewStubDelegate
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import javax.inject.Inject

class FavoriteTracksFragment : DaggerFragment(), Marker, PagedFragment, OffsetListener, ScreenLogProvider {

    /**
     * A parent fragment implements this to receive the chosen sort filter text. If the parent does
     * not implement it, the safe cast in onDialogEventReceive drops the event.
     */
    interface FavoriteTracksListener {
        fun onSortFilterSelected(filter: String)
    }
    
    override val screenLogContent: ScreenLogContent? get() = logContent

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sortNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager
    
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private var logContent: ScreenLogContent? = null

    private val screenId: ScreenId = ScreenId.FAVORITE_TRACK

    /**
     * The binding only exists after the stub inflates, so getBinding() can return null and callers
     * use safe calls. The view model is set on the binding as soon as it is created.
     */
    private val lazyInflateDelegate by viewStubDelegate<FavoriteTracksBinding2>(R.layout.favorite_tracks_fragment) {
        it.setViewModel(viewModel)
    }

    override val screenLogSource get() = screenId

    /**
     * This is lazy because viewModelFactory is injected only after construction. Its first use is
     * in onCreate, after super.onCreate. It is scoped to this fragment.
     */
    private val viewModel: FavoriteTracksViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(FavoriteTracksViewModel::class.java) }
    /**
     * This is scoped to the parent fragment so it is the same instance the alert dialog gets when
     * it is built with the parent at 146. It throws if there is no parent fragment, and it is
     * first read in onViewCreated.
     */
    private val parentViewModel: BlurredAlertViewModel by lazy {
        parentFragment?.run {
            ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
        } ?: throw RuntimeException("not found parent fragment")
    }

    companion object {
        fun create(): FavoriteTracksFragment {
            return FavoriteTracksFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's disposables follow this fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return lazyInflateDelegate.inflate(inflater, container)
    }

    override fun onPause() {
        super.onPause()
        // The pending-inflate flag follows the resumed state. It is false from here until the next
        // onResume.
        lazyInflateDelegate.setPendingInflate(false)
    }

    override fun onResume() {
        super.onResume()
        lazyInflateDelegate.setPendingInflate(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again when it is recreated.
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
        viewModel.trackActionEvents.observe(viewLifecycleOwner, EventObserver(this::onDialogEventReceive))
        viewModel.selectedIndexSource.observe(viewLifecycleOwner, EventObserver(this::onIndexPositionEventReceive))
        // The class name is the routing key. The same name goes into the NotAvailableTrack bundle
        // at 141, so that dialog's events come back to this observer.
        val name: String = FavoriteTracksFragment::class.java.name
        parentViewModel.getEventsFor(name).observe(viewLifecycleOwner, EventObserver(this::onBlurredAlertDialogEventReceive))
    }

    /**
     * This does nothing until the stub has inflated, because the binding is null before then.
     */
    override fun onPageOffset(offset: Int) {
        lazyInflateDelegate.getBinding()?.viewModel?.setSelectedIndex(offset)
    }

    private fun onNavigationEventReceive(navigation: FavoriteTracksNavigation) {
    }

    /**
     * Only a Dismiss of a NotAvailableTrack alert has an effect: it deletes that track id from
     * favorites. Every other event type or bundle is ignored.
     */
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                when (val bundle = event.bundle) {
                    is BlurredAlertDialogBundle.NotAvailableTrack -> {
                        viewModel.deleteFavoriteTrack(bundle.trackId)
                    }
                    else -> {
                        // doNothing
                    }
                }
            }
            else -> {
                // doNothing
            }
        }
    }

    /**
     * Three event kinds are handled and any other subtype is ignored.
     */
    private fun onDialogEventReceive(favoriteTracksDialogEvent: FavoriteTracksDialogEvent) {
        if (favoriteTracksDialogEvent is FavoriteTracksDialogEvent.ShowSortDialog) {
            // The sort dialog is only queued while the fragment is attached to an activity.
            activity?.let {
                val sortDialogBundle = FavoritesSortDialogBundle(favoriteTracksDialogEvent.setting)
                val sortDialog = FavoritesSortDialogFragment.newInstance(sortDialogBundle)

                popUpNavigator.enqueuePopUp(sortDialog)
            }
        } else if (favoriteTracksDialogEvent is FavoriteTracksDialogEvent.SortFilterSelected) {
            (parentFragment as? FavoriteTracksListener)?.run {
                onSortFilterSelected(favoriteTracksDialogEvent.filter)
            }
        } else if (favoriteTracksDialogEvent is FavoriteTracksDialogEvent.ShowNotAvailableTrack) {
            // The dialog is created against the parent fragment, so its events flow through the
            // parent-scoped BlurredAlertViewModel observed at 100.
            parentFragment?.let { fragment ->
                val track = BlurredAlertDialogBundle.NotAvailableTrack(
                    favoriteTracksDialogEvent.trackId,
                    FavoriteTracksFragment::class.java.name
                )
                val blurredAlertDialog = BlurredAlertDialogFragment.newInstance(fragment, track)
                popUpNavigator.enqueuePopUp(blurredAlertDialog)
            }
        }
    }

    private fun onIndexPositionEventReceive(position: Int) {
        // If the binding is not inflated, or its view is not an IndexLabelView, the position is
        // dropped.
        val view = lazyInflateDelegate.getBinding()?.favoriteTracksView as? IndexLabelView
        view?.setIndexLabelPosition(position)
    }
}
