package app.billing.restore;

import e.a.b_2;

/**
 * Fixes BillingRestoreDialog as the type argument of b_2 and declares nothing else.
 */
public interface SearchComponent extends b_2<BillingRestoreDialog> {
}
