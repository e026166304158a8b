/*
 * Hosts the search screen: it wires the injected SearchViewModel to the toolbar and to child
 * screens that SearchNavigator manages, and it runs the photo search flow from permission check
 * through camera or gallery to SearchFromPhotoFragment. Events come in through three LiveData
 * streams and two Rx streams, all wired in onViewCreated. The Rx subscriptions and the back stack
 * listener are released again in onDestroyView. Photo state lives in viewModel.photoUri, which is
 * set before the camera starts, read when it returns, and saved and restored with the instance
 * state.
 */
package app.search.ui

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import ui.databinding.dataBinding
import app.analytics.screen.ScreenId
import fm.awa.common.extension.orFalse
import fm.awa.data.image.dto.PhotoSearchTarget
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.SearchBinding
import app.events.EventObserver
import app.player.injection.service.DismissGuard
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.ConditionCheck
import app.miniplayer.ui.Marker
import app.recognition.humming.GalraTroHummingFragment
import app.music.recognition.listening.GalraTroListeningFragment
import app.music.recognition.retry.GalraTroRetryFragment
import app.galratro.trackrequest.GalraTroTrackRequestFragment
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle
import app.player.binder.x0.PermissionRationaleDialogEvent
import app.player.binder.x0.PermissionRationaleDialogFragment
import app.player.binder.x0.PermissionRationaleViewModel
import app.player.binder.x0.RationaleViewModelOwner
import fm.awa.liverpool.ui.photo.PickPhotoBundle
import app.photo.pick.PickPhotoDialogFragment
import app.photo.pick.PickPhotoDestination
import app.photo.pick.PickPhotoViewModel
import ui.popup.PopUpManager
import fm.awa.liverpool.ui.search.SearchBundle
import fm.awa.liverpool.ui.search.SearchViewModel
import fm.awa.liverpool.ui.search.entry.SearchEntryBundle
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoBundle
import app.search.photo.SearchFromPhotoFragment
import app.share.dialog.lazyShareLauncher
import app.trackdetail.TrackDetailFragment
import app.track.menu.NavigationEvent
import app.track.menu.TrackMenuEvent
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import fm.awa.liverpool.util.StringResource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import permissions.dispatcher.PermissionRequest
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Besides hosting search, it answers dismiss checks, resolves back-style checks through its
 * children, and owns the camera permission rationale dialogs.
 */
class SearchFragment : BaseFragment(R.layout.search_fragment), ConditionCheck, TrackMenuListener, RationaleViewModelOwner, Marker, DismissGuard, ScreenLogProvider {

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var searchNavigator: SearchNavigator

    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: SearchViewModel

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId? = ScreenId.SEARCH

    override fun viewModel() = permissionViewModel

