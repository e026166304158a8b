/*
 * Maps WelcomeDialogInfo to and from JSON, reading and writing all eight properties through one
 * String adapter. While reading, fromJson clears one bit in mask0 for each key it sees. If every
 * key appeared, it calls the primary constructor directly. Otherwise it uses reflection to call a
 * constructor that also takes the mask, so that each absent property gets its default value; that
 * constructor is looked up once and cached in constructorRef.
 */
package fm.awa.data.json.dto.select_plan_dialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class WelcomeDialogInfoJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomeDialogInfo>() {
    /**
     * selectName returns the position of a name in this list, and position n clears bit 1 shl n;
     * names, when branches and mask bits must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header",
        "caption",
        "title",
        "registerButton",
        "cancelButton",
        "loginButton",
        "termsOfServiceHeader",
        "termsOfServiceContent"
    )

    /**
     * One adapter serves all eight properties; "header" is only the field name handed to Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "header"
    )

    /**
     * Volatile makes a constructor cached by one thread visible to the others; two threads may
     * both look it up on first use, and each finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<WelcomeDialogInfo>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WelcomeDialogInfo {
        reader.beginObject()
        // Bits still set in mask0 mark properties left to their default values.
        var mask0 = -1
        // Each variable stays null until its key is read; for any property whose bit is still set,
        // that null goes to the defaults constructor.
        var header: String? = null
        var caption: String? = null
        var title: String? = null
        var registerButton: String? = null
        var cancelButton: String? = null
        var loginButton: String? = null
        var termsOfServiceHeader: String? = null
        var termsOfServiceContent: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws instead of falling back to the empty-string default; only
                    // a key that is absent gets the default.
                    if ((stringAdapter.fromJson(reader).also { header = it }) == null) {
                        throw Util.unexpectedNull("header", "header", reader)
                    }
                    // Clears bit 0, for example turning mask0 from -1 (all bits set) into -2.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    if ((stringAdapter.fromJson(reader).also { caption = it }) == null) {
                        throw Util.unexpectedNull("caption", "caption", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    if ((stringAdapter.fromJson(reader).also { title = it }) == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    if ((stringAdapter.fromJson(reader).also { registerButton = it }) == null) {
                        throw Util.unexpectedNull("registerButton", "registerButton", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    if ((stringAdapter.fromJson(reader).also { cancelButton = it }) == null) {
                        throw Util.unexpectedNull("cancelButton", "cancelButton", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    if ((stringAdapter.fromJson(reader).also { loginButton = it }) == null) {
                        throw Util.unexpectedNull("loginButton", "loginButton", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    if ((stringAdapter.fromJson(reader).also { termsOfServiceHeader = it }) == null) {
                        throw Util.unexpectedNull(
                            "termsOfServiceHeader", "termsOfServiceHeader", reader
                        )
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    if ((stringAdapter.fromJson(reader).also { termsOfServiceContent = it }) == null) {
                        throw Util.unexpectedNull(
                            "termsOfServiceContent", "termsOfServiceContent", reader
                        )
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown keys are skipped and leave mask0 unchanged, so they never count as a
                    // property that was present.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with its low eight bits cleared, meaning all eight keys were read; if only
        // header were missing, mask0 would be -255 and the reflective path below would run.
        if (mask0 == -256) {
            return WelcomeDialogInfo(
                header = header as String,
                caption = caption as String,
                title = title as String,
                registerButton = registerButton as String,
                cancelButton = cancelButton as String,
                loginButton = loginButton as String,
                termsOfServiceHeader = termsOfServiceHeader as String,
                termsOfServiceContent = termsOfServiceContent as String
            )
        }
        // The looked-up constructor takes the eight strings, an Int mask and a marker parameter;
        // it is searched for only on the first object with a missing key.
        val localConstructor: Constructor<WelcomeDialogInfo> = this.constructorRef
            ?: WelcomeDialogInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask0 equal to -255, the constructor ignores the null passed for header and uses
        // its empty-string default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            header,
            caption,
            title,
            registerButton,
            cancelButton,
            loginButton,
            termsOfServiceHeader,
            termsOfServiceContent,
            mask0,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WelcomeDialogInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those still holding their empty default, so the output
        // always carries all eight keys in declaration order.
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("registerButton")
        stringAdapter.toJson(writer, value.registerButton)
        writer.name("cancelButton")
        stringAdapter.toJson(writer, value.cancelButton)
        writer.name("loginButton")
        stringAdapter.toJson(writer, value.loginButton)
        writer.name("termsOfServiceHeader")
        stringAdapter.toJson(writer, value.termsOfServiceHeader)
        writer.name("termsOfServiceContent")
        stringAdapter.toJson(writer, value.termsOfServiceContent)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WelcomeDialogInfo)"
    }
}
