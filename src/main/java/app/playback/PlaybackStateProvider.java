package app.playback;

import app.music.charts.sections.SiteSyncingStateInMemoryStore;

import di.core.c_2;
import di.core.g_2;

public final class PlaybackStateProvider implements c_2<SiteSyncingStateInMemoryStore> {
  /**
   * Takes no arguments; the store comes from createSyncStateRepository.
   */
  public static SiteSyncingStateInMemoryStore provide() {
    return g_2.d(SiteRepositoryFactory.Companion.createSyncStateRepository());
  }
}
