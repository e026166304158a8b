/*
 * Supplies the SiteSyncingStateInMemoryStore from
 * SiteRepositoryFactory.Companion.createSyncStateRepository, and fails the provides check on null.
 */
package app.playback;

import app.music.charts.sections.SiteSyncingStateInMemoryStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackStateProvider {
  public static SiteSyncingStateInMemoryStore provide() {
    return Preconditions.checkNotNullFromProvides(SiteRepositoryFactory.Companion.createSyncStateRepository());
  }
}
