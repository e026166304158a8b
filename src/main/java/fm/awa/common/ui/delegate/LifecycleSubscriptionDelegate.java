/*
 * Combines subscription handling with lifecycle callbacks for delegates that need both.
 */
package fm.awa.common.ui.delegate;

public interface LifecycleSubscriptionDelegate extends SubscriptionDelegate, LifecycleDelegate {
}
