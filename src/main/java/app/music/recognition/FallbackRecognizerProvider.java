package app.music.recognition;

import android.content.Context;

import app.music.recognition2.RecognitionEngine;

import d.m.a.t;

import di.core.c_2;
import di.core.g_2;

import fm.awa.data.music_recognition.dto.GalraTroConfig;

public final class FallbackRecognizerProvider implements c_2<RecognitionEngine> {
  /**
   * Backup counterpart of RecognizerProvider, built with createBackupApi and the given fallback
   * config.
   */
  public static RecognitionEngine provide(Context appContext,
      GalraTroConfig fallbackConfig, t moshi) {
    return g_2.d(GalraTroModule.Companion.createBackupApi(appContext, fallbackConfig, moshi));
  }
}