    /**
     * The view model is lazy because viewModelFactory is only injected after construction; scoping
     * it to this fragment keeps it alive across configuration changes.
     */
    val permissionViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(PermissionRationaleViewModel::class.java) }

    // pending camera permission request while the rationale dialog is shown
    var permissionRequest: PermissionRequest? = null

    val pickPhotoViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(PickPhotoViewModel::class.java) }
    val binding by dataBinding<SearchBinding>()
    /**
     * Subscriptions are added in onViewCreated and cleared in onDestroyView; clear, unlike
     * dispose, leaves the container usable for the next view.
     */
    val disposables by lazy { CompositeDisposable() }

    private val trackMenu by trackMenuViewModel { viewModelFactory }
    override val shareDelegate by lazyShareLauncher { viewModelFactory }
    /**
     * This is kept as a field so the same instance passed to addListener can later be passed to
     * removeListener; a new lambda would not match.
     */
    private val backStackListener: (fragment: Fragment, isShown: Boolean) -> Unit = { _, _ -> removeSearchFragments() }
    private val pendingInitialPick = AtomicBoolean(false)
    /**
     * The flag lives in the arguments, which the framework keeps across recreation, so
     * first-launch work runs only once per fragment instance.
     */
    private val isInitialized get() = arguments?.getBoolean(KEY_INITIALIZED, false).orFalse()

    /**
     * This is null when no bundle was passed or the bundle has no query, so only query-driven
     * launches report search content.
     */
    override val screenLogContent: ScreenLogContent?
        get() {
            val content = arguments?.getParcelable<SearchBundle>(KEY_BUNDLE) ?: return null
            return ScreenLogContent.ForSearch(content.query ?: return null)
        }

    companion object {
        private const val KEY_BUNDLE = "key_bundle"
        private const val KEY_INITIALIZED = "key_initialized"

        /**
         * These distinct codes are what let onActivityResult tell a gallery pick from a camera
         * capture.
         */
        const val REQUEST_CODE_PICK_PHOTO = 2
        const val REQUEST_CODE_IMAGE_CAPTURE = 1

        fun newInstance(bundle: SearchBundle? = null): SearchFragment {
            val fragment = SearchFragment()
            val args = Bundle()
            bundle?.let { args.putParcelable(KEY_BUNDLE, it) }
            // Arguments are set even when bundle is null, because setInitialized writes through
            // arguments?.putBoolean, which would do nothing on null arguments.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Dismissal is refused while the search entry screen is shown.
     */
    override fun canDismiss(): Boolean {
        return !searchNavigator.hasSearchEntryFragment()
    }

    /**
     * Visible children that implement ConditionCheck are asked first, topmost first (the reversed
     * list), and the first true ends the walk.
     */
    override fun check(): Boolean {
        val manager = childFragmentManager

        manager.fragments.reversed().forEach { fragment ->
            if (fragment.isVisible && fragment is ConditionCheck) {
                if (fragment.check()) {
                    return true
                }
            }
        }

        // If no child handled it, popping one child back stack entry also counts as handled.
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
            return true
        }

        // False lets the caller handle the request itself.
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Takes back the access granted in startImageCapture now that the camera has returned,
        // whatever the result. Cancelled or failed results are then ignored.
        if (requestCode == REQUEST_CODE_IMAGE_CAPTURE) {
            // photoUri was set in the ToPickFromCamera branch before startImageCapture, so it
            // names the same URI that was granted there.
            viewModel.photoUri?.let { uri ->
                requireContext().revokeUriPermission(uri, FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_CODE_PICK_PHOTO -> {
                // A successful pick with no data URI is dropped without selecting anything.
                data?.data
                        ?.also { viewModel.selectPhoto(it) }
                        ?: return
            }
            // The camera wrote into viewModel.photoUri, so no Intent data is needed; the view
            // model emits the photo it already holds.
            REQUEST_CODE_IMAGE_CAPTURE -> viewModel.emitCurrentPhoto()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val lifecycle = lifecycle

        // The view model's disposables follow this fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // This restores state, such as the pending photo URI, that saveState wrote in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            viewModel.restoreState(savedInstanceState)
        }
    }

    override fun onDestroyView() {
        disposables.clear()

        // This pairs with addListener in onViewCreated, so a destroyed view never receives back
        // stack callbacks.
        contentNavigator.removeListener(backStackListener)

        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request code matching and the grant results are handled by CameraPermissions, which
        // calls back into showPermissionRationale, showPermissionDeniedDialog or
        // onPermissionCancelled.
        CameraPermissions.handlePermissionResult(this, requestCode, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // The keyboard is hidden on stop so it does not stay open over the next screen.
        binding.toolbar.hideKeyboard()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any back stack change in the content navigator triggers removeSearchFragments.
        contentNavigator.addListener(backStackListener)

        binding.viewModel = viewModel
        binding.executePendingBindings()

        // Each EventObserver routes to the onEventReceive overload that matches its event type.
        viewModel.actions.observe(viewLifecycleOwner, EventObserver<SearchEnterEvent>(::onEventReceive))
        pickPhotoViewModel.destinations.observe(viewLifecycleOwner, EventObserver<PickPhotoDestination>(::onEventReceive))
        permissionViewModel.events.observe(viewLifecycleOwner, EventObserver<PermissionRationaleDialogEvent>(::onEventReceive))

        // set search text
        viewModel.searchTextRequests.subscribe(
                { binding.toolbar.setQueryText(it) },
                { Timber.d(it) }
        ).also { disposables.add(it) }

        // update search state
        viewModel.debouncedQuery.subscribe(
                { q ->
                    // an empty query clears the results
                    if (q.isEmpty()) {
                        // For example, deleting the text to "" drops whatever child screen showed
                        // results.
                        searchNavigator.clearChildFragment()
                    } else if (searchNavigator.hasSearchEntryFragment()) {
                        // Typing while the entry screen is up switches to the search top screen;
                        // if results are already shown, nothing changes.
                        searchNavigator.showSearchTop()
                    }
                },
                { Timber.d(it) }
        ).also {
            disposables.add(it)
        }

        val bundle: SearchBundle? = arguments?.getParcelable(KEY_BUNDLE)

        // The launch bundle reaches the entry screen only on the first view creation. After
        // recreation, entryBundle is null, so an old query or GalraTro target is not replayed.
        val entryBundle = bundle?.let {
            if (!isInitialized) {
                SearchEntryBundle(it.query, it.seeAllType, it.toGalraTro)
            } else {
                null
            }
        }

        // Called on every view creation, with null after the first.
        searchNavigator.showSearchEntry(entryBundle)

        if (!isInitialized) {
            val photoUri = bundle?.photoUri
            // Priority on first creation is a pick request first, then a photo URI to search, then
            // the keyboard. The keyboard opens only when no launch bundle was given.
            if (bundle?.toPickPhoto.orFalse()) {
                pendingInitialPick.set(true)
            } else if (photoUri != null) {
                viewModel.selectPhoto(photoUri)
            } else if (entryBundle == null) { // the keyboard is shown only when nothing else is opened first
                binding.toolbar.showKeyboard()
            }
        }

        // This is marked before the pending pick is handled, so a recreation from here on skips
        // the launch actions.
        setInitialized(true)

        // compareAndSet consumes the flag once; the Clear event is what enqueues the photo picker
        // dialog.
        if (pendingInitialPick.compareAndSet(true, false)) {
            onEventReceive(SearchEnterEvent.Clear)
        }
    }

    override fun onMenuAction(event: NavigationEvent) {
        super.onMenuAction(event)
    }

    override fun onMenuEvent(event: TrackMenuEvent) {
        super.onMenuEvent(event)
    }

    /**
     * The Intent flags alone may not reach the camera app, so every activity that resolves the
     * intent is granted read and write on destinationUri; onActivityResult revokes the grant.
     */
    fun startImageCapture(destinationUri: Uri) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            addFlags(FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        requireContext().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).forEach {
            requireContext().grantUriPermission(it.activityInfo.packageName, destinationUri, FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        startActivityForResult(intent, REQUEST_CODE_IMAGE_CAPTURE)
    }

    private fun startPhotoPick() {
        startActivityForResult(Intent(Intent.ACTION_PICK).apply { type = "image/*" }, REQUEST_CODE_PICK_PHOTO)
    }

    fun onPermissionCancelled() {
        viewModel.showPermissionRequired()
    }

    /**
     * Only camera rationale bundles are handled; any other bundle, type or action is ignored.
     */
    private fun onEventReceive(event: PermissionRationaleDialogEvent) {
        when (val bundle = event.bundle) {
            is PermissionRationaleDialogBundle.SearchFromPhotoByCamera -> when (bundle.requestType) {
                PermissionRationaleDialogBundle.RationaleType.RATIONALE -> when (event.type) {
                    PermissionRationaleDialogEvent.Action.ALLOW -> {
                        // The held request is used once and then cleared, so a later dialog event
                        // cannot proceed or cancel it again.
                        permissionRequest?.proceed()
                        permissionRequest = null
                    }
                    PermissionRationaleDialogEvent.Action.CLOSE -> {
                        permissionRequest?.cancel()
                        permissionRequest = null
                    }
                    else -> {
                    }
                }
                PermissionRationaleDialogBundle.RationaleType.NEVER_ASK_AGAIN -> when (event.type) {
                    // With never-ask-again the system will not prompt, so allowing sends the user
                    // to the app settings instead.
                    PermissionRationaleDialogEvent.Action.ALLOW -> externalNavigator.openAppSettings()
                    PermissionRationaleDialogEvent.Action.CLOSE -> viewModel.showPermissionRequired()
                    else -> {
                    }
                }
                else -> {
                }
            }
            else -> {
            }
        }
    }

    private fun onEventReceive(event: PickPhotoDestination) {
        when (event) {
            is PickPhotoDestination.ToPickFromCamera -> {
                // The URI is stored before the permission request so it is still known when the
                // camera returns or the fragment is recreated.
                viewModel.photoUri = event.destinationUri
                CameraPermissions.requestCameraPermission(this, event.destinationUri)
            }
            is PickPhotoDestination.GalleryDestination -> {
                startPhotoPick()
            }
        }
    }

    private fun onEventReceive(event: SearchEnterEvent) {
        when (event) {
            is SearchEnterEvent.Dismiss -> {
                binding.toolbar.hideKeyboard()
            }
            is SearchEnterEvent.Clear -> {
                // The Clear event opens the photo picker dialog, titled from a string resource,
                // through the pop-up queue.
                val bundle = PickPhotoBundle(StringResource.forResId(fm.awa.common.R.string.search_from_photo_picker_title))
                val dialog = PickPhotoDialogFragment.newInstance(this, bundle)
                popUpNavigator.enqueuePopUp(dialog)
            }
            is SearchEnterEvent.ToSearchFromPhoto -> {
                binding.toolbar.hideKeyboard()

                // The picked image is wrapped as a local storage target and shown in a new
                // SearchFromPhotoFragment added through the content navigator.
                val bundle = SearchFromPhotoBundle(PhotoSearchTarget.ForLocalStorageImage(event.image))
                val fragment = SearchFromPhotoFragment.newInstance(bundle)
                contentNavigator.addTo(fragment)
            }
            is SearchEnterEvent.TrackMenu -> {
                // The track menu opens for the event's track id; null is passed as the third
                // argument.
                trackMenu.show(this, event.trackId, null)
            }
        }
    }

    fun showPermissionDeniedDialog() {
        // This variant uses NEVER_ASK_AGAIN, so its ALLOW action leads to app settings rather than
        // a retried request.
        val bundle = PermissionRationaleDialogBundle.SearchFromPhotoByCamera(PermissionRationaleDialogBundle.RationaleType.NEVER_ASK_AGAIN)
        showPermissionDialog(bundle)
    }

    fun showPermissionRationale(request: PermissionRequest) {
        // The request is kept until the rationale dialog reports ALLOW or CLOSE.
        permissionRequest = request
        val bundle = PermissionRationaleDialogBundle.SearchFromPhotoByCamera(PermissionRationaleDialogBundle.RationaleType.RATIONALE)
        showPermissionDialog(bundle)
    }

    // removes the music recognition and track detail screens stacked over a visible search screen
    private fun removeSearchFragments() {
        // This runs only while a SearchFragment is the fragment in the content container, so
        // screens stacked over other content are left alone.
        val parentManager = parentFragmentManager
        val isVisibleSearchFragment = parentManager.findFragmentById(fm.awa.common.R.id.content) is SearchFragment
        if (!isVisibleSearchFragment) return

        val removeTargetFragments = mutableListOf<Fragment>()
        // Each target is looked up by its class name as tag and kept only if it really is that
        // type.
        val trackDetailFragment = parentManager.findFragmentByTag(TrackDetailFragment::class.java.name)
        if (trackDetailFragment is TrackDetailFragment) {
            removeTargetFragments.add(trackDetailFragment)
        }
        val listeningFragment = parentManager.findFragmentByTag(GalraTroListeningFragment::class.java.name)
        if (listeningFragment is GalraTroListeningFragment) {
            removeTargetFragments.add(listeningFragment)
        }
        val trackRequestFragment = parentManager.findFragmentByTag(GalraTroTrackRequestFragment::class.java.name)
        if (trackRequestFragment is GalraTroTrackRequestFragment) {
            removeTargetFragments.add(trackRequestFragment)
        }
        val hummingFragment = parentManager.findFragmentByTag(GalraTroHummingFragment::class.java.name)
        if (hummingFragment is GalraTroHummingFragment) {
            removeTargetFragments.add(hummingFragment)
        }
        val retryFragment = parentManager.findFragmentByTag(GalraTroRetryFragment::class.java.name)
        if (retryFragment is GalraTroRetryFragment) {
            removeTargetFragments.add(retryFragment)
        }

        // Each removal is its own transaction, and commit runs asynchronously.
        for (fragment in removeTargetFragments) {
            parentManager.beginTransaction().remove(fragment).commit()
        }
    }

    private fun setInitialized(isInitialized: Boolean) {
        // Stored in the arguments so the isInitialized getter sees it after recreation.
        arguments?.putBoolean(KEY_INITIALIZED, isInitialized)
    }

    private fun showPermissionDialog(bundle: PermissionRationaleDialogBundle) {
        // Dialogs go through the pop-up queue rather than being shown directly, and this fragment
        // is passed in as their target.
        popUpNavigator.enqueuePopUp(PermissionRationaleDialogFragment.newInstance(this, bundle))
    }
}
