/*
 * Represents a range with a float start and end as an immutable protobuf message, together with
 * its Builder and wire adapter. The adapter writes start as field 1 and end as field 2, then
 * appends any unknown bytes. Decoding reads tags until the message ends, routes each known value
 * through the builder setters, and builds the result. newBuilder() copies an instance back into a
 * builder so a modified copy can be made without touching the original.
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

public final class TrackPlaybackRangeProto extends Message<TrackPlaybackRangeProto, TrackPlaybackRangeProto.Builder> {
  public static final ProtoAdapter<TrackPlaybackRangeProto> ADAPTER = new ProtoAdapter_TrackPlaybackRangeProto();

  public static final Float DEFAULT_START = 0F;

  /**
   * Reuses the start default, so both defaults are 0F; neither is applied by the constructor, so
   * an unset bound stays null.
   */
  public static final Float DEFAULT_END = DEFAULT_START;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float start;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float end;

  public TrackPlaybackRangeProto(Float start, Float end) {
    this(start, end, ByteString.EMPTY);
  }

  /**
   * Values are stored exactly as given with no ordering check, so a start greater than end is
   * accepted here.
   */
  public TrackPlaybackRangeProto(Float start, Float end, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.start = start;
    this.end = end;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start = start;
    builder.end = end;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrackPlaybackRangeProto)) return false;
    TrackPlaybackRangeProto o = (TrackPlaybackRangeProto) other;
    // Bounds are compared as Float objects with equals, so, as with Float.equals, 0.0 and -0.0
    // count as different.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start, o.start)
        && Internal.equals(end, o.end);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited field after the first call, which holds because every
    // field here is final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (start != null ? start.hashCode() : 0);
      result = result * 37 + (end != null ? end.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (start != null) builder.append(", start=").append(start);
    if (end != null) builder.append(", end=").append(end);
    // For example start=0.0 and end=30.0 prints "TrackPlaybackRangeProto{start=0.0, end=30.0}"; an
    // unset bound is omitted.
    return builder.replace(0, 2, "TrackPlaybackRangeProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrackPlaybackRangeProto, Builder> {
    public Float start;

    public Float end;

    public Builder() {
    }

    /**
     * Setters return the builder so calls chain, as in new Builder().start(0F).end(30F).build().
     */
    public Builder start(Float start) {
      this.start = start;
      return this;
    }

    public Builder end(Float end) {
      this.end = end;
      return this;
    }

    @Override
    public TrackPlaybackRangeProto build() {
      return new TrackPlaybackRangeProto(start, end, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrackPlaybackRangeProto extends ProtoAdapter<TrackPlaybackRangeProto> {
    public ProtoAdapter_TrackPlaybackRangeProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TrackPlaybackRangeProto.class, "type.googleapis.com/proto.TrackPlaybackRangeProto");
    }

    @Override
    public int encodedSize(TrackPlaybackRangeProto value) {
      // Must match what encode writes exactly, since a containing message uses this value as this
      // range's length prefix.
      return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.start)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.end)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrackPlaybackRangeProto value) throws IOException {
      ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.start);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.end);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrackPlaybackRangeProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier start through the setter, so the last value
          // read wins.
          case 1: builder.start(ProtoAdapter.FLOAT.decode(reader)); break;
          case 2: builder.end(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrackPlaybackRangeProto redact(TrackPlaybackRangeProto value) {
      // Neither bound is treated as sensitive, so redaction only strips the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
