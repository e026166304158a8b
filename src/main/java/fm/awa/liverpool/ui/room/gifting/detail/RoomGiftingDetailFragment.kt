/*
 * Shows a room's gifting detail as a tabbed pager inside a data-bound layout and forwards
 * navigation events from its view model to the modal navigator. onViewCreated binds the view model
 * into the layout, subscribes to navigation events and installs a pager adapter built from the
 * navigation-argument bundle.
 */
package fm.awa.liverpool.ui.room.gifting.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import ui.databinding.dataBinding
import app.events.EventObserver
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.RoomGiftingDetailFragmentBinding
import giftingdetail.RoomGiftingDetailPagerAdapter
import giftingdetail.RoomGiftingDetailViewModel
import javax.inject.Inject
import modalnavigator.ModalNavigator

class RoomGiftingDetailFragment :
    BaseFragment(R.layout.room_gifting_detail_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: RoomGiftingDetailFragmentBinding by dataBinding()

    /**
     * Lazy because viewModelFactory is lateinit and would throw if read before injection fills it.
     * The first access happens in onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RoomGiftingDetailViewModel::class.java]
    }

    @Inject
    lateinit var modalNavigator: ModalNavigator

    private val navArgs by navArgs<RoomGiftingDetailViewModel.RoomGiftingDetailNavArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceived))

        // The adapter receives this fragment as its host and the bundle taken from the navigation
        // arguments.
        binding.detailView.setPagerAdapter(
            RoomGiftingDetailPagerAdapter(
                this,
                navArgs.bundle,
            ),
        )
    }

    private fun onNavigationEventReceived(navigation: RoomGiftingDetailNavigation) {
        modalNavigator.navigate(navigation)
    }
}
