/*
 * Base type for dialog events the view model can emit to the fragment.
 */
package app.player.binder.x1.g

abstract class SimpleSubscriptionModalDialogEvent
