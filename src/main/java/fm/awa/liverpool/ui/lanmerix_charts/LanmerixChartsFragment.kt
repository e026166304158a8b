/*
 * Sets up the charts screen around its header image. In a0, when the options ask for it,
 * shared-element transitions and a callback are installed that tie the incoming transition to the
 * header image view. The view model then gets a header image request, which is either the supplied
 * one or one for a bundled background drawable, and two observers are registered. In o0 the
 * generated binding is wired to the view model by hand. View model events are forwarded to the
 * navigator, and the enter transition starts once the header image has loaded.
 */
package fm.awa.liverpool.ui.lanmerix_charts

import transition.SharedElementTransitions

import screen.ScreenType

import ui.databinding.dataBinding

import logging.ScreenLoggable
import logging.LoggingLifecycleObserver

import android.os.Bundle
import android.view.View

import androidx.core.app.SharedElementCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import navigation.Navigator

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.LanmerixChartsFragmentBinding
import fm.awa.liverpool.databinding.LanmerixChartsFragmentBindingImpl

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import app.events.EventObserver

import playlistercharts.LanmerixChartsBaseFragment
import playlistercharts.LanmerixChartsFragmentArgs
import app.lanmerix.charts.LanmerixChartsViewModel

import screenlog.ScreenLogContentProvider

import tracking.ScreenLogContentFactory

/**
 * Lanmerix charts screen. Its header image can animate in from the previous screen.
 */
class LanmerixChartsFragment : LanmerixChartsBaseFragment(), ScreenLogContentProvider, ScreenLoggable {

    override val screen: ScreenType
        get() = ScreenType.LANMERIX_CHARTS

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var screenLogContent: ScreenLogContentFactory

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding: LanmerixChartsFragmentBinding by dataBinding()

    private val viewModel: LanmerixChartsViewModel by viewModels()

    private val args: LanmerixChartsFragmentArgs by navArgs()

    override fun a0(savedInstanceState: Bundle?) {
        super.a0(savedInstanceState)

        // Without this flag no transitions or mapping callback are installed, and the screen
        // enters normally.
        if (args.options.hasSharedElement) {
            // Transitions shared with the previous screen through the header image
            C0(SharedElementTransitions.sharedElementEnter(R.id.header_image))
            F0(SharedElementTransitions.sharedElementReturn(R.id.header_image))
            G0(SharedElementTransitions.contentEnter())
            H0(SharedElementTransitions.contentReturn())
            B0(
                object : SharedElementCallback() {
                    override fun onMapSharedElements(
                        names: MutableList<String>,
                        sharedElements: MutableMap<String, View>
                    ) {
                        // Only the first incoming transition name is used, and it is mapped onto
                        // this screen's header image view; with an empty list nothing is mapped.
                        val name = names.firstOrNull() ?: return
                        sharedElements[name] = binding.headerImage
                    }
                }
            )
        }

        // A missing options object or a null request both fall back to the bundled charts
        // background drawable.
        viewModel.headerImageRequest.f(
            args.options?.headerImageRequest ?: EntityImageRequest.from(R.drawable.lanmerix_charts_background)
        )

        F0.a(viewModel.lifecycleObserver)
        F0.a(loggingLifecycleObserver)
    }

    override fun o0(view: View, savedInstanceState: Bundle?) {
        r0(ARGUMENT_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)

        // Bind the view model to the layout, mark it dirty and request a rebind
        val bindingImpl = binding as LanmerixChartsFragmentBindingImpl
        bindingImpl.mViewModel = viewModel
        // The change is made while holding the binding's monitor, so it is not interleaved with
        // other code synchronizing on the same object.
        synchronized(bindingImpl) {
            // OR keeps bits already set, for example 0b0011 becomes 0b1011.
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 8L
        }
        bindingImpl.d(150)
        bindingImpl.r()

        // Each event value is passed unchanged to navigator.navigate.
        viewModel.events.e(P(), EventObserver { navigator.navigate(it) })

        // The enter transition waits for the image load listener, so the animation runs on a
        // loaded image rather than an empty view.
        binding.headerImage.setImageLoadListener { startPostponedEnterTransition() }
    }

    /**
     * No extra content is supplied for screen logging.
     */
    override fun provideScreenLogContent(): ScreenLogContent? = null

    companion object {
        /**
         * Given to r0 together with TimeUnit.MILLISECONDS.
         */
        private const val ARGUMENT_DEBOUNCE_MILLIS = 200L
    }
}
