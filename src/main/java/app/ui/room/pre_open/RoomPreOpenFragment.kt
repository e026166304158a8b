/*
 * Hosts the screen shown before a room opens, with its layout bound directly to the view model.
 * The room bundle read from the arguments is passed to the view model in onCreate. The view model
 * then sends navigation and share events back, which are observed for the view's lifetime.
 * Navigation events become in-app fragment transactions or an external URL open, and share events
 * open the share dialog. Screen logging reports the ROOM_READY source, with content tied to the
 * bundle's room id.
 */
package app.ui.room.pre_open

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.QuaraTiaItemBinding2
import app.events.EventObserver
import app.launch.AppStoreNavigator
import app.launch.AppStoreNavigatorProvider
import app.launch.FragmentNavigator
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import ui.popup.PopUpProvider
import fm.awa.liverpool.ui.room.detail.pager.RoomDetailPagerBundle
import app.room.detail.pager.RoomDetailPagerFragment
import fm.awa.liverpool.ui.room.edit.pager.EditRoomPagerBundle
import fm.awa.room.edit.event.EditRoomPagerFragment
import app.share.dialog.lazyShareLauncher
import fm.awa.liverpool.ui.room.pre_open.RoomPreOpenBundle
import ui.databinding.dataBinding
import fm.awa.liverpool.ui.user.profile.UserProfileBundle
import app.user.profile3.UserProfileFragment
import javax.inject.Inject

class RoomPreOpenFragment : DaggerFragment(R.layout.room_pre_open_fragment),
    MainUiMarker,
    PopUpProvider,
    AppStoreNavigatorProvider,
    ScreenLogProvider {

    companion object {

        fun newInstance(bundle: RoomPreOpenBundle): RoomPreOpenFragment =
            RoomPreOpenFragment().apply {
                arguments = Bundle().apply {
                    // The literal key "key_bundle" is read again in screenLogContent and onCreate,
                    // so all three must stay identical.
                    putParcelable("key_bundle", bundle)
                }
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does, across
     * configuration changes.
     */
    private val viewModel: RoomPreOpenViewModel by lazy {
        val roomDetailTargetFragment =
            ViewModelProvider(this, viewModelFactory).get(RoomPreOpenViewModel::class.java)

        return@lazy roomDetailTargetFragment
    }

    private val binding: QuaraTiaItemBinding2 by dataBinding()

    /**
     * Receives a lambda rather than the factory itself because viewModelFactory is lateinit and
     * still unset when property initializers run.
     */
    private val shareDelegate by lazyShareLauncher { viewModelFactory }

    override val screenLogSource: ScreenId? = ScreenId.ROOM_READY

    /**
     * UIイベント委譲先
     */
    private fun onNavigationEventReceive(event: RoomPreOpenNavigation) {
        // RoomDetail and UserProfile replace the current content, while EditRoom is added on top
        // of it. Calling confirmEnumerated makes the when an expression, so the compiler demands a
        // branch for every navigation type.
        when (event) {
            is RoomPreOpenNavigation.GoBack -> {
                contentNavigator.goBack()
            }

            is RoomPreOpenNavigation.RoomDetail -> contentNavigator.replace(
                RoomDetailPagerFragment.newInstance(RoomDetailPagerBundle(event.roomId))
            )

            is RoomPreOpenNavigation.UserProfile -> contentNavigator.replace(
                UserProfileFragment.newInstance(UserProfileBundle(event.userId))
            )
            is RoomPreOpenNavigation.OpenUrl -> externalNavigator.openUrl(event.url)
            is RoomPreOpenNavigation.EditRoom -> contentNavigator
                .add(
                    EditRoomPagerFragment.newInstance(EditRoomPagerBundle(event.editRoomId))
                )
        }.confirmEnumerated()
    }

    /**
     * ダイアログイベント委譲先
     */
    private fun onDialogEventReceive(event: RoomPreOpenDialogEvent) {
        // Like the navigation handler, the trailing confirmEnumerated forces every dialog event
        // type to be handled here.
        when (event) {
            is RoomPreOpenDialogEvent.Share -> shareDelegate.showShareDialogForTarget(
                this,
                event.shareType
            )
        }.confirmEnumerated()
    }

    /**
     * Alias that returns the injected popUpNavigator, so both names refer to one PopUpManager.
     */
    val popUpManager: PopUpManager
        get() = popUpNavigator

    val appStoreNavigator: AppStoreNavigator
        get() = externalNavigator

    /**
     * Recomputed on each read from the arguments. It is null when the bundle is absent, otherwise
     * room content for the bundle's room id.
     */
    override val screenLogContent: ScreenLogContent? get() {
        return arguments?.getParcelable<RoomPreOpenBundle>("key_bundle")
            ?.let { bundle ->
                ScreenLogContent.ForRoom(bundle.roomId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle reaches the view model before onViewCreated binds the layout to it.
        arguments?.getParcelable<RoomPreOpenBundle>("key_bundle")
            ?.let {
                viewModel.setBundle(it)
            }
        // Ties the view model's disposable observer to this fragment's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.item = viewModel

        // Observing with viewLifecycleOwner drops the subscription when the view is destroyed.
        // This avoids duplicate observers when the view is recreated.
        viewModel.uiEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.shareEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }
}
