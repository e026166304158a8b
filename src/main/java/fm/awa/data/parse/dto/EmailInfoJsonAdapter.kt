/*
 * Reads and writes EmailInfo as a JSON object with Moshi, using one String adapter for all four
 * properties. fromJson matches keys by index against a fixed options list, then checks that every
 * property was present before building the object; toJson writes the fields in a fixed order and
 * rejects a null value.
 */
package fm.awa.data.parse.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmailInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EmailInfo>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is username through 3 is
     * newPassword.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "email", "currentPassword", "newPassword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): EmailInfo {
        var username: String? = null
        var email: String? = null
        var currentPassword: String? = null
        var newPassword: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) have their name and value skipped, so extra fields don't fail
            // parsing; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, separately from the missing-key checks
                // after the loop.
                0 -> { username = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'username' was null at ${reader.path}") }
                1 -> { email = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}") }
                2 -> { currentPassword = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'currentPassword' was null at ${reader.path}") }
                3 -> { newPassword = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'newPassword' was null at ${reader.path}") }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // These checks run after endObject; for {"username":"a"} the first failure is on email.
        if (username == null) { throw JsonDataException("Required property 'username' missing at ${reader.path}") }
        if (email == null) { throw JsonDataException("Required property 'email' missing at ${reader.path}") }
        if (currentPassword == null) { throw JsonDataException("Required property 'currentPassword' missing at ${reader.path}") }
        if (newPassword == null) { throw JsonDataException("Required property 'newPassword' missing at ${reader.path}") }
        return EmailInfo(username, email, currentPassword, newPassword)
    }

    override fun toJson(writer: JsonWriter, info: EmailInfo?) {
        // A null input throws rather than writing JSON null.
        if (info == null) { throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("username"); stringAdapter.toJson(writer, info.username)
        writer.name("email"); stringAdapter.toJson(writer, info.email)
        writer.name("currentPassword"); stringAdapter.toJson(writer, info.currentPassword)
        writer.name("newPassword"); stringAdapter.toJson(writer, info.newPassword)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EmailInfo)"
    }
}
