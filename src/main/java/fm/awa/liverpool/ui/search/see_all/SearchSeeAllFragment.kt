/*
 * Shows a search "see all" list for one result type, configured by a SearchSeeAllBundle read from
 * the fragment arguments under "key_bundle". onCreate copies the bundle's type, query and a title
 * built from them into the SearchSeeAllViewModel, then attaches the view model's inAppReview and
 * the logging observer to the fragment lifecycle. onViewCreated binds the view model to the layout
 * and sends its navigation events to contentNavigator. The same bundle also gives the screen-log
 * content and the screen tag, and track menu results go to the shared track menu handlers.
 */
package fm.awa.liverpool.ui.search.see_all

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.ui.binding.SearchSeeAllBinding

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import app.track.menu.TrackMenuLauncher
import fm.awa.liverpool.ui.track.menu.TrackMenuResult
import fm.awa.liverpool.ui.track.menu.handleTrackMenuModalEvent
import fm.awa.liverpool.ui.track.menu.handleTrackMenuNavigation

import fragmentext.bindingDelegate
import fragmentext.valueDelegate

import holder.PropertyHolder

import logger.ScreenLogger

import navigate.navigateTo

import navigation.NavigatorOwner

import navigator.ContentNavigator
import navigator.ExternalNavigator
import navigator.ModalNavigator
import navigator.ModalRouter

import popup.PopUpNavigator

import screen.Screen

import screenlog.LoggingLifecycleObserver
import screenlog.ScreenLoggable

import seeall.BaseSearchSeeAllFragment
import app.search.photo.component.SearchSeeAllViewModel
import seeall.SeeAllType

import share.ShareDelegate
import share.ShareDelegateOwner

import trackmenu.TrackMenuResultHandler

class SearchSeeAllFragment : BaseSearchSeeAllFragment(), ShareDelegateOwner, TrackMenuResultHandler, NavigatorOwner,
    ScreenLoggable {

    override lateinit var contentNavigator: ContentNavigator
    override lateinit var modalNavigator: ModalNavigator
    override lateinit var modalRouter: ModalRouter
    override lateinit var popUpNavigator: PopUpNavigator
    override lateinit var externalNavigator: ExternalNavigator
    lateinit var screenLogger: ScreenLogger
    /**
     * Must be assigned before onCreate runs, because onCreate adds it to the lifecycle and an
     * unassigned lateinit would throw.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    /**
     * Read lazily, once. It is null when there are no arguments or no bundle under this key; the
     * view model is then left unconfigured, and screenTag and screenLogContent are both null.
     */
    private val bundle: SearchSeeAllBundle? by lazy { arguments?.getParcelable("key_bundle") }
    private val viewModel: SearchSeeAllViewModel by viewModels()
    private val binding: SearchSeeAllBinding by bindingDelegate(this)
    private val trackMenu: TrackMenuLauncher by valueDelegate()
    override val shareDelegate: ShareDelegate by PropertyHolder()

    /**
     * Present only when the bundle has a query, so the query "abc" gives ForSearch("abc"), while a
     * missing bundle or a null query gives no log content.
     */
    override val screenLogContent: ScreenLogContent?
        get() = bundle?.query?.let { ScreenLogContent.ForSearch(it) }

    /**
     * Each SeeAllType maps to its own search detail screen, and a missing bundle gives no tag.
     */
    override val screenTag: Screen?
        get() = when (bundle?.fromType) {
            SeeAllType.ARTIST -> Screen.SEARCH_DETAIL_ARTIST
            SeeAllType.TRACK -> Screen.SEARCH_DETAIL_TRACK
            SeeAllType.ALBUM -> Screen.SEARCH_DETAIL_ALBUM
            SeeAllType.PLAYLIST -> Screen.SEARCH_DETAIL_PLAYLIST
            SeeAllType.USER -> Screen.SEARCH_DETAIL_USER
            SeeAllType.TAG -> Screen.SEARCH_DETAIL_TAG
            null -> null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied to a local value so the null check smart-casts for the block below.
        val seeAllBundle = bundle
        if (seeAllBundle != null) {
            val viewModel = viewModel
            val context = requireContext()
            val fromType = seeAllBundle.fromType
            viewModel.seeAllType.set(fromType)
            viewModel.query = seeAllBundle.query
            // The title comes from the type itself, given the context and the query.
            viewModel.titleHolder.setTitle(fromType.getTitle(context, seeAllBundle.query))
        }
        // These observers are added on every create, whether or not a bundle was found.
        lifecycle.addObserver(viewModel.inAppReview)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vm = viewModel
        // The observer is tied to viewLifecycleOwner, so it stops receiving once the view is
        // destroyed, even though the view model lives on.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(navigation: SearchSeeAllNavigation) {
        contentNavigator.navigateTo(navigation)
    }

    override fun onTrackMenuModalEvent(event: TrackMenuResult.ModalEvent) {
        handleTrackMenuModalEvent(event)
    }

    override fun onTrackMenuNavigation(navigation: TrackMenuResult.Navigation) {
        handleTrackMenuNavigation(navigation)
    }
}
