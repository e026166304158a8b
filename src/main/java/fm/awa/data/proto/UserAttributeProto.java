/*
 * Holds six optional string attributes of a user as an immutable protocol buffer message and
 * converts it to and from the wire format. Callers build instances through Builder or the
 * constructors. The static ADAPTER, which each instance hands to the superclass, writes fields by
 * tags 1 to 6 and reads them back through a fresh Builder. Tags the adapter does not recognise are
 * kept as unknown fields, so they survive a decode-then-encode round trip and take part in
 * equality and hashing.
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

import util.ToStrings;

import java.io.IOException;

public final class UserAttributeProto extends Message<fm.awa.data.proto.UserAttributeProto, fm.awa.data.proto.UserAttributeProto.Builder> {
  /**
   * Created during class initialization, so it exists before any constructor passes it to the
   * superclass; encoding, decoding and size calculation for every instance go through it.
   */
  public static final ProtoAdapter<fm.awa.data.proto.UserAttributeProto> ADAPTER = new ProtoAdapter_UserAttributeProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_GENRE = "";

  public static final String DEFAULT_MOOD = "";

  public static final String DEFAULT_CONTENTTYPE = "";

  public static final String DEFAULT_AUDIENCETYPE = "";

  public static final String DEFAULT_FREQUENTARTISTID = "";

  /**
   * Each tag number here must match the one used in the adapter's encode, encodedSize and decode
   * switch, or values would be routed to the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String genre;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mood;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contentType;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String audienceType;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String frequentArtistId;

  /**
   * Convenience form for messages without unknown fields; it delegates with an empty byte string.
   */
  public UserAttributeProto(String id, String genre, String mood, String contentType,
      String audienceType, String frequentArtistId) {
    this(id, genre, mood, contentType, audienceType, frequentArtistId, ByteString.EMPTY);
  }

  /**
   * Any argument may be null, meaning the field is absent; null fields are skipped by encoding and
   * by toString.
   */
  public UserAttributeProto(String id, String genre, String mood, String contentType,
      String audienceType, String frequentArtistId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.genre = genre;
    this.mood = mood;
    this.contentType = contentType;
    this.audienceType = audienceType;
    this.frequentArtistId = frequentArtistId;
  }

  /**
   * Copies every field plus the unknown fields, so building the returned builder unchanged yields
   * a message equal to this one.
   */
  @Override
  public fm.awa.data.proto.UserAttributeProto.Builder newBuilder() {
    fm.awa.data.proto.UserAttributeProto.Builder builder = new fm.awa.data.proto.UserAttributeProto.Builder();
    builder.id = id;
    builder.genre = genre;
    builder.mood = mood;
    builder.contentType = contentType;
    builder.audienceType = audienceType;
    builder.frequentArtistId = frequentArtistId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality also requires matching unknown fields, so a message decoded from bytes with extra
   * tags differs from one built with the same six values.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof fm.awa.data.proto.UserAttributeProto)) return false;
    fm.awa.data.proto.UserAttributeProto o = (fm.awa.data.proto.UserAttributeProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(genre, o.genre)
        && Internal.equals(mood, o.mood)
        && Internal.equals(contentType, o.contentType)
        && Internal.equals(audienceType, o.audienceType)
        && Internal.equals(frequentArtistId, o.frequentArtistId);
  }

  /**
   * The result is cached in the inherited hashCode field, and a computed value of 0 looks like
   * not-yet-computed, so it is recomputed on each call. Each field is folded in with a multiplier
   * of 37, and null contributes 0, which keeps the hash consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (genre != null ? genre.hashCode() : 0);
      result = result * 37 + (mood != null ? mood.hashCode() : 0);
      result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
      result = result * 37 + (audienceType != null ? audienceType.hashCode() : 0);
      result = result * 37 + (frequentArtistId != null ? frequentArtistId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds an entry that begins with a comma and space, and the buffer then goes
   * to ToStrings.wrap with the class-name prefix and closing brace; unknown fields are not shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (genre != null) builder.append(", genre=").append(Internal.sanitize(genre));
    if (mood != null) builder.append(", mood=").append(Internal.sanitize(mood));
    if (contentType != null) builder.append(", contentType=").append(Internal.sanitize(contentType));
    if (audienceType != null) builder.append(", audienceType=").append(Internal.sanitize(audienceType));
    if (frequentArtistId != null) builder.append(", frequentArtistId=").append(Internal.sanitize(frequentArtistId));
    return ToStrings.wrap(builder, 0, 2, "UserAttributeProto{", '}');
  }

  public static final class ProtoAdapter_UserAttributeProto extends ProtoAdapter<fm.awa.data.proto.UserAttributeProto> {
    public ProtoAdapter_UserAttributeProto() {
      super(FieldEncoding.LENGTH_DELIMITED, fm.awa.data.proto.UserAttributeProto.class, "type.googleapis.com/proto.UserAttributeProto");
    }

    /**
     * Sums the tagged size of each field, and a null field adds nothing; for example, id "abc"
     * costs 5 bytes: one tag byte, one length byte and three UTF-8 bytes.
     */
    @Override
    public int encodedSize(UserAttributeProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.genre)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mood)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.contentType)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.audienceType)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.frequentArtistId)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order and then the raw unknown-field bytes, giving the same
     * total that encodedSize reports.
     */
    @Override
    public void encode(ProtoWriter writer, UserAttributeProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.genre);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mood);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contentType);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.audienceType);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.frequentArtistId);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops until nextTag returns -1 at the end of this message. Fields may arrive in any order,
     * and a repeated tag overwrites the earlier value because each setter just assigns. Tags
     * outside 1 to 6 are consumed by readUnknownField and collected through the token from
     * beginMessage, so beginMessage and endMessageAndGetUnknownFields must bracket the loop. Tags
     * that never appear leave their field null.
     */
    @Override
    public UserAttributeProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.genre(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.mood(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.contentType(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.audienceType(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.frequentArtistId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Keeps all six field values and drops only the unknown fields.
     */
    @Override
    public UserAttributeProto redact(UserAttributeProto value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder whose fields start null; build copies the current values, so one builder can
   * produce several messages.
   */
  public static final class Builder extends Message.Builder<fm.awa.data.proto.UserAttributeProto, fm.awa.data.proto.UserAttributeProto.Builder> {
    public String id;

    public String genre;

    public String mood;

    public String contentType;

    public String audienceType;

    public String frequentArtistId;

    /**
     * Each setter assigns without validation and returns this so calls can be chained; passing
     * null clears the field.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder genre(String genre) {
      this.genre = genre;
      return this;
    }

    public Builder mood(String mood) {
      this.mood = mood;
      return this;
    }

    public Builder contentType(String contentType) {
      this.contentType = contentType;
      return this;
    }

    public Builder audienceType(String audienceType) {
      this.audienceType = audienceType;
      return this;
    }

    public Builder frequentArtistId(String frequentArtistId) {
      this.frequentArtistId = frequentArtistId;
      return this;
    }

    /**
     * Passes buildUnknownFields so that unknown fields added through newBuilder or decode carry
     * into the new message.
     */
    @Override
    public fm.awa.data.proto.UserAttributeProto build() {
      return new fm.awa.data.proto.UserAttributeProto(
              id,
              genre,
              mood,
              contentType,
              audienceType,
              frequentArtistId,
              buildUnknownFields());
    }
  }
}
