package app.music.recognition;

import di.core.c_2;
import di.core.g_2;

import fm.awa.data.music_recognition.dto.GalraTroConfig;

public final class FallbackRecognitionConfigProvider implements c_2<GalraTroConfig> {
  /**
   * Backup counterpart of RecognitionConfigProvider, from createBackupConfig.
   */
  public static GalraTroConfig provide() {
    return g_2.d(GalraTroModule.Companion.createBackupConfig());
  }
}
