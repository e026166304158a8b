/*
 * Wraps a list of UserBlockProto entries and an optional 64-bit next value as an immutable message
 * that the Wire runtime can encode and decode. Builder collects the two fields and turns them into
 * a message in build(), and newBuilder() goes the other way for edits. The nested adapter writes
 * the list as tag 1 and next as tag 10, then appends any unrecognized fields kept from decoding.
 * Redaction reaches into each list element through UserBlockProto's adapter.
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
import java.util.List;


public final class SyncBlockLitesProto extends Message<SyncBlockLitesProto, SyncBlockLitesProto.Builder> {
  /**
   * Shared adapter passed to the Message base by the constructor; the encode, decode, size and
   * redact paths all run through it.
   */
  public static final ProtoAdapter<SyncBlockLitesProto> ADAPTER = new ProtoAdapter_SyncBlockLitesProto();

  public static final Long DEFAULT_NEXT = 0L;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.UserBlockProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserBlockProto> list;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long next;

  public SyncBlockLitesProto(List<UserBlockProto> list, Long next) {
    this(list, next, ByteString.EMPTY);
  }

  public SyncBlockLitesProto(List<UserBlockProto> list, Long next, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message owns an unmodifiable copy, so a builder can keep editing its list after build()
    // without affecting the result.
    this.list = Internal.immutableCopyOf("list", list);
    this.next = next;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.list = Internal.copyOf(this.list);
    builder.next = next;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SyncBlockLitesProto)) return false;
    SyncBlockLitesProto o = (SyncBlockLitesProto) other;
    // Two messages with equal list and next but different unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && list.equals(o.list)
        && Internal.equals(next, o.next);
  }

  @Override
  public int hashCode() {
    // Lazily computed and stored in the inherited hashCode field; 0 doubles as the "not computed"
    // marker.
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
    // Example: an empty list and next = 7 leave ", next=7" in the builder, and replacing its first
    // two characters gives SyncBlockLitesProto{next=7}.
    return builder.replace(0, 2, "SyncBlockLitesProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SyncBlockLitesProto, Builder> {
    public List<UserBlockProto> list;

    public Long next;

    public Builder() {
      list = Internal.newMutableList();
    }

    public Builder list(List<UserBlockProto> list) {
      Internal.checkElementsNotNull(list);
      // No copy is made here; the list is copied only when build() runs.
      this.list = list;
      return this;
    }

    public Builder next(Long next) {
      this.next = next;
      return this;
    }

    @Override
    public SyncBlockLitesProto build() {
      return new SyncBlockLitesProto(list, next, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SyncBlockLitesProto extends ProtoAdapter<SyncBlockLitesProto> {
    public ProtoAdapter_SyncBlockLitesProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SyncBlockLitesProto.class, "type.googleapis.com/proto.SyncBlockLitesProto");
    }

    @Override
    public int encodedSize(SyncBlockLitesProto value) {
      // Must match the bytes encode writes: the list entries, next when non-null, and the raw
      // unknown fields, in that sum.
      return UserBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.next)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SyncBlockLitesProto value) throws IOException {
      UserBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.next);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SyncBlockLitesProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.list.add(UserBlockProto.ADAPTER.decode(reader)); break;
          // Example: a stream with tag 10 set to 5 and then to 9 leaves next as 9, because each
          // call to next() replaces the value.
          case 10: builder.next(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Re-attaches the bytes that readUnknownField skipped, so re-encoding the result keeps
      // fields this adapter does not know.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SyncBlockLitesProto redact(SyncBlockLitesProto value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form, and unknown fields are cleared; next is not
      // touched.
      Internal.redactElements(builder.list, UserBlockProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
