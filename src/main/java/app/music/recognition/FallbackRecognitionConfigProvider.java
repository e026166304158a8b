/*
 * Supplies the backup GalraTroConfig from GalraTroModule.Companion.createBackupConfig, and fails
 * the provides check if it is null.
 */
package app.music.recognition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fm.awa.data.music_recognition.dto.GalraTroConfig;

public final class FallbackRecognitionConfigProvider {
  public static GalraTroConfig provide() {
    return Preconditions.checkNotNullFromProvides(GalraTroModule.Companion.createBackupConfig());
  }
}
