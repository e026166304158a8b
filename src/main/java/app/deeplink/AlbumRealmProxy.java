package app.deeplink;

import e.a.b_2;

import app.music.recognition.listening.GalraTroListeningFragment;

/**
 * Despite its name, only binds b_2 to GalraTroListeningFragment.
 */
public interface AlbumRealmProxy extends b_2<GalraTroListeningFragment> {
}
