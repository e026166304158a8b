/*
 * Shows a screen saying an update is required. Its action button opens this app's store listing
 * through AppStoreNavigator, using the package name. createIntent adds NEW_TASK and CLEAR_TASK, so
 * any existing task is cleared and this activity becomes its root, with no earlier screen to go
 * back to.
 */
package fm.awa.liverpool.ui.update_required

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import app.ui.binding.CustomFontTextBinding
import app.launch.AppStoreNavigator
import app.ui.util.setOnSingleClickListener
import fm.awa.liverpool.R

class UpdateRequiredActivity : DaggerAppCompatActivity() {
    lateinit var externalNavigator: AppStoreNavigator
    private lateinit var binding: CustomFontTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.update_required_activity)
        binding.actionButton.setOnSingleClickListener({ openStore() })
    }

    private fun openStore() {
        // packageName is this app's own, so the store opens on the listing for the installed app.
        externalNavigator.openInStore(packageName)
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, UpdateRequiredActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
