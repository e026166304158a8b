package app.player.noisy

import app.player.control2.LifecycleComponent

/**
 * Adds no members; the type alone marks the headset/noisy-audio lifecycle component.
 */
interface NoisyPauseComponent : LifecycleComponent
