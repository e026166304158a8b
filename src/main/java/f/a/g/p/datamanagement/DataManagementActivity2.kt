/*
 * Acts as a pass-through screen: on creation it starts the launch activity with a settings
 * deep-link URI as the intent data, then finishes itself at once.
 */
package f.a.g.p.datamanagement

import android.net.Uri
import android.os.Bundle
import app.launch.v1.LaunchActivity

open class DataManagementActivity2 : dagger.android.support.DaggerAppCompatActivity() {
    private fun openDataManagementSettings() {
        startActivity(LaunchActivity.createIntent(this).setData(Uri.parse("fmawa://settings/datamanagement")))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openDataManagementSettings()
        finish()
    }
}
