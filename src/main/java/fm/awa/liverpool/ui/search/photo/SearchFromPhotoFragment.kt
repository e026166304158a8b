/*
 * Runs the search-by-photo screen. The image source from the navigation args is copied into the
 * view model. An image picked from content or captured by the camera becomes an
 * ImageSelectedEvent, which the navigator turns into a search result for that image. Picker and
 * permission-rationale answers come back as fragment results that are passed straight to the view
 * model. The view model state is parcelled across recreation, and back presses are intercepted
 * unless the child container shows the top fragment.
 */
package fm.awa.liverpool.ui.search.photo

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import animator.doOnAnimationEnd

import backpress.BackPressInterceptor

import childnav.ChildNavigationHost

import dagger.hilt.android.AndroidEntryPoint

import app.ui.binding.SearchFromPhotoBinding2
import fm.awa.liverpool.ui.permission.PermissionRationaleResult
import fm.awa.liverpool.ui.photo.PickPhotoResult

import ui.databinding.dataBinding

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import app.events.EventObserver

import app.launch.FragmentNavigator
import app.launch.AppStoreNavigator

import photopopup.PhotoPopUpNavigator

import photosearch.ImageSelectedEvent
import photosearch.SearchFromPhotoFragmentArgs
import photosearch.SearchFromPhotoNavigator

import phototop.SearchFromPhotoTopFragment

import ui.popup.PopUpManager

@AndroidEntryPoint
class SearchFromPhotoFragment : Fragment(), BackPressInterceptor, ChildNavigationHost {
    @Inject lateinit var contentNavigator: FragmentNavigator
    @Inject lateinit var photoPicker: PopUpManager
    @Inject lateinit var externalNavigator: AppStoreNavigator
    @Inject lateinit var searchFromPhotoNavigator: SearchFromPhotoNavigator
    @Inject lateinit var popUpNavigator: PhotoPopUpNavigator

    private val binding: SearchFromPhotoBinding2 by dataBinding()
    private val viewModel: SearchFromPhotoViewModel by viewModels()
    private val args: SearchFromPhotoFragmentArgs by navArgs()

    /**
     * Fades the preview from opaque to clear while fading the result container in, both over 300
     * ms. The view model is told once the set ends.
     */
    fun crossFadeImage() {
        with(binding) {
            AnimatorSet().also {
                it.playTogether(
                    ObjectAnimator.ofFloat(previewImage, View.ALPHA, 1f, 0f),
                    ObjectAnimator.ofFloat(resultContainer, View.ALPHA, 0f, 1f),
                )
                it.duration = 300
                it.doOnAnimationEnd { viewModel.onCrossFadeEnd() }
                it.start()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs on every onCreate, so the view model's observable fields always reflect the
        // navigation args.
        args.bundle.let {
            viewModel.serversideImage.set(it.serversideImage)
            viewModel.fileUri.set(it.fileUri)
        }

        lifecycle.addObserver(viewModel.lifecycleObserver)

        // Restores only when the view model lost its state, so a surviving view model keeps its
        // newer state.
        if (bundle != null && viewModel.state == null) {
            viewModel.state = bundle.getParcelable(KEY_STATE)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        val state = viewModel.state
        if (state != null) bundle.putParcelable(KEY_STATE, state)
    }

    override fun onStart() {
        super.onStart()
        // Both listeners are registered on each start and forward the result Bundle unchanged to
        // the view model.
        setFragmentResultListener(PickPhotoResult.requestKey()) { _, result ->
            viewModel.onPickPhotoResult(result)
        }
        setFragmentResultListener(PermissionRationaleResult.REQUEST_KEY) { _, result ->
            viewModel.onPermissionRationaleResult(result)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CAPTURE_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Capture succeeded. This revokes the read and write URI grants for the image
                    // held in state, then emits it as selected. Nothing happens if state or its
                    // image is null.
                    viewModel.state?.image?.uri?.let {
                        requireContext().revokeUriPermission(it, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    viewModel.state?.image?.let { localImage ->
                        viewModel.imageSelectedEvent.value = ImageSelectedEvent(localImage)
                    }
                }
            }
            REQUEST_GET_CONTENT -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A picker result without a data URI is ignored.
                    val uri = data.data ?: return
                    val localImage = viewModel.localStorageImageFactory.fromUri(uri)
                    // Stores the picked image as new state so onSaveInstanceState can parcel it.
                    // It is then emitted for navigation.
                    viewModel.state = SearchFromPhotoViewModel.State(localImage)
                    viewModel.imageSelectedEvent.value = ImageSelectedEvent(localImage)
                }
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The enter transition starts at the first pre-draw of the root, or after 300 ms if that
        // comes first.
        postponeEnterTransition(300, TimeUnit.MILLISECONDS)

        binding.viewModel = viewModel

        viewModel.imageSelectedEvent.observe(viewLifecycleOwner, EventObserver { searchFromPhotoNavigator.toSearchResult(it.image) })
        viewModel.crossFadeEvent.observe(viewLifecycleOwner, EventObserver { crossFadeImage() })

        val root = binding.root
        root.doOnPreDraw { startPostponedEnterTransition() }

        with(searchFromPhotoNavigator) {
            // Sets the primary navigation fragment only while the child container is still empty,
            // so a restored child is kept.
            if (searchFromPhotoViewController.childFragmentManager.findFragmentById(2131428580) == null) setPrimaryNavigationFragment()
        }
    }

    override fun shouldInterceptBackPress(): Boolean {
        return (searchFromPhotoNavigator.searchFromPhotoViewController.childFragmentManager.findFragmentById(2131428580) is SearchFromPhotoTopFragment).not()
    }

    companion object {
        /**
         * These request codes tell the camera-capture result apart from the content-picker result
         * in onActivityResult.
         */
        private const val REQUEST_CAPTURE_IMAGE = 1
        private const val REQUEST_GET_CONTENT = 2
        private const val KEY_STATE = "key.state"
    }
}
