package app.launch

/**
 * A transaction block that keeps every default: added to the back stack, no transitions.
 */
val NoOpTransactionBlock: FragmentNavigator.NavigationListener.() -> Unit = {}

/**
 * The same for replacing the content.
 */
val NoOpReplaceBlock: FragmentNavigator.NavigationListener.() -> Unit = {}
