package app.garlerex

/**
 * Dialog events that GarleRexViewModel emits through dialogEvents to the fragment.
 */
sealed class GarleRexDialogEvent
