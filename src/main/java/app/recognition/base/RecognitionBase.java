/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.recognition.base;

public class RecognitionBase {
}
