/*
 * Shows the artist detail page of the subscription settings. The view model comes from
 * viewModels(), so it is scoped to this fragment and created on first access in onCreate. There
 * its lifecycle observer is attached next to the logging observer. onViewCreated binds the view
 * model to the layout and turns its two events into SettingNavigator calls: open the playlist
 * setting for an artist, or go back.
 */
package fm.awa.liverpool.ui.subscription.artist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import common.DialogHelper
import common.SettingNavigator
import app.events.EventObserver
import ui.databinding.dataBinding
import fm.awa.data.logging.dto.ScreenLogContent
import app.ui.binding.HomeBindingBase
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import screen.ScreenType
import subscriptionartist.SubscriptionArtistDetailBaseFragment
import subscriptionartist.SubscriptionArtistDetailViewModel

class SubscriptionArtistDetailFragment : SubscriptionArtistDetailBaseFragment(), ScreenLoggable {
    /**
     * The screen type is reported for logging and never changes.
     */
    override val screen: ScreenType = ScreenType.SETTING_ACCOUNT_ARTISTS
    override val screenLogContent: ScreenLogContent?
        get() = null

    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    @Inject lateinit var navigator: SettingNavigator
    @Inject lateinit var dialogHelper: DialogHelper

    private val binding: HomeBindingBase by dataBinding()

    /**
     * The view model is created lazily and kept in this fragment's ViewModelStore, so the same
     * instance survives configuration changes.
     */
    private val viewModel: SubscriptionArtistDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is bound before the observers are added, so layout expressions read this
        // instance.
        binding.viewModel = viewModel

        // The artist id from the event is passed to the navigator unchanged.
        viewModel.openSettingPlaylistSetting.observe(viewLifecycleOwner, EventObserver { artistId -> navigator.navigateSettingPlaylistSetting(artistId) })
        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver { navigator.navigateBack() })
    }
}
