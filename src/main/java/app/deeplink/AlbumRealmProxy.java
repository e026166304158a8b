package app.deeplink;

import dagger.android.AndroidInjector;

import app.music.recognition.listening.GalraTroListeningFragment;

/**
 * Despite its name, only binds AndroidInjector to GalraTroListeningFragment.
 */
public interface AlbumRealmProxy extends AndroidInjector<GalraTroListeningFragment> {
}
