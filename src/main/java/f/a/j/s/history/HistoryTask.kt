/*
 * Marks a lifecycle component that records playback history; it adds no members.
 */
package f.a.j.s.history

import app.player.control2.LifecycleComponent

interface HistoryTask : LifecycleComponent
