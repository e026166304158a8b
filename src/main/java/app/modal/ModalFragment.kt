package app.modal

/**
 * Marks a screen that opens as a modal: the deep link navigator adds it on top of the current
 * page instead of replacing that page. Declares no members.
 */
interface ModalFragment
