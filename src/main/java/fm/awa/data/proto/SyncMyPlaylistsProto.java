/*
 * Immutable protobuf message pairing a repeated list of MyPlaylistProto entries (tag 1) with an
 * optional 64-bit next value (tag 10), and retaining any unrecognised fields as raw bytes. The
 * Builder gathers field values and build freezes them into an instance. The nested ADAPTER sizes,
 * writes and reads the wire form, routing each list element through MyPlaylistProto.ADAPTER.
 * Decoding fills a fresh Builder tag by tag and builds once the message ends.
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

public final class SyncMyPlaylistsProto extends Message<SyncMyPlaylistsProto, SyncMyPlaylistsProto.Builder> {
  public static final ProtoAdapter<SyncMyPlaylistsProto> ADAPTER = new ProtoAdapter_SyncMyPlaylistsProto();

  private static final long serialVersionUID = 0L;

  /**
   * Not used by the code shown: when tag 10 is missing from the input, next stays null instead of
   * taking this value.
   */
  public static final Long DEFAULT_NEXT = 0L;

  /**
   * Always non-null; an empty list stands for no entries, and an empty list writes no tag-1 bytes.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.MyPlaylistProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MyPlaylistProto> list;

  /**
   * Null means absent, and a null next produces no tag-10 bytes when encoded.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long next;

  public SyncMyPlaylistsProto(List<MyPlaylistProto> list, Long next) {
    this(list, next, ByteString.EMPTY);
  }

  public SyncMyPlaylistsProto(List<MyPlaylistProto> list, Long next, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list makes Internal.immutableCopyOf throw, so a built message never has a null list.
    this.list = Internal.immutableCopyOf("list", list);
    this.next = next;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.list = Internal.copyOf(list);
    builder.next = next;
    // Unknown fields carry over to the builder, so building from it unchanged yields a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SyncMyPlaylistsProto)) return false;
    SyncMyPlaylistsProto o = (SyncMyPlaylistsProto) other;
    // Messages differing only in retained unknown bytes compare unequal, since unknownFields is
    // part of the check.
    return unknownFields().equals(o.unknownFields())
        && list.equals(o.list)
        && Internal.equals(next, o.next);
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash is not cached yet; the loop-free formula mixes unknown fields,
    // list and next with multiplier 37 and stores the result.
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
    // The first ", " separator is overwritten by the class-name prefix. For example, list empty
    // and next 5 gives ", next=5", which becomes "SyncMyPlaylistsProto{next=5}".
    return builder.replace(0, 2, "SyncMyPlaylistsProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SyncMyPlaylistsProto, Builder> {
    public List<MyPlaylistProto> list;

    public Long next;

    public Builder() {
      list = Internal.newMutableList();
    }

    /**
     * Throws if any element is null; the list object itself is stored, and decode appends to this
     * same field.
     */
    public Builder list(List<MyPlaylistProto> list) {
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    public Builder next(Long next) {
      this.next = next;
      return this;
    }

    @Override
    public SyncMyPlaylistsProto build() {
      // buildUnknownFields supplies the bytes gathered through addUnknownFields.
      return new SyncMyPlaylistsProto(list, next, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SyncMyPlaylistsProto extends ProtoAdapter<SyncMyPlaylistsProto> {
    public ProtoAdapter_SyncMyPlaylistsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SyncMyPlaylistsProto.class, "type.googleapis.com/proto.SyncMyPlaylistsProto");
    }

    @Override
    public int encodedSize(SyncMyPlaylistsProto value) {
      // Sums the same three parts encode writes, in the same order, so the size matches the
      // encoded byte count.
      return MyPlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.next)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SyncMyPlaylistsProto value) throws IOException {
      MyPlaylistProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.next);
      // Unknown bytes are written after tags 1 and 10, keeping fields that were not understood
      // when decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SyncMyPlaylistsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Pairs with endMessageAndGetUnknownFields below; skipping that call would leave this
      // message open on the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record adds one MyPlaylistProto to the builder's list; tag 10 values
          // replace any earlier one.
          case 1: builder.list.add(MyPlaylistProto.ADAPTER.decode(reader)); break;
          case 10: builder.next(ProtoAdapter.INT64.decode(reader)); break;
          // Unrecognised tags are read and kept by the reader rather than dropped.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SyncMyPlaylistsProto redact(SyncMyPlaylistsProto value) {
      Builder builder = value.newBuilder();
      // Redaction works per element through MyPlaylistProto.ADAPTER, and unknown fields are
      // cleared; next is left unchanged.
      Internal.redactElements(builder.list, MyPlaylistProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
