package app.garlerex

/**
 * Screen contract implemented by GarleRexViewModel.
 */
interface GarleRexScreen
