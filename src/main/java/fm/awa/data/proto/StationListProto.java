/*
 * Immutable Wire protobuf message holding a repeated StationProto list under tag 1 and a 64-bit
 * updatedAt under tag 15, laid out like the discovery message. Instances come from Builder or
 * decode. encode and encodedSize walk tag 1, then tag 15, then the unknown bytes, and hand each
 * station to StationProto.ADAPTER.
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
import java.util.List;

import okio.ByteString;

public final class StationListProto extends Message<StationListProto, StationListProto.Builder> {
  public static final ProtoAdapter<StationListProto> ADAPTER = new ProtoAdapter_StationListProto();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing applies this value: when tag 15 is absent, updatedAt stays null.
   */
  public static final Long DEFAULT_UPDATEDAT = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.StationProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<StationProto> stations;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  public StationListProto(List<StationProto> stations, Long updatedAt) {
    this(stations, updatedAt, ByteString.EMPTY);
  }

  public StationListProto(List<StationProto> stations, Long updatedAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The immutable copy detaches the message from the list passed in, including the Builder list
    // that decode appends to.
    this.stations = Internal.immutableCopyOf("stations", stations);
    this.updatedAt = updatedAt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.stations = Internal.copyOf(this.stations);
    builder.updatedAt = updatedAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StationListProto)) return false;
    StationListProto o = (StationListProto) other;
    return unknownFields().equals(o.unknownFields())
        && stations.equals(o.stations)
        && Internal.equals(updatedAt, o.updatedAt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // List.hashCode depends on element order, so the same stations in a different order give a
      // different hash and also compare unequal.
      result = result * 37 + stations.hashCode();
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!stations.isEmpty()) builder.append(", stations=").append(stations);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    return builder.replace(0, 2, "StationListProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StationListProto, Builder> {
    public List<StationProto> stations;

    public Long updatedAt;

    public Builder() {
      stations = Internal.newMutableList();
    }

    /**
     * The caller's list is stored by reference after a null-element check and is only copied in
     * build().
     */
    public Builder stations(List<StationProto> stations) {
      Internal.checkElementsNotNull(stations);
      this.stations = stations;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public StationListProto build() {
      return new StationListProto(stations, updatedAt, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StationListProto extends ProtoAdapter<StationListProto> {
    public ProtoAdapter_StationListProto() {
      super(FieldEncoding.LENGTH_DELIMITED, StationListProto.class, "type.googleapis.com/proto.StationListProto");
    }

    @Override
    public int encodedSize(StationListProto value) {
      // A null updatedAt and an empty station list each contribute 0 bytes, so an empty message
      // with no unknown fields encodes to zero bytes.
      return StationProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.stations)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.updatedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StationListProto value) throws IOException {
      StationProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.stations);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.updatedAt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StationListProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 decodes one station and appends it, so wire order becomes list order; a
          // repeated tag 15 keeps the last value.
          case 1: builder.stations.add(StationProto.ADAPTER.decode(reader)); break;
          case 15: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StationListProto redact(StationListProto value) {
      Builder builder = value.newBuilder();
      // Redaction of each station follows the rules of StationProto.ADAPTER; this method itself
      // only clears this message's unknown fields.
      Internal.redactElements(builder.stations, StationProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
