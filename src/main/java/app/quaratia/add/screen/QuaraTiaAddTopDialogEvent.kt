package app.quaratia.add.screen

/**
 * Delivered to QuaraTiaAddTopFragment.onDialogEventReceive. Being sealed lets that when cover
 * every subclass.
 */
sealed class QuaraTiaAddTopDialogEvent
