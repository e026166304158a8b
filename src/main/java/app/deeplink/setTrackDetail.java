package app.deeplink;

import e.a.b_2;

import app.bralavo.BralaVoFragment;

/**
 * Despite its name, only binds b_2 to BralaVoFragment.
 */
public interface setTrackDetail extends b_2<BralaVoFragment> {
}
