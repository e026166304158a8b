/*
 * Gives access to an AppStoreNavigator through the externalNavigator property.
 */
package app.launch

interface AppStoreNavigatorProvider {
    val externalNavigator: AppStoreNavigator
}
