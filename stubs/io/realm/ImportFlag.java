// In-memory stand-in for Realm's native engine: flags of copyToRealm; the in-memory copy writes
// every field either way.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
