/*
 * Defines an immutable protobuf message for one station track, made of two string fields: id at
 * tag 1 and radioTrackId at tag 2. Builder collects the fields, and ProtoAdapter_StationTrackProto
 * writes, sizes and reads them, keeping any unknown tags so they are written back on encode.
 * StationProto stores a list of these, and its adapter calls this ADAPTER for each element.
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


public final class StationTrackProto extends Message<StationTrackProto, StationTrackProto.Builder> {
  public static final ProtoAdapter<StationTrackProto> ADAPTER = new ProtoAdapter_StationTrackProto();

  private static final long serialVersionUID = 0L;

  /**
   * These empty-string defaults are not applied anywhere in this class, so a missing field decodes
   * to null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_RADIOTRACKID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String radioTrackId;

  public StationTrackProto(String id, String radioTrackId) {
    this(id, radioTrackId, ByteString.EMPTY);
  }

  /**
   * Unknown fields passed here take part in equals and hashCode and are written back by encode.
   */
  public StationTrackProto(String id, String radioTrackId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.radioTrackId = radioTrackId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.radioTrackId = radioTrackId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StationTrackProto)) return false;
    StationTrackProto o = (StationTrackProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(radioTrackId, o.radioTrackId);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // hash of exactly 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (radioTrackId != null ? radioTrackId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both strings go through Internal.sanitize, and a null field is left out; with both null the
    // result is "StationTrackProto{}".
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (radioTrackId != null) builder.append(", radioTrackId=").append(Internal.sanitize(radioTrackId));
    return builder.replace(0, 2, "StationTrackProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StationTrackProto, Builder> {
    public String id;

    public String radioTrackId;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder radioTrackId(String radioTrackId) {
      this.radioTrackId = radioTrackId;
      return this;
    }

    @Override
    public StationTrackProto build() {
      return new StationTrackProto(id, radioTrackId, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StationTrackProto extends ProtoAdapter<StationTrackProto> {
    public ProtoAdapter_StationTrackProto() {
      // LENGTH_DELIMITED framing is how each track is embedded as one tag-2 record inside
      // StationProto.
      super(FieldEncoding.LENGTH_DELIMITED, StationTrackProto.class, "type.googleapis.com/proto.StationTrackProto");
    }

    @Override
    public int encodedSize(StationTrackProto value) {
      // Must stay in step with encode, since the size of each track is written before its bytes
      // when it is nested in a station.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.radioTrackId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StationTrackProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.radioTrackId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StationTrackProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 2 replaces the earlier radioTrackId, because the builder setter
          // overwrites it.
          case 2: builder.radioTrackId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StationTrackProto redact(StationTrackProto value) {
      Builder builder = value.newBuilder();
      // Neither string field is redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
