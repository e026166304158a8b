package app.base

import androidx.annotation.LayoutRes
import dagger.android.support.DaggerFragment

/**
 * Base of the screens: their @Inject members are injected in onAttach, and a non-zero
 * contentLayoutId is inflated as the fragment's view.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : DaggerFragment(contentLayoutId)
