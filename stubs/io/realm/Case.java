// In-memory stand-in for Realm's native engine: case rule of string conditions.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE;
}
