package app.music.recognition;

import android.content.Context;

import app.music.recognition2.RecognitionEngine;

import d.m.a.t;

import di.core.c_2;
import di.core.g_2;

import fm.awa.data.music_recognition.dto.GalraTroConfig;

public final class RecognizerProvider implements c_2<RecognitionEngine> {
  /**
   * Builds the primary engine from the given context, config and t.
   */
  public static RecognitionEngine provide(Context appContext, GalraTroConfig config,
      t moshi) {
    return g_2.d(GalraTroModule.Companion.createApi(appContext, config, moshi));
  }
}
