package di.android.base

import dagger.android.support.DaggerAppCompatActivity

/**
 * Base of the app's plain activities: the app's injector sets their fields in onCreate, before
 * anything else runs.
 */
abstract class BaseActivity : DaggerAppCompatActivity()
