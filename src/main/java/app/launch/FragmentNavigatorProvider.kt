/*
 * Gives access to the FragmentNavigator through the contentNavigator property.
 */
package app.launch

interface FragmentNavigatorProvider {

    val contentNavigator: FragmentNavigator
}
