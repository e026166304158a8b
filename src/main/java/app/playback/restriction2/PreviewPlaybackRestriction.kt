/*
 * Marks the preview player's playback restriction as a lifecycle component.
 */
package app.playback.restriction2

import app.player.control2.LifecycleComponent

interface PreviewPlaybackRestriction : LifecycleComponent
