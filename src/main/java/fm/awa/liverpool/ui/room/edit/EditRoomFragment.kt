/*
 * Runs the room create/edit screen. It reads an EditRoomBundle from U, gives it to
 * EditRoomViewModel, and sets the title and new-room flags from the edit mode. It then sends the
 * view model's navigation events to the navigators and passes fragment results from the other
 * room-edit screens back into the view model. Images picked from the camera or gallery arrive in W
 * and go to the view model. The original and cropped local images are written to the saved-state
 * bundle in l0 and read back in a0.
 */
package fm.awa.liverpool.ui.room.edit

import Lx.ScreenType
import ui.databinding.dataBinding
import Xb.observePermissionRationaleResult
import Yk.LoggableScreen
import Yk.LoggingLifecycleObserver
import app.events.EventObserver
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import bC.PermissionRequestCallback
import cl.ExternalNavigator
import cl.ModalNavigator
import cl.Navigator
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle
import fm.awa.liverpool.ui.permission.PermissionRationaleResult
import fm.awa.liverpool.ui.room.edit.background.EditRoomBackgroundResult
import fm.awa.liverpool.ui.room.edit.history.EditRoomHistoryResult
import fm.awa.liverpool.ui.room.edit.menu.EditRoomSettingMenuDialogResult
import fm.awa.liverpool.ui.room.edit.reservation.EditRoomReservationResult
import fm.awa.liverpool.ui.room.edit.thumbnail.EditRoomThumbnailResult
import fm.awa.liverpool.ui.room.edit.user.EditRoomUserResult
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementResult
import fm.awa.liverpool.ui.room.terms.TermsOfServiceFragmentResult
import hl.ResultHandler
import java.util.UUID
import javax.inject.Inject
import app.base.BaseFragment
import fm.awa.room.edit.event.EditRoomViewModel
import app.ui.binding.PortEditRoomBinding

class EditRoomFragment : BaseFragment(), LoggableScreen {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var externalNavigator: ExternalNavigator

    @Inject
    lateinit var modalNavigator: ModalNavigator

    @Inject
    lateinit var resultHandler: ResultHandler

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding: PortEditRoomBinding by dataBinding()

    private val viewModel: EditRoomViewModel by viewModels()

    // QuaraTiaManagement の結果を受け取るためのキー
    private val resultRequestKey = UUID.randomUUID().toString()

    /**
     * Kept until the rationale dialog answers; onPermissionRationaleResult calls proceed or cancel
     * on it and then clears it, so it is resolved at most once.
     */
    var pendingDialogCallback: PermissionRequestCallback? = null

    override val screen: ScreenType
        get() = ScreenType.ROOM_EDIT

    /**
     * checkNotNull throws IllegalStateException when U is null or holds no EditRoomBundle under
     * KEY_BUNDLE.
     */
    fun getEditRoomBundle(): EditRoomBundle = checkNotNull(U?.getParcelable<EditRoomBundle>(KEY_BUNDLE))

    override fun a0(savedInstanceState: Bundle?) {
        super.a0(savedInstanceState)

        val editRoomBundle = getEditRoomBundle()
        viewModel.bundle = editRoomBundle

        // Edit mode takes the first title id and room creation takes the second.
        val titleResId = if (viewModel.isEditMode()) 2132083525 else 2132083523

        viewModel.header.setTitle(titleResId)

        // True only when not in edit mode; it sets both new-room flags, so they always match.
        val canShowDialog = !viewModel.isEditMode()
        val om = viewModel.state
        om.isNewRoom.set(canShowDialog)
        om.showsNewRoomViews.set(canShowDialog)
        om.initialSetting = editRoomBundle.initialSetting

        F0.a(loggingLifecycleObserver)
        F0.a(this.viewModel.lifecycleObserver)
        observePermissionRationaleResult(u0(), this, this::onPermissionRationaleResult)

        // 保存しておいた画像を復元する
        if (savedInstanceState != null) {
            viewModel.apply {
                // Saved images only fill fields the view model has left null, so values it already
                // holds win over the saved ones.
                if (originalLocalImage == null) {
                    originalLocalImage = savedInstanceState.getParcelable(KEY_ORIGINAL_IMAGE)
                }
                if (croppedLocalImage == null) {
                    croppedLocalImage = savedInstanceState.getParcelable(KEY_CROPPED_IMAGE)
                }
            }
        }
    }


    override fun l0(outState: Bundle) {
        with(outState) {
            viewModel.apply {
                // A null image is not written, so its key is missing and the restore in a0 reads
                // null.
                originalLocalImage?.let { putParcelable(KEY_ORIGINAL_IMAGE, it) }
                croppedLocalImage?.let { putParcelable(KEY_CROPPED_IMAGE, it) }
            }
        }
    }

