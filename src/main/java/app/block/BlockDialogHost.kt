/*
 * Bound required of block dialog hosts; it adds nothing to PopUpProvider.
 */
package app.block

import ui.popup.PopUpProvider

interface BlockDialogHost : PopUpProvider
