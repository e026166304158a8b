package app.startdiscovery.display

/**
 * The names the main and home screens take for the launch-time display checks: each is one of
 * the conditions and sources of this package.
 */
typealias ShouldShowStartDiscovery = StartDiscoveryDisplayCondition
typealias StartDiscoverySource = StartDiscoveryDisplayCondition
typealias ShouldShowSubscriptionAppealOnLaunch = SubscriptionAppealOnLaunchCondition
typealias ShouldShowSubscriptionArtistWelcomeDialog = ArtistWelcomeDialogCondition
typealias GetWelcomeDialogContentIfNeeded = WelcomeModalSource
