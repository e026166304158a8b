/*
 * Subclasses LaunchActivity unchanged, giving it a name in this package.
 */
package fm.awa.liverpool.ui.activity

import app.launch.v1.LaunchActivity

class SplashActivity : LaunchActivity()
