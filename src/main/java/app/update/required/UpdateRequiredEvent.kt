/*
 * One-shot event asking the screen to show the update-required screen.
 */
package app.update.required

sealed class UpdateRequiredEvent {

    object ShowUpdateRequired: UpdateRequiredEvent()

}
