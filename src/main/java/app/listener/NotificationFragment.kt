/*
 * Shows the notification list screen by binding the view model into an inflated layout and routing
 * its navigation events to either the deep-link navigator or a pushed detail fragment. Injected
 * fields must be set before onCreate, because onCreate reads the lazy view model, which needs
 * viewModelFactory, and registers both lifecycle observers. The binding is kept in a field across
 * view recreation, so onCreateView reuses the same root instead of inflating again.
 */
package app.listener

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink2.DeepLinkNavigator
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.notification.detail.NotificationDetailFragment
import app.base.BaseFragment
import app.ui.binding.ItemBinding2
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.notification.detail.NotificationDetailBundle
import javax.inject.Inject
import timber.log.Timber

class NotificationFragment : BaseFragment(), Marker, ScreenLogProvider {


    companion object {
        fun create() = NotificationFragment()
    }

    private var binding: ItemBinding2? = null

    private val screenId = ScreenId.NOTIFICATION

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access, so it must not be read before injection has set viewModelFactory.
     */
    private val viewModel: NotificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotificationViewModel::class.java)
    }

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner


    // ~*~*~*~*~*~*~*~*~*~*~*~*~*~*~ Lifecycle ~*~*~*~*~*~*~*~*~*~*~*~*~*~

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers are attached to the fragment's lifecycle rather than to the view's, so
        // they outlive view recreation.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated only once; later calls return the root already held by the stored binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate<ItemBinding2>(inflater, R.layout.notification_fragment, container, false)
            return binding!!.root
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setItem(viewModel)
        // The observer is bound to the view's lifecycle, not the fragment's.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { handleNavigationEvent(it) })

    }

    override val screenLogSource: ScreenId get() {
        return screenId
    }

    /**
     * Only the two destination types are handled and any other event is ignored.
     */
    fun handleNavigationEvent(e : NotificationDestination) {

        if (e is NotificationDestination.DeepLinkDestination) {
            Timber.d("DeepLink requested from Notification : ${e.getDeepLink()}")
            val deepLink = Uri.parse(e.getDeepLink())
            deepLinkNavigator.navigateTo(deepLink)
        } else if (e is NotificationDestination.UrlDestination) {
            Timber.d("NotificationDetail requested from Notification : ${e.getUrl()}")
            // A UrlDestination with a null URL returns early, so no detail screen is opened.
            val bundle = NotificationDetailBundle(e.getUrl() ?: return)
            val fragment = NotificationDetailFragment.newInstance(bundle)
            contentNavigator.add(fragment)
        }

    }

    /**
     * No extra content is attached to the screen log; screenLogSource alone identifies this
     * screen.
     */
    override val screenLogContent: ScreenLogContent? get() {
       return null
    }
}
