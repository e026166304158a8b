/*
 * Hosts the email settings screen: it inflates the layout, binds the view model to it and turns
 * the view model's navigation events into fragment navigation. In onCreate the view model's
 * observer and the logging observer are added to the fragment lifecycle, so viewModelFactory and
 * loggingLifecycleObserver must be set before onCreate; contentNavigator is first needed when a
 * navigation event arrives.
 */
package f.a.g.p.settingaccountemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.PageIndicatorBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import app.setting.emailpassword.SettingAccountEmailPasswordFragment
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R

class SettingAccountEmailFragment : DaggerFragment(), Marker, ScreenLogProvider {
    override val screenLogSource: ScreenId? = ScreenId.SETTING_ACCOUNT_MAIL

    override var screenLogContent: ScreenLogContent? = null

    // region private val

    private val viewModel by lazy {
        // Built on first access, which is in onCreate; the provider scoped to this fragment
        // returns the same instance across configuration changes.
        ViewModelProvider(this, viewModelFactory).get(SettingAccountEmailViewModel::class.java)
    }
    // endregion

    // region public var

    lateinit var contentNavigator: FragmentNavigator

    lateinit var loggingLifecycleObserver: InViewOwner

    lateinit var viewModelFactory: ViewModelProvider.Factory
    // endregion

    // region private var

    private var binding: PageIndicatorBinding? = null
    // endregion

    // region public fun

    companion object {
        fun newInstance(): SettingAccountEmailFragment = SettingAccountEmailFragment()
    }
    // endregion

    private fun onNavigationEventReceive(
        event: SettingAccountEmailNavigation
    ) {
        // ShowNextScreen pushes the email and password settings screen; GoBack is what the view
        // model sends after a successful submit.
        when (event) {
            is SettingAccountEmailNavigation.ShowNextScreen -> {
                contentNavigator.add(
                    SettingAccountEmailPasswordFragment.newInstance(
                    )
                )
            }
            is SettingAccountEmailNavigation.GoBack -> {
                contentNavigator.goBack()
            }
        }
    }

    // region override fun

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )

        // Registered before any view exists, so the view model sees this fragment's lifecycle from
        // creation on.
        lifecycle.addObserver(
            viewModel.disposableObserver
        )

        lifecycle.addObserver(
            loggingLifecycleObserver
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val localBinding = binding

        // The binding is never cleared here, so after the first inflate every later call returns
        // the same root view.
        return when (localBinding) {
            null -> {
                DataBindingUtil.inflate<PageIndicatorBinding>(
                    inflater,
                    R.layout.setting_account_email_fragment,
                    container,
                    false
                ).apply {
                    // Stored before the root is returned, so onViewCreated and later onCreateView
                    // calls find it.
                    binding = this
                }.root
            }
            else -> localBinding.root
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Runs again for each new view, which also re-attaches the view model when the cached
        // binding is reused.
        binding?.viewModel = viewModel

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view does not add a second one.
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            EventObserver(this::onNavigationEventReceive)
        )
    }
    // endregion
}
