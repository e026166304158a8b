/*
 * Hosts the licenses screen: a data-binding layout gets the fragment's view model, and its
 * ComposeView renders the shared composable content.
 */
package fm.awa.liverpool.ui.osslicenses

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import ui.databinding.dataBinding

import fm.awa.liverpool.databinding.OssLicenseFragmentBinding

import osslicenses.OssLicensesBaseFragment
import osslicenses.OssLicensesComposables
import osslicenses.OssLicensesViewModel

class OssLicensesFragment : OssLicensesBaseFragment() {

    private val viewModel: OssLicensesViewModel by viewModels()

    private val binding: OssLicenseFragmentBinding by dataBinding()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.viewModel = viewModel

        binding.composeView
            .run {
                // Disposes the composition when the view tree's lifecycle owner is destroyed, so
                // it follows the fragment's view lifecycle rather than window detachment.
                setViewCompositionStrategy(
                    androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent(OssLicensesComposables.content)
            }
    }

}
