/*
 * Runs the search top screen. It binds SearchTopViewModel to the layout and turns the view model's
 * search, link, navigation and deep-link events into dialogs, in-app navigation or external opens.
 * It also carries out at most one start action from the SearchTopBundle navigation argument. A
 * photo search can start from the bundle's photoUri, from onActivityResult or from the photo
 * picker dialog; the first two put the image in the view model's state and emit a
 * SearchFromPhotoEvent, while picker results go through viewModel.setState. A "key_initialized"
 * flag in the arguments stops start actions from running again when the view is recreated, and
 * permission and confirmation dialog results come back as view model callbacks.
 */
package fm.awa.liverpool.ui.search.top

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import anchor.adjustAnchorY

import confirmation.createConfirmationDialog

import databinding.SearchTopFragmentBinding

import app.events.EventObserver

import fm.awa.common.extension.orFalse
import fm.awa.data.image.dto.PhotoSearchTarget
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.common_ui.dialog.action_menu.PopupActionMenuAnchor
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle
import fm.awa.liverpool.ui.permission.PermissionRationaleResult
import fm.awa.liverpool.ui.photo.PickPhotoBundle
import fm.awa.liverpool.ui.photo.PickPhotoResult
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoBundle
import fm.awa.liverpool.ui.track.menu.TrackMenuResult
import fm.awa.liverpool.ui.track.menu.handleTrackMenuModalEvent
import fm.awa.liverpool.ui.track.menu.handleTrackMenuNavigation
import fm.awa.liverpool.util.FixedStringResource

import fragmentext.addActivityCallback
import fragmentext.bindingDelegate

import fragmentsupport.buildPermissionRequest
import fragmentsupport.setResultListener

import holder.PropertyHolder

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import media.MediaHelper

import navigate.navigateTo

import navigation.NavigatorOwner

import app.launch.FragmentNavigator
import app.launch.AppStoreNavigator
import navigator.ModalNavigator
import navigator.ModalRouter

import app.photo.pick.PickPhotoDialogFragment

import ui.popup.PopUpManager

import rationale.createPermissionRationaleDialog

import screen.Screen

import app.inview.InViewOwner
import screenlog.ScreenLoggable

import searchtop.AutoMusicRecognitionStartEvent
import searchtop.BaseSearchTopFragment
import searchtop.MusicRecognitionStartEvent
import searchtop.PickPhotoEvent
import app.playlist.addsearch.SearchEvent
import searchtop.SearchFromPhotoDirection
import searchtop.SearchFromPhotoEvent
import searchtop.SearchTopFragmentArgs

import share.ShareDelegate
import share.ShareDelegateOwner

import trackmenu.TrackMenuResultHandler

