/*
 * Carries a list of UserBlockProto entries plus an optional next value, and converts both to and
 * from the protobuf wire format through the Wire runtime. The list is repeated field tag 1, and
 * next is tag 10, encoded as a signed 64-bit integer. Builder gathers values, and build() freezes
 * the list into the immutable message; newBuilder() reverses that for edits. Fields the adapter
 * does not recognize are kept as raw bytes and written back after the known ones.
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


public final class SyncBlockAllProto extends Message<SyncBlockAllProto, SyncBlockAllProto.Builder> {
  public static final ProtoAdapter<SyncBlockAllProto> ADAPTER = new ProtoAdapter_SyncBlockAllProto();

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

  public SyncBlockAllProto(List<UserBlockProto> list, Long next) {
    this(list, next, ByteString.EMPTY);
  }

  public SyncBlockAllProto(List<UserBlockProto> list, Long next, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Unmodifiable copy of the caller's list; later changes to that list do not reach the message.
    this.list = Internal.immutableCopyOf("list", list);
    // next may be null, which means field 10 was absent; encode, encodedSize and toString then
    // leave it out.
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
    if (!(other instanceof SyncBlockAllProto)) return false;
    SyncBlockAllProto o = (SyncBlockAllProto) other;
    // Unknown fields count toward equality, and Internal.equals treats two null next values as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && list.equals(o.list)
        && Internal.equals(next, o.next);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + list.hashCode();
      // A null next adds 0, so the hash is (unknownHash * 37 + listHash) * 37. The result is
      // cached in the inherited hashCode field, where 0 means not yet computed.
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
    // Each present field adds a leading ", " that replace(0, 2, ...) turns into the prefix; with
    // an empty list and a null next, the result is SyncBlockAllProto{}.
    return builder.replace(0, 2, "SyncBlockAllProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SyncBlockAllProto, Builder> {
    public List<UserBlockProto> list;

    public Long next;

    public Builder() {
      list = Internal.newMutableList();
    }

    public Builder list(List<UserBlockProto> list) {
      Internal.checkElementsNotNull(list);
      // Keeps the caller's list itself; build() makes the immutable copy.
      this.list = list;
      return this;
    }

    public Builder next(Long next) {
      this.next = next;
      return this;
    }

    @Override
    public SyncBlockAllProto build() {
      return new SyncBlockAllProto(list, next, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SyncBlockAllProto extends ProtoAdapter<SyncBlockAllProto> {
    public ProtoAdapter_SyncBlockAllProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SyncBlockAllProto.class, "type.googleapis.com/proto.SyncBlockAllProto");
    }

    @Override
    public int encodedSize(SyncBlockAllProto value) {
      return UserBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.next)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SyncBlockAllProto value) throws IOException {
      UserBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      // INT64 writes nothing for a null next, matching the zero size that encodedSize counts for
      // it.
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.next);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SyncBlockAllProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.list.add(UserBlockProto.ADAPTER.decode(reader)); break;
          // A second tag 10 overwrites the first, so the last value read wins; each tag 1 instead
          // appends another element in arrival order.
          case 10: builder.next(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SyncBlockAllProto redact(SyncBlockAllProto value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.list, UserBlockProto.ADAPTER);
      // Passes each list element through UserBlockProto's own redaction and drops unknown fields;
      // next is carried over unchanged by newBuilder.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
