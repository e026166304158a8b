package app.music.recognition;

import di.core.c_2;
import di.core.g_2;

import fm.awa.data.music_recognition.dto.GalraTroConfig;

public final class RecognitionConfigProvider implements c_2<GalraTroConfig> {
  /**
   * Primary config, from createDefaultConfig.
   */
  public static GalraTroConfig provide() {
    return g_2.d(GalraTroModule.Companion.createDefaultConfig());
  }
}
