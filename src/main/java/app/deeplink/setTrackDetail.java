package app.deeplink;

import dagger.android.AndroidInjector;

import app.bralavo.BralaVoFragment;

/**
 * Despite its name, only binds AndroidInjector to BralaVoFragment.
 */
public interface setTrackDetail extends AndroidInjector<BralaVoFragment> {
}