    override fun m0() {
        super.m0()

        // Most listeners go on the fragment manager reached through H()?.h0?.g() and are skipped
        // without error when any step is null; the user and blurred-alert results use this
        // fragment's own listener instead.
        H()?.h0?.g()?.setFragmentResultListener(EditRoomSettingMenuDialogResult.requestKey(), P()) { _, result ->
            viewModel.onEditRoomSettingMenuDialogResult(result)
        }
        H()?.h0?.g()?.setFragmentResultListener(TermsOfServiceFragmentResult.REQUEST_KEY, P()) { _, result ->
            viewModel.onTermsOfServiceResult(result)
        }
        H()?.h0?.g()?.setFragmentResultListener(QuaraTiaManagementResult.requestKey(resultRequestKey), P()) { _, result ->
            viewModel.onQuaraTiaManagementResult(result)
        }
        H()?.h0?.g()?.setFragmentResultListener(EditRoomBackgroundResult.REQUEST_KEY, P()) { _, result ->
            viewModel.onEditRoomBackgroundResult(result)
        }
        H()?.h0?.g()?.setFragmentResultListener(EditRoomThumbnailResult.requestKey(), P()) { _, result ->
            viewModel.onEditRoomThumbnailResult(result)
        }
        setFragmentResultListener(EditRoomUserResult.requestKey()) { _, result ->
            viewModel.onEditRoomUserResult(result)
        }
        setFragmentResultListener(BlurredAlertResult.requestKey()) { _, result ->
            viewModel.onBlurredAlertResult(result)
        }
        H()?.h0?.g()?.setFragmentResultListener(EditRoomHistoryResult.requestKey(), P()) { _, result ->
            viewModel.onEditRoomHistoryResult(result)
        }
        H()?.h0?.g()?.setFragmentResultListener(EditRoomReservationResult.requestKey(), P()) { _, result ->
            viewModel.onEditRoomReservationResult(result)
        }
    }

    override fun getScreenLogContent(): ScreenLogContent? {
        // A bundle without editRoomId, as for a new room, gives null, so no room is attached to
        // the screen log.
        return getEditRoomBundle().editRoomId?.run { ScreenLogContent.ForRoom(this) }
    }

    override fun o0(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        // Each navigation event from the view model goes to navigator, and each modal event goes
        // to modalNavigator, observed with P() as owner.
        viewModel.navigationEvent.observe(P(), EventObserver {
            navigator.navigate(it)
        })

        viewModel.modalNavigationEvent.observe(P(), EventObserver {
            modalNavigator.navigate(it)
        })
    }

    /**
     * 権限の説明ダイアログからの結果
     */
    fun onPermissionRationaleResult(event: PermissionRationaleResult.Event) {
        // Only the camera and gallery rationale bundles are acted on; other bundles fall through
        // and do nothing.
        when (event.bundle) {
            is PermissionRationaleDialogBundle.EditRoomForCamera,
            is PermissionRationaleDialogBundle.EditRoomForGallery -> when (event.bundle.rationaleType.ordinal) {
                // With rationaleType ordinal 0, event type 0 proceeds with the pending request and
                // type 1 cancels it; both clear the callback.
                0 -> when (event.type.ordinal) {
                    0 -> {
                        pendingDialogCallback?.proceed()
                        pendingDialogCallback = null
                    }
                    1 -> {
                        pendingDialogCallback?.cancel()
                        pendingDialogCallback = null
                    }
                }
                // With rationaleType ordinal 1, type 0 opens the app settings and type 1 shows a
                // message; pendingDialogCallback is left as it is here.
                1 -> when (event.type.ordinal) {
                    0 -> externalNavigator.toAppSettings()
                    1 -> viewModel.messageNotifier.show(2132083499)
                }
            }
        }
    }

    override fun W(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            // Only RESULT_OK and RESULT_CANCELED are handled; any other result code or unknown
            // request code is ignored.
            RESULT_OK -> when (requestCode) {
                REQUEST_CAMERA -> {
                    // 元となる画像の権限を開放する
                    viewModel.originalLocalImage?.uri?.run {
                        w0().revokeUriPermission(this, FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION)
                    }
                    viewModel.run {
                        viewModel.originalLocalImage?.let { imageUrl ->
                            onImagePicked(imageUrl)
                        }
                    }
                }
                // A gallery pick is read from the intent's data URI and converted by
                // imageConverter; a missing intent or URI leaves everything as it was.
                REQUEST_GALLERY -> data?.run {
                    val intentUri = this.data
                    if (intentUri != null) {
                        viewModel.run {
                            onImagePicked(imageConverter.fromUri(intentUri))
                        }
                    }
                }
            }
            RESULT_CANCELED -> when (requestCode) {
                // A cancel from either picker discards the original temporary image data.
                REQUEST_CAMERA, REQUEST_GALLERY -> {
                    viewModel.onDeleteOriginalTempImageData()
                }
            }
        }
    }

    companion object {
        private const val KEY_BUNDLE = "key_bundle"
        private const val KEY_ORIGINAL_IMAGE = "key_original_image"
        private const val KEY_CROPPED_IMAGE = "key_cropped_image"
        /**
         * Request codes matched against requestCode in W for camera and gallery results.
         */
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_GALLERY = 2
    }
}
