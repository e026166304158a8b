/*
 * Models a pair of optional boolean flags as an immutable protobuf message, with a Builder for
 * assembling instances and an adapter that writes them as fields 1 and 2 and reads them back.
 * Decoding fills a fresh builder tag by tag, keeps unrecognized fields, and calls build().
 * newBuilder() reverses this by copying the flags and unknown bytes out of an existing message.
 * Either flag may be null, meaning it was never set, and equals, hashCode and toString each allow
 * for that.
 */
package fm.awa.data.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TrackPlanConditionsProto extends Message<TrackPlanConditionsProto, TrackPlanConditionsProto.Builder> {
  public static final ProtoAdapter<TrackPlanConditionsProto> ADAPTER = new ProtoAdapter_TrackPlanConditionsProto();

  /**
   * These defaults are only declared; the constructor does not substitute them, so an absent flag
   * stays null rather than false.
   */
  public static final Boolean DEFAULT_FREE = false;

  public static final Boolean DEFAULT_STANDARD = false;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean free;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean standard;

  public TrackPlanConditionsProto(Boolean free, Boolean standard) {
    this(free, standard, ByteString.EMPTY);
  }

  /**
   * Accepts the unknown bytes so that decoded messages can re-emit fields this class does not
   * model.
   */
  public TrackPlanConditionsProto(Boolean free, Boolean standard, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.free = free;
    this.standard = standard;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.free = free;
    builder.standard = standard;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackPlanConditionsProto)) return false;
    TrackPlanConditionsProto o = (TrackPlanConditionsProto) other;
    // Unknown fields take part in equality, so two messages with the same flags but different
    // retained extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(free, o.free)
        && Internal.equals(standard, o.standard);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With both flags null the result is the unknown-field hash times 1369 (37 times 37), since
      // each null flag adds 0 after its multiply.
      result = result * 37 + (free != null ? free.hashCode() : 0);
      result = result * 37 + (standard != null ? standard.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null flags are left out entirely; for example free=true with standard unset prints
    // "TrackPlanConditionsProto{free=true}".
    if (free != null) builder.append(", free=").append(free);
    if (standard != null) builder.append(", standard=").append(standard);
    return builder.replace(0, 2, "TrackPlanConditionsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrackPlanConditionsProto, Builder> {
    public Boolean free;

    public Boolean standard;

    public Builder() {
    }

    public Builder free(Boolean free) {
      this.free = free;
      return this;
    }

    public Builder standard(Boolean standard) {
      this.standard = standard;
      return this;
    }

    @Override
    public TrackPlanConditionsProto build() {
      return new TrackPlanConditionsProto(free, standard, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrackPlanConditionsProto extends ProtoAdapter<TrackPlanConditionsProto> {
    public ProtoAdapter_TrackPlanConditionsProto() {
      // LENGTH_DELIMITED makes this message travel as a length-prefixed byte block when nested in
      // another message; the string is its type URL.
      super(FieldEncoding.LENGTH_DELIMITED, TrackPlanConditionsProto.class, "type.googleapis.com/proto.TrackPlanConditionsProto");
    }

    @Override
    public int encodedSize(TrackPlanConditionsProto value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.free)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.standard)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackPlanConditionsProto value) throws IOException {
      // Fields go out in tag order, followed by the raw unknown bytes kept from decoding.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.free);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.standard);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackPlanConditionsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the setter lets the later value overwrite the earlier
          // one.
          case 1: builder.free(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.standard(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackPlanConditionsProto redact(TrackPlanConditionsProto value) {
      // Neither flag is treated as sensitive, so redaction only discards the retained unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
