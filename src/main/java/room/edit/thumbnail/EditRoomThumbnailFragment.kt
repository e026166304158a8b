/*
 * Hosts the thumbnail step of room editing. It binds EditRoomThumbnailViewModel to the layout and
 * turns the view model's one-shot navigation events into either popping this child fragment or
 * opening the cropper activity. The crop result returns through onActivityResult with code 203 and
 * is passed to onCropSaved or emitCancel. In onCreate, setPreviewState runs before the lifecycle
 * observers are added, so the view model knows whether this is a first creation when its onStart
 * hook fires. Saved state is forwarded to the view model in both directions, and check hands back
 * presses to consumeBack.
 */
package room.edit.thumbnail

import ui.databinding.dataBinding
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import app.ui.binding.ItemSummaryBinding as EditRoomThumbnailFragmentBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import room.edit.ui.ChildFragmentNavigator
import javax.inject.Inject

internal class EditRoomThumbnailFragment : DaggerFragment(R.layout.edit_room_thumbnail_fragment), MainUiMarker, ConditionCheck, ScreenLogProvider {
  /**
   * Lazy, so the injected factory is only read on first access, which happens in onCreate after
   * super.onCreate.
   */
  val viewModel: EditRoomThumbnailViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(EditRoomThumbnailViewModel::class.java)
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var navigationOwner: FragmentNavigator

  @Inject
  lateinit var dialogHelper: PopUpManager

  @Inject
  lateinit var editRoomChildNavigator: ChildFragmentNavigator

  @Inject
  lateinit var loggingLifecycleObserver: InViewOwner

  val binding: EditRoomThumbnailFragmentBinding by dataBinding()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // True only on a first creation. This arms one automatic crop on start; on recreation the
    // preview stays visible instead.
    viewModel.setPreviewState(savedInstanceState == null)
    with(lifecycle) {
      // Ties the view model's disposable scope and its onCreate/onStart hooks to this fragment's
      // lifecycle.
      addObserver(viewModel.disposableObserver)
      addObserver(loggingLifecycleObserver)
    }

    // Runs after setPreviewState. restoreState keeps any crop image already held in memory.
    savedInstanceState?.run { viewModel.restoreState(this) }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    viewModel.saveState(outState)
    super.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.model = viewModel

    viewModel.run {
      // Both streams are observed with the view lifecycle, so events reach only a live view.
      navigationEvents.observe(viewLifecycleOwner, EventObserver<EditRoomThumbnailNavigation> {
        onNavigationEventReceive(it)
      })

      dialogEvents.observe(viewLifecycleOwner, EventObserver<EditRoomThumbnailDialogEvent> {
        onDialogEventReceive(it)
      })
    }
  }

  // 203 is the request code of the crop screen started in startCrop.
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = when (requestCode) {
    203 -> {
      when (resultCode) {
        // OK shows the preview of the cropped file, and CANCELED closes this screen; any other
        // result code is ignored.
        Activity.RESULT_OK -> viewModel.onCropSaved()
        Activity.RESULT_CANCELED -> viewModel.emitCancel()
        else -> Unit
      }
    }

    else               -> super.onActivityResult(requestCode, resultCode, data)
  }

  override val screenLogContent get() = viewModel.screenLogContent

  override val screenLogSource get() = viewModel.screenType

  /**
   * Returns true when a new crop was started, which consumes the back press, and false when there
   * is no original image.
   */
  override fun check() = viewModel.consumeBack()

  private fun onDialogEventReceive(event: EditRoomThumbnailDialogEvent) {
    // No dialog event is handled.
  }

  private fun onNavigationEventReceive(event: EditRoomThumbnailNavigation) {
    // The when is used as an expression on a sealed type, so every navigation subtype must be
    // listed.
    when (event) {
      is EditRoomThumbnailNavigation.Cancel -> editRoomChildNavigator.popChildFragment()
      is EditRoomThumbnailNavigation.ToCropImage -> startCrop(event.sourceUri, event.destinationUri)
    }.confirmEnumerated()
  }

  private fun startCrop(sourceUri: Uri, destinationUri: Uri) {
    // Opens the crop screen for a 5:4 rectangle; the result comes back in onActivityResult.
    CropImage.activity(sourceUri)
        .setOutputUri(destinationUri)
        .setFixAspectRatio(true)
        .setAutoZoomEnabled(true)
        .setAspectRatio(5, 4)
        .setCropShape(CropImageView.CropShape.RECTANGLE)
        .start(requireContext(), this)
  }

  companion object {
    fun newInstance() = EditRoomThumbnailFragment()
  }
}
