package app.player.conflict

import app.player.control2.LifecycleComponent

/**
 * Adds no members; the type alone marks the multiple-device conflict lifecycle component.
 */
interface DeviceConflictComponent : LifecycleComponent
