/*
 * Shows the tag detail screen. onCreate hands the bundle from the navigation args to the view
 * model and registers two lifecycle observers: the view model's own and the logging one. onStart
 * registers the listener for the blurred alert result. onViewCreated binds the view model to the
 * layout and forwards its navigation and alert events to the router. The screen log content reads
 * the tag alias from the same navigation args.
 */
package fm.awa.liverpool.ui.tag.detail

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import ui.databinding.dataBinding

import factory.AdapterFactory
import app.player2.ViewModelFactory

import fm.awa.data.logging.dto.ScreenLogContent
import app.ui.binding.AbstractLabeledSubViewBinding
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult

import app.image.load.ImageLoader

import logger.Logger

import logging.LoggingLifecycleObserver
import logging.ScreenLogContentHolder

import navigation.Router

import app.events.EventObserver

import screen.Screen

import screenholder.ScreenHolder

import tagdetail.BaseTagDetailFragment
import tagdetail.TagDetailFragmentArgs
import app.player.binder.y1.h.TagDetailViewModel

class TagDetailFragment : BaseTagDetailFragment(), ScreenHolder, ScreenLogContentHolder {

    /**
     * These lateinit fields must be assigned before onCreate and onViewCreated use them, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var adapterFactory: AdapterFactory
    lateinit var imageLoader: ImageLoader
    lateinit var logger: Logger

    lateinit var router: Router

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val navArgs: TagDetailFragmentArgs by navArgs()

    override val screen: Screen = Screen.TAG_DETAIL
    /**
     * This is a getter, so navArgs is read again on every access rather than once at construction.
     */
    override val screenLogContent: ScreenLogContent get() = ScreenLogContent.ForTag(navArgs.bundle.tagAlias)

    private val binding: AbstractLabeledSubViewBinding by dataBinding(this)

    private val viewModel: TagDetailViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The bundle is assigned before the view model's observer is registered, so any lifecycle
        // callback on that observer can already read it.
        viewModel.bundle = navArgs.bundle
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered again on every start; the FragmentManager keeps only the
        // latest listener for a request key.
        setFragmentResultListener(BlurredAlertResult.requestKey) { _, result ->
            viewModel.onBlurredAlertResult(result)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding.viewModel = viewModel

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so the router is not called for a view that is gone.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { router.navigate(it) })
        viewModel.alertEvent.observe(viewLifecycleOwner, EventObserver { router.showAlert(it) })
    }
}
