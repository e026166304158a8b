/*
 * Exposes a Subscription's expiresAt as a Duration, reading the stored number as seconds.
 */
package app.subscription.model

import kotlin.time.Duration.Companion.seconds

val Subscription.remainingSeconds
  get() = expiresAt.seconds
