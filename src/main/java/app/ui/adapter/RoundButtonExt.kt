/*
 * Extension setters that wrap a plain string or a StringResource into a RoundButtonParam that
 * carries only a label, then pass it to the button.
 */
package app.ui.adapter

import fm.awa.liverpool.ui.common.view.RoundButton
import fm.awa.liverpool.util.StringResource

fun RoundButton.setText(text: String?) {
    setStringResource(text?.let { StringResource.forString(it) })
}

fun RoundButton.setStringResource(resource: StringResource?) {
    // Null input keeps the button's current param rather than clearing it.
    if (resource == null)
        return

    setParam(object : RoundButton.RoundButtonParam {
        override val label: StringResource = resource
    })
}
