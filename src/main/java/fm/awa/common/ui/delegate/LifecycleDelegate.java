/*
 * Mirrors the lifecycle of the screen that owns a helper object. The owner forwards creation,
 * start, resume, pause, stop, destruction, and the saving and restoring of Bundle state to the
 * delegate, in that order.
 */
package fm.awa.common.ui.delegate;

import android.os.Bundle;

import fm.awa.common.HasContext;

public interface LifecycleDelegate {

    /**
     * This no-op base lets implementations override only the lifecycle steps they use, and
     * BaseApiDelegateImpl builds on it.
     */
    abstract class EMPTY implements LifecycleDelegate {
        @Override // fm.awa.common.ui.delegate.LifecycleDelegate
        public void onCreate(Bundle bundle) {
        }

        @Override // fm.awa.common.ui.delegate.LifecycleDelegate
        public void onDestroy() {
        }

        @Override // fm.awa.common.ui.delegate.LifecycleDelegate
        public void onPause() {
        }

        @Override // fm.awa.common.ui.delegate.LifecycleDelegate
        public void onRestoreState(Bundle bundle) {
        }

        @Override // fm.awa.common.ui.delegate.LifecycleDelegate
        public void onResume() {
        }

        @Override // fm.awa.common.ui.delegate.LifecycleDelegate
        public void onSaveState(Bundle bundle) {
        }

        @Override // fm.awa.common.ui.delegate.LifecycleDelegate
        public void onStart() {
        }

        @Override // fm.awa.common.ui.delegate.LifecycleDelegate
        public void onStop() {
        }
    }

    /**
     * Adds no members of its own, so a delegator only has to be able to supply a Context.
     */
    public interface LifecycleDelegator extends HasContext {
    }

    void onCreate(Bundle bundle);

    void onDestroy();

    void onPause();

    void onRestoreState(Bundle bundle);

    void onResume();

    void onSaveState(Bundle bundle);

    void onStart();

    void onStop();
}
