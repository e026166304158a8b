package app.deeplink;

import dagger.android.AndroidInjector;

import app.bralavo.BralaVoFragment;

/**
 * Despite its name, only binds b_2 to BralaVoFragment.
 */
public interface setTrackDetail extends AndroidInjector<BralaVoFragment> {
}
