/*
 * Hosts the local-music screen, whose data-bound layout gets the local files view model. The view
 * model's view and command events are forwarded to LocalFilesCallback instances while the view
 * exists. requestReadStoragePermission builds and launches a request for the READ_EXTERNAL_STORAGE
 * permissions. It runs the given callback once they are granted and sends the rationale, denial
 * and never-ask-again outcomes to callbacks bound to this fragment.
 */
package fm.awa.liverpool.ui.local

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.events.EventObserver

import fm.awa.common.constants.PermissionConstants
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.LocalFilesFragmentBinding

import ui.databinding.dataBinding

import host.FragmentHost

import localfiles.BaseLocalFilesFragment
import localfiles.LocalFilesCallback
import app.localfiles.LocalFilesViewModel
import localfiles.PermissionCallback

import logging.LoggingLifecycleObserver
import logging.ScreenLogging

import navigation.ContentNavigator

import permissions.dispatcher.ktx.constructPermissionsRequest

import presenter.ScreenPresenter

import screen.ScreenType

class LocalFilesFragment :
    BaseLocalFilesFragment(),
    FragmentHost,
    ScreenLogging {

    lateinit var contentNavigator: ContentNavigator

    var presenter: ScreenPresenter? = null

    /**
     * Must be assigned before onCreate, which adds it to the lifecycle.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: ScreenType = ScreenType.LOCAL_MUSIC

    override val screenLogContent: ScreenLogContent? = null

    private val binding: LocalFilesFragmentBinding by dataBinding()

    private val viewModel: LocalFilesViewModel by viewModels()

    /**
     * Each call builds and launches a new request, and the spread operator passes every entry of
     * the permission array.
     */
    fun requestReadStoragePermission(callback: PermissionCallback) {
        constructPermissionsRequest(
            *PermissionConstants.READ_EXTERNAL_STORAGE,
            onShowRationale = LocalFilesCallback(0, this),
            onPermissionDenied = PermissionCallback(4, this),
            onNeverAskAgain = PermissionCallback(5, this),
            requiresPermission = callback
        ).launch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        // Both observers are tied to viewLifecycleOwner, so they end with the view and are
        // registered again for each new view.
        viewModel.viewEvent.observe(viewLifecycleOwner, EventObserver(LocalFilesCallback(1, this)))
        viewModel.commandEvent.observe(viewLifecycleOwner, EventObserver(LocalFilesCallback(2, this)))
    }

}
