/*
 * Immutable protobuf message holding a repeated list of SyncMyPlaylistLiteProto entries under tag
 * 1 and an optional 64-bit next value under tag 10, plus the raw bytes of any fields it did not
 * recognise. Instances come from the Builder or from ADAPTER.decode. The nested adapter turns them
 * into protobuf bytes and back, keeping unknown fields so they survive a decode followed by an
 * encode. newBuilder seeds a builder from an existing message, so a changed copy can be built
 * without touching the original.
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

public final class SyncMyPlaylistLitesProto extends Message<SyncMyPlaylistLitesProto, SyncMyPlaylistLitesProto.Builder> {
  public static final ProtoAdapter<SyncMyPlaylistLitesProto> ADAPTER = new ProtoAdapter_SyncMyPlaylistLitesProto();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing shown here applies this constant: a decoded message that lacks tag 10 keeps next as
   * null.
   */
  public static final Long DEFAULT_NEXT = 0L;

  /**
   * Never null, because the constructor rejects a null list; it is empty when no tag-1 entries
   * were set or read.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.SyncMyPlaylistLiteProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SyncMyPlaylistLiteProto> list;

  /**
   * Null means unset, and encode then writes nothing for tag 10; a non-null 0 is still written.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long next;

  public SyncMyPlaylistLitesProto(List<SyncMyPlaylistLiteProto> list, Long next) {
    this(list, next, ByteString.EMPTY);
  }

  public SyncMyPlaylistLitesProto(List<SyncMyPlaylistLiteProto> list, Long next, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf throws on a null list, so every instance holds a non-null list that
    // cannot be changed.
    this.list = Internal.immutableCopyOf("list", list);
    this.next = next;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.list = Internal.copyOf(list);
    builder.next = next;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SyncMyPlaylistLitesProto)) return false;
    SyncMyPlaylistLitesProto o = (SyncMyPlaylistLitesProto) other;
    // Unknown fields count toward equality, so two messages with the same list and next but
    // different retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && list.equals(o.list)
        && Internal.equals(next, o.next);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed; a message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + list.hashCode();
      result = result * 37 + (next != null ? next.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", list=").append(list);
    if (next != null) builder.append(", next=").append(next);
    // Each present field is appended after a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the name prefix. With an empty list and a null next the buffer is empty, so
    // the replace only inserts, giving "SyncMyPlaylistLitesProto{}".
    return builder.replace(0, 2, "SyncMyPlaylistLitesProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SyncMyPlaylistLitesProto, Builder> {
    public List<SyncMyPlaylistLiteProto> list;

    public Long next;

    public Builder() {
      list = Internal.newMutableList();
    }

    /**
     * Keeps the caller's list object rather than copying it, so elements the caller adds before
     * build end up in the message; checkElementsNotNull rejects null elements first.
     */
    public Builder list(List<SyncMyPlaylistLiteProto> list) {
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    public Builder next(Long next) {
      this.next = next;
      return this;
    }

    @Override
    public SyncMyPlaylistLitesProto build() {
      return new SyncMyPlaylistLitesProto(list, next, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SyncMyPlaylistLitesProto extends ProtoAdapter<SyncMyPlaylistLitesProto> {
    public ProtoAdapter_SyncMyPlaylistLitesProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SyncMyPlaylistLitesProto.class, "type.googleapis.com/proto.SyncMyPlaylistLitesProto");
    }

    @Override
    public int encodedSize(SyncMyPlaylistLitesProto value) {
      // Must equal the bytes encode writes. An empty list and a null next each add 0, so a message
      // with neither and no unknown fields has size 0.
      return SyncMyPlaylistLiteProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.next)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SyncMyPlaylistLitesProto value) throws IOException {
      SyncMyPlaylistLiteProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.next);
      // Unknown fields are written after the known tags, as the raw bytes kept during decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SyncMyPlaylistLitesProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed to endMessageAndGetUnknownFields after the loop to close this
      // message; nextTag returns -1 once its fields run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one element in wire order, while a repeated tag 10
          // overwrites next, so the last value wins.
          case 1: builder.list.add(SyncMyPlaylistLiteProto.ADAPTER.decode(reader)); break;
          case 10: builder.next(ProtoAdapter.INT64.decode(reader)); break;
          // The skipped field is retained by the reader and attached at the end, so a later encode
          // emits it again.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SyncMyPlaylistLitesProto redact(SyncMyPlaylistLitesProto value) {
      Builder builder = value.newBuilder();
      // Each list element is redacted through its own adapter and unknown fields are dropped; next
      // is carried over as is.
      Internal.redactElements(builder.list, SyncMyPlaylistLiteProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
