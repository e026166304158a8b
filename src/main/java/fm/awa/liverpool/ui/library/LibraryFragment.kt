/*
 * Hosts the library screen, whose data-bound layout receives the library view model. That view
 * model's view and command events are forwarded to LibraryFragmentCallback instances for the
 * view's lifetime. onCreate adds the view model's and the logging lifecycle observers and
 * registers a fragment callback. onStart sets listeners for the permission-rationale and
 * confirmation-dialog request keys, so results posted under those keys reach their listeners.
 */
package fm.awa.liverpool.ui.library

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import callback.FragmentCallback

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.LibraryFragmentBinding
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.permission.PermissionRationaleResult

import ui.databinding.dataBinding
import fragmentbinding.registerCallback

import host.FragmentHost

import library.BaseLibraryFragment
import library.ConfirmationDialogStateListener
import library.LibraryFragmentCallback
import app.library.offline.LibraryViewModel
import library.PermissionRationaleEventListener

import logging.LoggingLifecycleObserver
import logging.ScreenLogging

import navigation.ContentNavigator
import app.library.offline.LibraryNavigation
import navigation.LibraryRouter

import presenter.ScreenPresenter

import screen.ScreenType

class LibraryFragment :
    BaseLibraryFragment(),
    FragmentHost,
    ScreenLogging {

    lateinit var contentNavigator: ContentNavigator

    var screenPresenter: ScreenPresenter? = null

    var router: LibraryRouter? = null

    var presenter: LibraryNavigation? = null

    /**
     * Must be set before onCreate, which adds it to the lifecycle; an unset value throws
     * UninitializedPropertyAccessException there.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: ScreenType = ScreenType.LIBRARY

    override val screenLogContent: ScreenLogContent? = null

    val binding: LibraryFragmentBinding by dataBinding()

    private val viewModel: LibraryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        registerCallback(u0(), this, FragmentCallback(18, this))
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, and setting a listener for a request key that already has one
        // replaces it, so each key keeps a single listener.
        setFragmentResultListener(PermissionRationaleResult.REQUEST_KEY, PermissionRationaleEventListener(this))
        setFragmentResultListener(ConfirmationDialogResult.requestKey(), ConfirmationDialogStateListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again for each new view.
        viewModel.viewEvent.observe(viewLifecycleOwner, EventObserver(LibraryFragmentCallback(1, this)))

        viewModel.commandEvent.observe(viewLifecycleOwner, EventObserver(LibraryFragmentCallback(2, this)))
    }
}
