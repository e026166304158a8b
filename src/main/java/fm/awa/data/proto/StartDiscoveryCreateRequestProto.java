/*
 * Carries the list of artist ids for a discovery start request as an immutable Wire message and
 * converts it to and from protobuf bytes. The ids are a repeated string field: on the wire each id
 * is its own tag-1 record, and decoding appends them one by one to the Builder's list in arrival
 * order. Builder and newBuilder() move the list and any unknown fields between the message and an
 * editable form. Unrecognized tags are kept as unknown fields and written back after the ids.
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

/**
 * The artists picked at the first start.
 */
public final class StartDiscoveryCreateRequestProto extends Message<StartDiscoveryCreateRequestProto, StartDiscoveryCreateRequestProto.Builder> {
  public static final ProtoAdapter<StartDiscoveryCreateRequestProto> ADAPTER = new ProtoAdapter_StartDiscoveryCreateRequestProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> artistIds;

  public StartDiscoveryCreateRequestProto(List<String> artistIds) {
    this(artistIds, ByteString.EMPTY);
  }

  public StartDiscoveryCreateRequestProto(List<String> artistIds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf receives the field name so that a rejected list can be reported
    // under that name.
    this.artistIds = Internal.immutableCopyOf("artistIds", artistIds);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.artistIds = Internal.copyOf(artistIds);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartDiscoveryCreateRequestProto)) return false;
    StartDiscoveryCreateRequestProto o = (StartDiscoveryCreateRequestProto) other;
    // List equality is order-sensitive, so the same ids in a different order make unequal
    // messages.
    return unknownFields().equals(o.unknownFields())
        && artistIds.equals(o.artistIds);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + artistIds.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a request with no ids prints as
    // "StartDiscoveryCreateRequestProto{}".
    if (!artistIds.isEmpty()) builder.append(", artistIds=").append(Internal.sanitize(artistIds));
    return builder.replace(0, 2, "StartDiscoveryCreateRequestProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartDiscoveryCreateRequestProto, Builder> {
    public List<String> artistIds;

    public Builder() {
      // The list starts out empty and mutable because decode adds to it directly; a builder that
      // is never given ids builds a message with an empty list.
      artistIds = Internal.newMutableList();
    }

    public Builder artistIds(List<String> artistIds) {
      // Null elements are rejected here; the caller's list is then stored as it is, so changing it
      // before build() changes what gets built.
      Internal.checkElementsNotNull(artistIds);
      this.artistIds = artistIds;
      return this;
    }

    @Override
    public StartDiscoveryCreateRequestProto build() {
      return new StartDiscoveryCreateRequestProto(artistIds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartDiscoveryCreateRequestProto extends ProtoAdapter<StartDiscoveryCreateRequestProto> {
    ProtoAdapter_StartDiscoveryCreateRequestProto() {
      super(FieldEncoding.LENGTH_DELIMITED, StartDiscoveryCreateRequestProto.class, "type.googleapis.com/proto.StartDiscoveryCreateRequestProto");
    }

    @Override
    public int encodedSize(StartDiscoveryCreateRequestProto value) {
      // Every id counts as a separate tag-1 record; for ["a", "b"] the size covers two
      // tag-plus-string entries.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.artistIds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartDiscoveryCreateRequestProto value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.artistIds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartDiscoveryCreateRequestProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // One decoded string per tag-1 record is appended, so ids keep the order in which they
          // were sent.
          case 1: builder.artistIds.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartDiscoveryCreateRequestProto redact(StartDiscoveryCreateRequestProto value) {
      Builder builder = value.newBuilder();

      // The ids are kept; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
