package app.deeplink;

import e.a.b_2;

import app.lanmerix.charts.LanmerixChartsFragment;

/**
 * Adds no members; only fixes b_2's type argument to LanmerixChartsFragment.
 */
public interface LanmerixChartsFragmentInjector extends b_2<LanmerixChartsFragment> {
}
