// In-memory stand-in for Realm's native engine: sort order of a query.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING;
}
