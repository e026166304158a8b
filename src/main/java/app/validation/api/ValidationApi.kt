/*
 * Declares a remote check of an email address that yields a validation result.
 */
package app.validation.api

import fm.awa.data.proto.ValidationResultProto

import io.reactivex.rxjava3.core.Single

public interface ValidationApi {
    public fun validateEmail(email: String): Single<ValidationResultProto>
}
