/*
 * Shows a room user's details as a fragment that slides up on entry and down on exit. The fragment
 * passes its bundle argument to a ViewModel, and that ViewModel also acts as the binding's
 * presenter. Navigation events from the ViewModel come back through onNavigationEventReceive and
 * close the screen, dismiss it or open the user's profile. A dismiss sets a flag that
 * onCreateAnimation reads to skip the exit slide.
 */
package app.room.userdetail

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.RoomUserDetailBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.room.child.RoomChildNavigator
import fm.awa.liverpool.ui.user.profile.UserProfileBundle
import fm.awa.liverpool.ui.room.user.detail.RoomUserDetailBundle
import app.user.profile3.UserProfileFragment
import javax.inject.Inject

class RoomUserDetailFragment : DaggerFragment(R.layout.room_user_detail_fragment), MainUiMarker, ScreenLogProvider {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var roomScreenNavigator: RoomChildNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId = ScreenId.USER_DETAIL_SIMPLE

    override val screenLogContent: ScreenLogContent
        get() = viewModel.screenLogContent

    private val binding: RoomUserDetailBinding by dataBinding()
    /**
     * This is set only for DismissEvent, just before goBack, so the next exit animation request
     * sees it.
     */
    private var dismissRequested: Boolean = false
    /**
     * This is lazy because viewModelFactory is injected by Dagger. The first access must happen
     * after injection, which here is onCreate at the earliest.
     */
    private val viewModel: RoomUserDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RoomUserDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no bundle argument is present, init is skipped and the ViewModel keeps whatever
        // state it starts with.
        arguments?.getParcelable<RoomUserDetailBundle>(KEY_BUNDLE)?.let {
            viewModel.init(it)
        }
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * The slide is played on the inner userDetailView. The fragment gets an empty 300 ms Animation
     * so its view stays in place until the slide finishes. A null result, as after a dismiss,
     * means no transition animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val animation = when {
            enter -> AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
            dismissRequested -> null
            else -> AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }
        return animation?.let {
            binding.userDetailView.startAnimation(it)
            object : Animation() {}.apply {
                duration = 300
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.presenter = viewModel
        viewModel.actionEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(event: RoomUserDetailNavigation) {
        when (event) {
            is RoomUserDetailNavigation.CloseEvent -> {
                contentNavigator.goBack()
            }
            is RoomUserDetailNavigation.DismissEvent -> {
                dismissRequested = true
                contentNavigator.goBack()
            }
            is RoomUserDetailNavigation.ToUserProfile -> {
                // The room's child stack is popped back to its root before the profile is added on
                // top.
                roomScreenNavigator.popToRoomRoot()
                contentNavigator.add(UserProfileFragment.newInstance(UserProfileBundle(event.userId)))
            }
        }.confirmEnumerated()
    }

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * The bundle is stored under KEY_BUNDLE so that onCreate can read it back from the
         * arguments.
         */
        fun newInstance(bundle: RoomUserDetailBundle): RoomUserDetailFragment {
            return RoomUserDetailFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_BUNDLE, bundle) }
            }
        }
    }
}
