package app.validation.api

import fm.awa.data.proto.ValidationResultProto

import g.a.u.b.y

public interface ValidationApi {
    /**
     * Sends the given string for validation and returns a ValidationResultProto.
     */
    public fun validate(bytes: String): y<ValidationResultProto>
}
