/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.discovery.model;

public class PlaceholderHolder {
}
