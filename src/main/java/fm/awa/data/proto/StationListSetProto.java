/*
 * Defines an immutable protobuf message that groups three station lists (tags 1 to 3) with one
 * data set (tag 4), plus a builder and a wire adapter for it. Decoding goes through
 * ProtoAdapter_StationListSetProto.decode, which fills a Builder field by field and then calls
 * build(). Encoding and size calculation read the public final fields directly and then append any
 * retained unknown-field bytes. Each nested field is handled by the ADAPTER constant of its own
 * message class, and redact rebuilds the message through newBuilder.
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


public final class StationListSetProto extends Message<StationListSetProto, StationListSetProto.Builder> {
  public static final ProtoAdapter<StationListSetProto> ADAPTER = new ProtoAdapter_StationListSetProto();

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 3 share the StationListProto type and differ only by tag, so a field's tag, not its
   * position, decides which list a decoded value lands in.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.StationListProto#ADAPTER"
  )
  public final StationListProto myStations;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.StationListProto#ADAPTER"
  )
  public final StationListProto genreStations;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.StationListProto#ADAPTER"
  )
  public final StationListProto eraStations;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  /**
   * Uses an empty unknown-field set, so an object built here re-encodes to exactly its four known
   * fields.
   */
  public StationListSetProto(StationListProto myStations, StationListProto genreStations,
      StationListProto eraStations, DataSetProto dataSet) {
    this(myStations, genreStations, eraStations, dataSet, ByteString.EMPTY);
  }

  public StationListSetProto(StationListProto myStations, StationListProto genreStations,
      StationListProto eraStations, DataSetProto dataSet, ByteString unknownFields) {
    // Unknown fields are kept so that bytes from tags this class does not know are written back
    // unchanged by encode.
    super(ADAPTER, unknownFields);
    this.myStations = myStations;
    this.genreStations = genreStations;
    this.eraStations = eraStations;
    this.dataSet = dataSet;
  }

  @Override
  public Builder newBuilder() {
    // References are copied as they are, so the builder and this message share the same immutable
    // nested messages.
    Builder builder = new Builder();
    builder.myStations = myStations;
    builder.genreStations = genreStations;
    builder.eraStations = eraStations;
    builder.dataSet = dataSet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StationListSetProto)) return false;
    StationListSetProto o = (StationListSetProto) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // retained bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(myStations, o.myStations)
        && Internal.equals(genreStations, o.genreStations)
        && Internal.equals(eraStations, o.eraStations)
        && Internal.equals(dataSet, o.dataSet);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 marks it as not yet
    // computed, so a hash that really equals 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (myStations != null ? myStations.hashCode() : 0);
      result = result * 37 + (genreStations != null ? genreStations.hashCode() : 0);
      result = result * 37 + (eraStations != null ? eraStations.hashCode() : 0);
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field adds ", name=value", and replace(0, 2, ...) then swaps the first ", " for the
    // class prefix; with no fields set the builder is empty, and replace on the empty string
    // yields "StationListSetProto{}".
    StringBuilder builder = new StringBuilder();
    if (myStations != null) builder.append(", myStations=").append(myStations);
    if (genreStations != null) builder.append(", genreStations=").append(genreStations);
    if (eraStations != null) builder.append(", eraStations=").append(eraStations);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    return builder.replace(0, 2, "StationListSetProto{").append('}').toString();
  }

  /**
   * Its fields are public and start as null, and build() passes them to the constructor as they
   * are.
   */
  public static final class Builder extends Message.Builder<StationListSetProto, Builder> {
    public StationListProto myStations;

    public StationListProto genreStations;

    public StationListProto eraStations;

    public DataSetProto dataSet;

    public Builder() {
    }

    public Builder myStations(StationListProto myStations) {
      this.myStations = myStations;
      return this;
    }

    public Builder genreStations(StationListProto genreStations) {
      this.genreStations = genreStations;
      return this;
    }

    public Builder eraStations(StationListProto eraStations) {
      this.eraStations = eraStations;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    @Override
    public StationListSetProto build() {
      // buildUnknownFields gathers the bytes added through addUnknownFields, which is how decode
      // and newBuilder carry them into the new message.
      return new StationListSetProto(myStations, genreStations, eraStations, dataSet, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StationListSetProto extends ProtoAdapter<StationListSetProto> {
    public ProtoAdapter_StationListSetProto() {
      // LENGTH_DELIMITED is how this message is framed when nested inside another, and the type
      // URL names it as proto.StationListSetProto.
      super(FieldEncoding.LENGTH_DELIMITED, StationListSetProto.class, "type.googleapis.com/proto.StationListSetProto");
    }

    @Override
    public int encodedSize(StationListSetProto value) {
      // The tags and adapters must match those in encode, or the size computed here will not match
      // the bytes written.
      return StationListProto.ADAPTER.encodedSizeWithTag(1, value.myStations)
          + StationListProto.ADAPTER.encodedSizeWithTag(2, value.genreStations)
          + StationListProto.ADAPTER.encodedSizeWithTag(3, value.eraStations)
          + DataSetProto.ADAPTER.encodedSizeWithTag(4, value.dataSet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StationListSetProto value) throws IOException {
      // Known fields are written in tag order 1 to 4, then the retained unknown bytes follow as
      // they were read.
      StationListProto.ADAPTER.encodeWithTag(writer, 1, value.myStations);
      StationListProto.ADAPTER.encodeWithTag(writer, 2, value.genreStations);
      StationListProto.ADAPTER.encodeWithTag(writer, 3, value.eraStations);
      DataSetProto.ADAPTER.encodeWithTag(writer, 4, value.dataSet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StationListSetProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after
      // nextTag returns -1, which ends this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case calls a setter, so if a tag appears twice the later value replaces the
          // earlier one.
          case 1: builder.myStations(StationListProto.ADAPTER.decode(reader)); break;
          case 2: builder.genreStations(StationListProto.ADAPTER.decode(reader)); break;
          case 3: builder.eraStations(StationListProto.ADAPTER.decode(reader)); break;
          case 4: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read past here and collected, so decode keeps going on newer
            // data.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StationListSetProto redact(StationListSetProto value) {
      // Each non-null nested message is redacted by its own adapter, and unknown fields are
      // dropped because their contents cannot be inspected.
      Builder builder = value.newBuilder();
      if (builder.myStations != null) builder.myStations = StationListProto.ADAPTER.redact(builder.myStations);
      if (builder.genreStations != null) builder.genreStations = StationListProto.ADAPTER.redact(builder.genreStations);
      if (builder.eraStations != null) builder.eraStations = StationListProto.ADAPTER.redact(builder.eraStations);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
