/*
 * Hosts the room thumbnail editing screen. The bundle is taken from the arguments through a
 * holder, handed to the view model, and the view model is then bound to the layout. onCreate
 * records whether this is a first creation, attaches the view model's lifecycle observer and the
 * logging observer, registers a result listener, and restores any cropped image that
 * onSaveInstanceState stored under key_cropped_image. onViewCreated forwards the view model's
 * navigation events to onNavigationEventReceive for as long as the view's lifecycle lasts.
 */
package fm.awa.liverpool.ui.room.edit.thumbnail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import contract.CropContract
import editthumbnail.BaseEditRoomThumbnailFragment
import editthumbnail.EditRoomThumbnailFragmentAction
import room.edit.thumbnail.EditRoomThumbnailViewModel
import editthumbnail.NavigationEventReceiver
import editthumbnail.ParentViewModelLazyHolder
import app.player2.ViewModelFactory
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.logging.dto.ScreenLogContent
import app.ui.binding.ItemSummaryBinding
import fragment.BindingDelegates
import fragment.ResultHelper
import javax.inject.Inject
import logging.LoggableScreen
import logging.LoggingLifecycleObserver
import navigation.NavArgsLazy
import observer.ObserverWrapper
import result.CropResultCallback
import screen.ScreenTypeProvider
import screentype.ScreenType

class EditRoomThumbnailFragment : BaseEditRoomThumbnailFragment(), ScreenTypeProvider, LoggableScreen {
    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val argsHolderViewModel: ParentViewModelLazyHolder by NavArgsLazy(ParentViewModelLazyHolder::class) { requireArguments() }
    private val binding: ItemSummaryBinding by BindingDelegates.dataBinding(this)
    /**
     * The bundle is lazy, so the arguments are read on first access, which happens when onCreate
     * assigns the bundle to the view model.
     */
    private val bundle: EditRoomThumbnailBundle by lazy { argsHolderViewModel.bundle }
    /**
     * The launcher is registered as a field initializer so it exists before the fragment is
     * created, as activity result registration requires.
     */
    private val cropImageLauncher = registerForActivityResult(CropContract(3), CropResultCallback(2, this))
    /**
     * The screen is logged against a room only when the view model's bundle has a room id;
     * otherwise this is null.
     */
    override val loggable: ScreenLogContent?
        get() = viewModel.bundle?.editRoomId?.let { ScreenLogContent.ForRoom(it) }
    /**
     * Only a recreated instance reports a screen type, and a first creation yields null.
     */
    override val screenType: ScreenType?
        get() = if (viewModel.isRecreated.get()) ScreenType.ROOM_EDIT_THUMBNAIL_PREVIEW else null
    private val viewModel: EditRoomThumbnailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null saved state means a first creation, and the two flags set below are always
        // opposites.
        val isFirstCreate = savedInstanceState == null
        viewModel.bundle = bundle
        viewModel.isFirstCreate.set(isFirstCreate)
        viewModel.isRecreated.set(!isFirstCreate)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        ResultHelper.setResultListener(requireActivity(), this, EditRoomThumbnailFragmentAction(this, 1))
        // Restore the cropped image saved before recreation unless one is already held
        if (savedInstanceState != null) {
            // An image the view model already holds takes priority over the saved copy.
            if (viewModel.croppedImage == null) {
                viewModel.croppedImage = savedInstanceState.getParcelable<LocalStorageImage>("key_cropped_image")
            }
        }
    }

    /**
     * The key is written only when a cropped image exists, so after recreation without one,
     * onCreate finds nothing to restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.croppedImage?.let { outState.putParcelable("key_cropped_image", it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            ObserverWrapper(
                NavigationEventReceiver(
                    1, this, EditRoomThumbnailFragment::class.java, "onNavigationEventReceive",
                    "onNavigationEventReceive(Lfm/awa/liverpool/ui/room/edit/thumbnail/EditRoomThumbnailNavigation;)V", 0
                )
            )
        )
    }
}
