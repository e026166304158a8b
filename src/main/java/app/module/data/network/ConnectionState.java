/*
 * Five connection outcomes, from OK through UNEXPECTED, with no fields or behaviour.
 */
package app.module.data.network;

public enum ConnectionState {
    OK,
    NO_CONNECTION,
    CONNECTION_LOST,
    TIMEOUT,
    UNEXPECTED,
}
