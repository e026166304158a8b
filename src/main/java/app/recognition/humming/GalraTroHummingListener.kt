/*
 * Names the humming result section's click actions as one listener type.
 */
package app.recognition.humming

interface GalraTroHummingListener : HummingResultSection.HummingResultActions
