/*
 * Supplies the backup RecognitionEngine by passing the context, the fallback GalraTroConfig and
 * Moshi to GalraTroModule.Companion.createBackupApi; a null result fails the provides check.
 */
package app.music.recognition;

import android.content.Context;

import app.music.recognition2.RecognitionEngine;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fm.awa.data.music_recognition.dto.GalraTroConfig;

public final class FallbackRecognizerProvider {
  public static RecognitionEngine provide(Context appContext,
      GalraTroConfig fallbackConfig, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(GalraTroModule.Companion.createBackupApi(appContext, fallbackConfig, moshi));
  }
}
