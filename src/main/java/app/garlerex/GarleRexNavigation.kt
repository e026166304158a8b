package app.garlerex

/**
 * Navigation events that GarleRexViewModel emits through navigationEvents.
 */
sealed class GarleRexNavigation
