/*
 * Supplies the default GalraTroConfig from GalraTroModule.Companion.createDefaultConfig, and fails
 * the provides check if it is null.
 */
package app.music.recognition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fm.awa.data.music_recognition.dto.GalraTroConfig;

public final class RecognitionConfigProvider {
  public static GalraTroConfig provide() {
    return Preconditions.checkNotNullFromProvides(GalraTroModule.Companion.createDefaultConfig());
  }
}
