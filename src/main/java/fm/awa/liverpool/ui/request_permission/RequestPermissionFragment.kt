/*
 * Shows a permission request screen. On API 33 and above, it asks at creation for the notification
 * posting permission if that permission is not already held. onCreate attaches the view model and
 * logging observers, and a confirmation-dialog result listener is set on each start. onViewCreated
 * binds the view model into the layout and observes its navigation and notification events.
 */
package fm.awa.liverpool.ui.request_permission

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import device.PermissionController
import app.events.EventObserver
import fm.awa.common.extension.orTrue
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.RequestPermissionFragmentBinding
import fm.awa.liverpool.databinding.RequestPermissionFragmentBindingImpl
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import ui.databinding.dataBinding
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import logger.DependencyProvider
import logger.LoggingDependency
import logging.LoggingLifecycleObserver
import logging.LoggingScreen
import permission.hasPermission
import permissions.dispatcher.ktx.constructPermissionsRequest
import requestpermission.PermissionResultCallback
import requestpermission.RequestPermissionConfirmationCallback
import requestpermission.RequestPermissionEventCallback
import requestpermission.RequestPermissionFragmentBase
import requestpermission.RequestPermissionViewModel
import screen.ScreenType

class RequestPermissionFragment : RequestPermissionFragmentBase(), LoggingScreen {
    @Inject
    lateinit var permissionController: PermissionController

    @Inject
    lateinit var loggingDependency: LoggingDependency

    @Inject
    lateinit var dependencyProvider: DependencyProvider

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screenType: ScreenType = ScreenType.REQUEST_PERMISSION

    private val binding: RequestPermissionFragmentBinding by dataBinding(this)

    val viewModel: RequestPermissionViewModel by viewModels()

    /**
     * Holds a nullable Boolean that can be read and replaced atomically across threads. It starts
     * as null.
     */
    val pendingResult: AtomicReference<Boolean?> = AtomicReference(null)

    /**
     * Always null, so no extra screen log content is sent for this screen.
     */
    override val screenLogContent: ScreenLogContent?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // check and the request entirely.
        if (Build.VERSION.SDK_INT >= 33) {
            // Without a context the permission is treated as granted
            if (!context?.let { hasPermission(it, "android.permission.POST_NOTIFICATIONS") }.orTrue()) {
                // Only the granted outcome has a callback. Rationale, denial and never-ask-again
                // are passed as null, so those outcomes run no handler here.
                constructPermissionsRequest(
                    "android.permission.POST_NOTIFICATIONS",
                    onShowRationale = null,
                    onPermissionDenied = null,
                    onNeverAskAgain = null,
                    requiresPermission = PermissionResultCallback
                ).launch()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start. Registering again for the same request key replaces the
        // earlier listener.
        setFragmentResultListener(ConfirmationDialogResult.requestKey(), RequestPermissionConfirmationCallback(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the view model to the layout
        val bindingImpl = binding as RequestPermissionFragmentBindingImpl
        bindingImpl.mViewModel = viewModel
        // This screen sets flag 1L, where the ranked-tracks screen sets 4L. It then announces
        // property 150 and requests a rebind so the view model reaches the layout.
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 1L
        }
        bindingImpl.notifyPropertyChanged(150)
        bindingImpl.requestRebind()
        // Tied to viewLifecycleOwner, so these subscriptions end with the view and are made again
        // each time the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(RequestPermissionEventCallback(0, this)))
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver(RequestPermissionEventCallback(1, this)))
    }
}