class SearchTopFragment : BaseSearchTopFragment(), ShareDelegateOwner, TrackMenuResultHandler, NavigatorOwner,
    ScreenLoggable {

    override lateinit var contentNavigator: FragmentNavigator
    override lateinit var modalNavigator: ModalNavigator
    override lateinit var modalRouter: ModalRouter
    override lateinit var popUpNavigator: PopUpManager
    override lateinit var externalNavigator: AppStoreNavigator
    /**
     * Must be assigned before onCreate, which adds it to the lifecycle.
     */
    lateinit var loggingLifecycleObserver: InViewOwner
    lateinit var mediaHelper: MediaHelper

    override val shareDelegate: ShareDelegate by PropertyHolder()
    private val args: SearchTopFragmentArgs by navArgs()
    override val screenTag: Screen = Screen.SEARCH
    val viewModel: SearchTopViewModel by viewModels()
    private val binding: SearchTopFragmentBinding by bindingDelegate(this)
    /**
     * Set when the bundle asks for the photo picker. onViewCreated clears it with compareAndSet,
     * so each set opens the picker at most once.
     */
    private val searchFromPhotoPending = AtomicBoolean(false)

    /**
     * Present only when the navigation bundle has a query; with no bundle or no query there is no
     * log content.
     */
    override val screenLogContent: ScreenLogContent?
        get() = args.bundle?.query?.let { ScreenLogContent.ForSearch(it) }

    /**
     * Acts on four event subtypes and ignores any other SearchEvent. For PickPhotoEvent the anchor
     * is the view's window position, with Y passed through adjustAnchorY, plus the view's width
     * and height; if the weak reference has been cleared, the dialog opens with a null anchor.
     */
    fun handleSearchEvent(event: SearchEvent) {
        if (event is PickPhotoEvent) {
            val title = FixedStringResource.ForResId(2132085185)
            val view = event.viewRef.get()
            var anchor: PopupActionMenuAnchor? = null
            if (view != null) {
                // getLocationInWindow fills index 0 with x and index 1 with y.
                val location = IntArray(2)
                view.getLocationInWindow(location)
                val x = location[0]
                val y = adjustAnchorY(view, "getContext(...)", location[1])
                anchor = PopupActionMenuAnchor(x, y, view.width, view.height)
            }
            val bundle = PickPhotoBundle(title, anchor)
            val dialog = PickPhotoDialogFragment()
            val arguments = Bundle()
            // The picker dialog reads its bundle from this "key_bundle" argument.
            arguments.putParcelable("key_bundle", bundle)
            dialog.arguments = arguments
            popUpNavigator.show(dialog)
        } else if (event is SearchFromPhotoEvent) {
            // The search target is the local image, and the second bundle value is null.
            val target = PhotoSearchTarget.ForLocalStorageImage(event.image)
            val bundle = SearchFromPhotoBundle(target, null)
            contentNavigator.navigateTo(SearchFromPhotoDirection(bundle))
        } else if (event is MusicRecognitionStartEvent) {
            // The answers to these confirmation dialogs come back through the
            // ConfirmationDialogResult listener registered in m0.
            createConfirmationDialog(ConfirmationDialogBundle.GalraTroStart()).show(L())
        } else if (event is AutoMusicRecognitionStartEvent) {
            createConfirmationDialog(ConfirmationDialogBundle.SearchEntryStartAutoGalraTro()).show(L())
        }
    }

    /**
     * Builds and launches a RECORD_AUDIO request. The first callback calls proceed on the request
     * it is given, the denied and never-ask-again outcomes go to the view model, and onGranted is
     * passed last.
     */
    fun requestRecordAudioPermission(onGranted: () -> Unit) {
        buildPermissionRequest(
            this,
            arrayOf("android.permission.RECORD_AUDIO"),
            { request -> request.proceed() },
            { viewModel.onRecordAudioPermissionDenied() },
            { viewModel.onRecordAudioPermissionNeverAskAgain() },
            onGranted
        ).launch()
    }

    /**
     * A positive answer comes back through the PermissionRationaleResult listener, which then
     * calls onRecordAudioPermissionRequested.
     */
    fun showPermissionRationale(bundle: PermissionRationaleDialogBundle) {
        val dialog = createPermissionRationaleDialog(bundle)
        popUpNavigator.show(dialog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK, so cancelled or failed results are dropped here.
        if (resultCode != -1) {
            return
        }
        if (requestCode != 1) {
            // Request code 2 reads the image URI from the returned intent, stores the image as
            // state and emits the photo search; a null intent or URI does nothing.
            if (requestCode == 2 && data != null) {
                val uri = data.data
                if (uri != null) {
                    val viewModel = viewModel
                    val image = viewModel.localStorageImageFactory.fromUri(uri)
                    viewModel.state = SearchTopViewModel.State(image)
                    viewModel.searchEvent.k(SearchFromPhotoEvent(image))
                }
            }
        } else {
            // Request code 1 reads nothing from the intent, so the image must already be in state.
            // Its URI permission is revoked before that same image is emitted, and an empty state
            // emits nothing.
            val uri = viewModel.state?.image?.uri
            if (uri != null) {
                requireContext().revokeUriPermission(uri, 3)
            }
            val viewModel = viewModel
            val image = viewModel.state?.image
            if (image != null) {
                viewModel.searchEvent.k(SearchFromPhotoEvent(image))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.inAppReview)
        lifecycle.addObserver(loggingLifecycleObserver)
        // State is restored from the saved bundle only when the view model has none, so a view
        // model that survived keeps its own state.
        if (savedInstanceState != null) {
            val viewModel = viewModel
            if (viewModel.state == null) {
                viewModel.state = savedInstanceState.getParcelable("key.state")
            }
        }
        // The activity callback is routed to viewModel.onActivityCallback.
        addActivityCallback(requireActivity(), this) { viewModel.onActivityCallback() }
    }

    override fun m0() {
        super.m0()
        // A FixedResult carries only a URI, which is turned into a local image; a TakePhotoResult
        // already holds the image.
        setResultListener(this, PickPhotoResult.requestKey) { result: PickPhotoResult ->
            val image = when (result) {
                is PickPhotoResult.FixedResult -> viewModel.localStorageImageFactory.fromUri(result.uri)
                is PickPhotoResult.TakePhotoResult -> result.image
            }
            // The previous image is read before setState so it can be cleaned up once the new one
            // is in place; the first pick has nothing to clean.
            val previousImage = viewModel.state?.image
            viewModel.setState(image)
            if (previousImage != null) {
                viewModel.cleanUpImage(previousImage)
            }
        }
        // GalraTroStart acts only on a positive answer, while SearchEntryStartAutoGalraTro reports
        // both a start and a cancel.
        setResultListener(this, ConfirmationDialogResult.requestKey) { result: ConfirmationDialogResult ->
            if (result is ConfirmationDialogResult.GalraTroStart) {
                if (result.isPositive) {
                    viewModel.onGalraTroStartConfirmed()
                }
            } else if (result is ConfirmationDialogResult.SearchEntryStartAutoGalraTro) {
                if (result.isPositive) {
                    viewModel.onAutoGalraTroStarted()
                } else {
                    viewModel.onAutoGalraTroCanceled()
                }
            }
        }
        // A negative rationale answer is ignored, and no permission request follows it.
        setResultListener(this, PermissionRationaleResult.REQUEST_KEY) { result: PermissionRationaleResult ->
            if (result.status) {
                viewModel.onRecordAudioPermissionRequested()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vm = viewModel
        viewModel.searchEvent.observe(viewLifecycleOwner, EventObserver { event: SearchEvent -> handleSearchEvent(event) })
        viewModel.openLink.observe(viewLifecycleOwner, EventObserver { link -> externalNavigator.openLink(link) })
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { navigation -> contentNavigator.navigateTo(navigation) })
        viewModel.deepLinkNavigation.observe(viewLifecycleOwner, EventObserver { deepLink -> externalNavigator.openDeepLink(deepLink) })
        val bundle = args.bundle
        // Start actions run only while the arguments lack "key_initialized". They are checked in
        // order: toGalraTro, then toPickPhoto, then photoUri. For example, a bundle with
        // toPickPhoto true and a photoUri set only opens the picker.
        if (!(arguments?.getBoolean("key_initialized", false)).orFalse()) {
            if ((bundle?.toGalraTro).orFalse()) {
                // The granted callback is forwarded to the view model; a denial is handled by the
                // callbacks in requestRecordAudioPermission.
                requestRecordAudioPermission { viewModel.onRecordAudioPermissionGranted() }
            } else if ((bundle?.toPickPhoto).orFalse()) {
                // Only marked here; the picker is opened below, once its anchor view can be
                // measured.
                searchFromPhotoPending.set(true)
            } else {
                val photoUri = bundle?.photoUri
                if (photoUri != null) {
                    val viewModel = viewModel
                    val image = viewModel.localStorageImageFactory.fromUri(photoUri)
                    viewModel.state = SearchTopViewModel.State(image)
                    viewModel.searchEvent.k(SearchFromPhotoEvent(image))
                }
            }
        }
        // Set after the check, so later view recreations skip the start actions even if none ran.
        arguments?.putBoolean("key_initialized", true)
        // The picker anchor needs a laid-out view. If the dummy view is laid out and has no
        // pending layout, the picker opens now; otherwise it waits for the next layout pass.
        if (searchFromPhotoPending.compareAndSet(true, false)) {
            val searchFromPhotoDummy = binding.searchFromPhotoDummy
            if (ViewCompat.isLaidOut(searchFromPhotoDummy) && !searchFromPhotoDummy.isLayoutRequested) {
                handleSearchEvent(PickPhotoEvent(WeakReference(searchFromPhotoDummy)))
            } else {
                // Opens the photo picker once the anchor view has been laid out
                searchFromPhotoDummy.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        layoutView: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself before handling, so it fires only once.
                        layoutView.removeOnLayoutChangeListener(this)
                        handleSearchEvent(PickPhotoEvent(WeakReference(layoutView)))
                    }
                })
            }
        }
    }

    /**
     * Track menu modal events and navigation are handed to the shared track menu handlers.
     */
    override fun onTrackMenuModalEvent(event: TrackMenuResult.ModalEvent) {
        handleTrackMenuModalEvent(event)
    }

    override fun onTrackMenuNavigation(navigation: TrackMenuResult.Navigation) {
        handleTrackMenuNavigation(navigation)
    }
}
