package app.deeplink;

import dagger.android.AndroidInjector;

import app.lanmerix.charts.LanmerixChartsFragment;

/**
 * Adds no members; only fixes AndroidInjector's type argument to LanmerixChartsFragment.
 */
public interface LanmerixChartsFragmentInjector extends AndroidInjector<LanmerixChartsFragment> {
}
