/*
 * Shows one mood's detail screen. The mood comes in through the navigation arguments, is stored on
 * MoodDetailViewModel together with a toolbar title resolved from its resource, and also feeds
 * screen logging. Transitions are set up only when the arguments enable them. Once the view
 * exists, the view model is attached to the data binding, and its playlist-open events are
 * forwarded to MoodDetailNavigator.
 */
package fm.awa.liverpool.ui.mood

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import ui.databinding.dataBinding

import app.ui.binding.MoodDetailBinding
import app.ui.binding.MoodDetailBinding2

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R

import fragmentcallbacks.ImageLoadedCallback
import fragmentcallbacks.TransitionStartCallback

import logging.LoggingLifecycleObserver
import logging.ScreenLoggable

import mood.BaseMoodDetailFragment
import mood.MoodDetailFragmentArgs
import app.mood.detail.MoodDetailViewModel

import moodnavigation.MoodDetailNavigator

import moodresource.toMoodResource

import screens.ScreenType

import tracking.ScreenAware

import transitions.FragmentTransitions

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MoodDetailFragment : BaseMoodDetailFragment(), ScreenAware, ScreenLoggable {

    @Inject
    lateinit var navigator: MoodDetailNavigator

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val args by navArgs<MoodDetailFragmentArgs>()

    /**
     * The arguments are read on every call instead of keeping the mood in a field.
     */
    override fun getScreenLogContent(): ScreenLogContent = ScreenLogContent.ForMood(args.bundle.mood)

    override val screen: ScreenType = ScreenType.MOOD_DETAIL

    private val viewModel by viewModels<MoodDetailViewModel>()

    private val binding by dataBinding<MoodDetailBinding>(this)

    override fun a0(bundle: Bundle?) {
        super.a0(bundle)

        // Both id-based transitions point at the favorite toggle menu item; when
        // isTransitionEnabled is false, none of these setters run.
        val moodDetailBundle = args.bundle
        if (moodDetailBundle.isTransitionEnabled) {
            C0(FragmentTransitions.createEnterTransition(R.id.menu_favorite_unfavorite_mood))
            F0(FragmentTransitions.createReturnTransition(R.id.menu_favorite_unfavorite_mood))
            G0(FragmentTransitions.createExitTransition())
            H0(FragmentTransitions.createReenterTransition())
            B0(TransitionStartCallback(3, this))
        }

        viewModel.mood = moodDetailBundle.mood
        // The title string comes from the mood's own titleResId, so the view model receives
        // finished text and not a resource id.
        val title = w0().getString(moodDetailBundle.mood.toMoodResource().titleResId)
        viewModel.toolbar.setTitle(title)

        F0.apply {
            a(viewModel.favoriteStatusObserver)
            a(loggingLifecycleObserver)
        }
    }

    override fun o0(view: View, bundle: Bundle?) {
        r0(200L, TimeUnit.MILLISECONDS)

        // Bind the view model and schedule a rebind
        val bindingImpl = binding as MoodDetailBinding2
        // The view model is stored on the binding and a dirty flag is raised before the rebind
        // calls, so the next binding pass picks up the new view model.
        bindingImpl.mViewModel = viewModel
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x40L
        }
        bindingImpl.d(150)
        bindingImpl.r()

        viewModel.onOpenPlaylist.e(P()) {
            // A null argument ends the handler without navigating; otherwise the navigator opens
            // that playlist with the flag set to true.
            val argument = it ?: return@e
            navigator.toPlaylist(argument, true)
        }

        // The background image reports its load to an ImageLoadedCallback bound to this fragment.
        binding.backgroundImage.setImageLoadListener(ImageLoadedCallback(7, this))
    }
}
