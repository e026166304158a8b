/*
 * Shows the maintenance info passed in its Intent until the service is usable again. On each
 * resume it runs a subscription sync. Success starts the launch screen, and any error is ignored,
 * so the user stays here. The retry button only opens the info's link through the store navigator.
 */
package fm.awa.liverpool.ui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.MaintenanceBinding
import app.subscription.ui.command.SubscriptionSyncProvider
import app.launch.AppStoreNavigator
import app.ui.util.setOnSingleClickListener
import app.launch.v1.LaunchActivity
import di.android.base.BaseActivity
import fm.awa.common.rx.dontDispose
import fm.awa.data.json.dto.MaintenanceContent
import fm.awa.liverpool.R
import javax.inject.Inject

class MaintenanceActivity : BaseActivity() {

    companion object {

        fun createIntent(
            context: Context,
            info: MaintenanceContent.Info
        ): Intent {
            return Intent(context, MaintenanceActivity::class.java)
                .putExtra(EXTRA_KEY_MAINTENANCE_INFO, info)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        private const val EXTRA_KEY_MAINTENANCE_INFO = "key_maintenance_info"
    }

    @Inject
    internal lateinit var externalNavigator: AppStoreNavigator

    @Inject
    internal lateinit var syncSubscriptionStatus: SubscriptionSyncProvider

    lateinit var binding: MaintenanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<MaintenanceBinding>(this, R.layout.maintenance_activity).apply {
            maintenanceInfo = intent.getParcelableExtra(EXTRA_KEY_MAINTENANCE_INFO)
            retryButton.setOnSingleClickListener(::onDetailButtonClick)
        }
    }

    override fun onResume() {
        super.onResume()

        // Running this in onResume retries each time the user comes back, for example after
        // visiting the opened link.
        syncSubscriptionStatus()
            .subscribe(
                { navigateToSplash() },
                ::ignoreError
            )
            .dontDispose()
    }

    private fun onDetailButtonClick(view: View) {
        // Does nothing when the info or its link is null.
        binding.maintenanceInfo?.link?.let { link ->
            externalNavigator.openUrl(link)
        }
    }

    private fun navigateToSplash() {
        startActivity(LaunchActivity.createIntent(this))
    }

    /**
     * Errors are swallowed so a failed sync keeps the maintenance screen showing.
     */
    private fun ignoreError(e: Throwable) = Unit
}
