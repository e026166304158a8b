/*
 * Marks a lifecycle component that reports preview playback; it adds no members.
 */
package f.a.j.s.report

import app.player.control2.LifecycleComponent

interface PreviewPlaybackTask : LifecycleComponent
