/*
 * Extends LifecycleComponent with no members of its own, so it serves only as a distinct parameter
 * type.
 */
package app.player.control.handler

import app.player.control2.LifecycleComponent

interface PreviewRestrictionHandler : LifecycleComponent
