/*
 * Supplies the main RecognitionEngine by passing the context, the GalraTroConfig and Moshi to
 * GalraTroModule.Companion.createApi; a null result fails the provides check.
 */
package app.music.recognition;

import android.content.Context;

import app.music.recognition2.RecognitionEngine;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fm.awa.data.music_recognition.dto.GalraTroConfig;

public final class RecognizerProvider {
  public static RecognitionEngine provide(Context appContext, GalraTroConfig config,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(GalraTroModule.Companion.createApi(appContext, config, moshi));
  }
}
