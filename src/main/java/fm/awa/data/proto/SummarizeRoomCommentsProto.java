/*
 * Carries a room identifier (tag 1) and a summarized text (tag 2) as an immutable Wire protobuf
 * message. Changes go through newBuilder and build. Decoding fills a Builder from the reader and
 * keeps tags it does not recognise as raw bytes, which encode appends after the two strings. Null
 * strings are skipped both when encoding and in toString.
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

public final class SummarizeRoomCommentsProto extends Message<SummarizeRoomCommentsProto, SummarizeRoomCommentsProto.Builder> {
  public static final ProtoAdapter<SummarizeRoomCommentsProto> ADAPTER = new ProtoAdapter_SummarizeRoomCommentsProto();

  private static final long serialVersionUID = 0L;

  /**
   * These are the declared empty-string defaults. Neither the constructor nor decode applies them,
   * so a field missing from the input reads as null rather than "".
   */
  public static final String DEFAULT_ROOMID = "";

  public static final String DEFAULT_SUMMARIZED = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String summarized;

  public SummarizeRoomCommentsProto(String roomId, String summarized) {
    this(roomId, summarized, ByteString.EMPTY);
  }

  public SummarizeRoomCommentsProto(String roomId, String summarized, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    this.summarized = summarized;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    builder.summarized = summarized;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SummarizeRoomCommentsProto)) return false;
    SummarizeRoomCommentsProto o = (SummarizeRoomCommentsProto) other;
    // Two messages are equal only if their unknown bytes also match. A message decoded with an
    // extra tag therefore differs from one built with the same two strings.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(summarized, o.summarized);
  }

  @Override
  public int hashCode() {
    // With roomId "a" and summarized null, the cached result is (unknownFields().hashCode() * 37 +
    // "a".hashCode()) * 37 + 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (summarized != null ? summarized.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With only roomId "r1" set, the text ", roomId=r1" becomes
    // SummarizeRoomCommentsProto{roomId=r1} once the leading comma and space are replaced.
    if (roomId != null) builder.append(", roomId=").append(Internal.sanitize(roomId));
    if (summarized != null) builder.append(", summarized=").append(Internal.sanitize(summarized));
    return builder.replace(0, 2, "SummarizeRoomCommentsProto{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<SummarizeRoomCommentsProto, Builder> {
    public String roomId;

    public String summarized;

    public Builder() {
    }

    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    public Builder summarized(String summarized) {
      this.summarized = summarized;
      return this;
    }

    @Override
    public SummarizeRoomCommentsProto build() {
      return new SummarizeRoomCommentsProto(roomId, summarized, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SummarizeRoomCommentsProto extends ProtoAdapter<SummarizeRoomCommentsProto> {
    public ProtoAdapter_SummarizeRoomCommentsProto() {
      // The message is framed as length-delimited when nested, and the string is its type URL for
      // google.protobuf.Any.
      super(FieldEncoding.LENGTH_DELIMITED, SummarizeRoomCommentsProto.class, "type.googleapis.com/proto.SummarizeRoomCommentsProto");
    }

    @Override
    public int encodedSize(SummarizeRoomCommentsProto value) {
      // Each present string costs a one-byte key, a varint length and its UTF-8 bytes: roomId "ab"
      // adds 1 + 1 + 2 = 4, while a null string adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.summarized)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SummarizeRoomCommentsProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.summarized);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SummarizeRoomCommentsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, so the loop reads exactly this message's
      // fields, even when it is nested.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the earlier value, so the last string wins.
          case 1: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.summarized(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SummarizeRoomCommentsProto redact(SummarizeRoomCommentsProto value) {
      // Neither string is marked redacted, so redaction keeps both values and only drops the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
