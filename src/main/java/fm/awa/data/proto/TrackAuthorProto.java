/*
 * Defines an immutable protobuf message with four optional strings (composer, lyricist, arranger,
 * masterLicense) under tags 1 to 4, along with its Builder and wire adapter. Callers set any
 * subset on the Builder and call build(), and decode does the same tag by tag. encode and
 * encodedSize read the final fields in tag order and append the unrecognised fields last. A null
 * field is absent and is skipped when writing.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;


public final class TrackAuthorProto extends Message<TrackAuthorProto, TrackAuthorProto.Builder> {
  public static final ProtoAdapter<TrackAuthorProto> ADAPTER = new ProtoAdapter_TrackAuthorProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COMPOSER = "";

  public static final String DEFAULT_LYRICIST = "";

  public static final String DEFAULT_ARRANGER = "";

  public static final String DEFAULT_MASTERLICENSE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String composer;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lyricist;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String arranger;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String masterLicense;

  /**
   * Convenience form with no unknown fields; any argument may be null to leave that field out.
   */
  public TrackAuthorProto(String composer, String lyricist, String arranger,
      String masterLicense) {
    this(composer, lyricist, arranger, masterLicense, ByteString.EMPTY);
  }

  public TrackAuthorProto(String composer, String lyricist, String arranger,
      String masterLicense, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.composer = composer;
    this.lyricist = lyricist;
    this.arranger = arranger;
    this.masterLicense = masterLicense;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.composer = composer;
    builder.lyricist = lyricist;
    builder.arranger = arranger;
    builder.masterLicense = masterLicense;
    // Copying the unknown bytes keeps them when a modified copy is built from this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackAuthorProto)) return false;
    TrackAuthorProto o = (TrackAuthorProto) other;
    // Unknown fields are compared first, then the four strings with a null-tolerant comparison, so
    // null equals only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(composer, o.composer)
        && Internal.equals(lyricist, o.lyricist)
        && Internal.equals(arranger, o.arranger)
        && Internal.equals(masterLicense, o.masterLicense);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not computed. Each step
    // multiplies by 37 and adds the next field's hash, counting null as 0. With unknown-field hash
    // u and only composer set to "a" (hash 97), the result is (37u+97)*50653, ignoring overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (composer != null ? composer.hashCode() : 0);
      result = result * 37 + (lyricist != null ? lyricist.hashCode() : 0);
      result = result * 37 + (arranger != null ? arranger.hashCode() : 0);
      result = result * 37 + (masterLicense != null ? masterLicense.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (composer != null) builder.append(", composer=").append(Internal.sanitize(composer));
    if (lyricist != null) builder.append(", lyricist=").append(Internal.sanitize(lyricist));
    if (arranger != null) builder.append(", arranger=").append(Internal.sanitize(arranger));
    if (masterLicense != null) builder.append(", masterLicense=").append(Internal.sanitize(masterLicense));
    // Only non-null fields appear, in tag order; with only composer set, the text is
    // TrackAuthorProto{composer=...} after the leading ", " is replaced.
    return builder.replace(0, 2, "TrackAuthorProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrackAuthorProto, Builder> {
    public String composer;

    public String lyricist;

    public String arranger;

    public String masterLicense;

    public Builder() {
    }

    /**
     * Setters return this for chaining; passing null clears a field so that it is not encoded.
     */
    public Builder composer(String composer) {
      this.composer = composer;
      return this;
    }

    public Builder lyricist(String lyricist) {
      this.lyricist = lyricist;
      return this;
    }

    public Builder arranger(String arranger) {
      this.arranger = arranger;
      return this;
    }

    public Builder masterLicense(String masterLicense) {
      this.masterLicense = masterLicense;
      return this;
    }

    @Override
    public TrackAuthorProto build() {
      // buildUnknownFields returns the bytes added through addUnknownFields, whether they came
      // from decode or from newBuilder.
      return new TrackAuthorProto(composer, lyricist, arranger, masterLicense, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrackAuthorProto extends ProtoAdapter<TrackAuthorProto> {
    public ProtoAdapter_TrackAuthorProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TrackAuthorProto.class, "type.googleapis.com/proto.TrackAuthorProto");
    }

    @Override
    public int encodedSize(TrackAuthorProto value) {
      // Sums the four tagged strings plus the unknown bytes. This must match what encode writes,
      // field for field, or the length prefix of this message when nested would be wrong.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.composer)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.lyricist)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.arranger)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.masterLicense)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackAuthorProto value) throws IOException {
      // Fields go out in ascending tag order, followed by the preserved unknown bytes, so a decode
      // followed by an encode moves any unknown fields after the known ones.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.composer);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lyricist);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.arranger);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.masterLicense);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackAuthorProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags 1 to 4 may arrive in any order and may repeat; a repeated tag overwrites, so the last
      // value wins. Other tags go into the unknown-field buffer that endMessageAndGetUnknownFields
      // returns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.composer(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.lyricist(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.arranger(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.masterLicense(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackAuthorProto redact(TrackAuthorProto value) {
      Builder builder = value.newBuilder();
      // Redaction only strips the unknown fields; all four strings are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
