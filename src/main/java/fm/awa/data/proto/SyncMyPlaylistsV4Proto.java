/*
 * Immutable protobuf message carrying a repeated list of MyPlaylistV4Proto entries at tag 1 and an
 * optional 64-bit next value at tag 10, with unrecognised fields held as raw bytes. Callers build
 * instances through the Builder or get them from ADAPTER.decode. The nested adapter reads and
 * writes the protobuf wire form, delegating list elements to MyPlaylistV4Proto.ADAPTER. Equality,
 * hashing and toString all work from the same two fields, and equality and hashing also cover the
 * unknown bytes.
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

public final class SyncMyPlaylistsV4Proto extends Message<SyncMyPlaylistsV4Proto, SyncMyPlaylistsV4Proto.Builder> {
  public static final ProtoAdapter<SyncMyPlaylistsV4Proto> ADAPTER = new ProtoAdapter_SyncMyPlaylistsV4Proto();

  private static final long serialVersionUID = 0L;

  /**
   * The code here never assigns this constant; a decoded message without tag 10 has a null next.
   */
  public static final Long DEFAULT_NEXT = 0L;

  /**
   * Holds entries in the order their tag-1 records appeared when decoded; never null.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.MyPlaylistV4Proto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MyPlaylistV4Proto> list;

  /**
   * Left null when unset, so encode writes no tag 10; an explicit 0 is still written.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long next;

  public SyncMyPlaylistsV4Proto(List<MyPlaylistV4Proto> list, Long next) {
    this(list, next, ByteString.EMPTY);
  }

  public SyncMyPlaylistsV4Proto(List<MyPlaylistV4Proto> list, Long next, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Rejects a null list, which is why the other methods use list without null checks.
    this.list = Internal.immutableCopyOf("list", list);
    this.next = next;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a list of its own filled from this message, which build later turns into an
    // unmodifiable list again.
    builder.list = Internal.copyOf(list);
    builder.next = next;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SyncMyPlaylistsV4Proto)) return false;
    SyncMyPlaylistsV4Proto o = (SyncMyPlaylistsV4Proto) other;
    // Unknown fields take part in equality, along with list and next.
    return unknownFields().equals(o.unknownFields())
        && list.equals(o.list)
        && Internal.equals(next, o.next);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field; with unknown fields hashing to h, the
    // result is (h * 37 + list hash) * 37 + next hash, or + 0 when next is null.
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
    // With no fields to show, replace on the empty buffer just inserts the prefix, giving
    // "SyncMyPlaylistsV4Proto{}".
    return builder.replace(0, 2, "SyncMyPlaylistsV4Proto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SyncMyPlaylistsV4Proto, Builder> {
    public List<MyPlaylistV4Proto> list;

    public Long next;

    public Builder() {
      list = Internal.newMutableList();
    }

    /**
     * Throws on a null element but stores the given list object itself, so later changes to it
     * before build are picked up.
     */
    public Builder list(List<MyPlaylistV4Proto> list) {
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    public Builder next(Long next) {
      this.next = next;
      return this;
    }

    @Override
    public SyncMyPlaylistsV4Proto build() {
      // Passes the current list, next and gathered unknown bytes to the constructor, which checks
      // the list.
      return new SyncMyPlaylistsV4Proto(list, next, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SyncMyPlaylistsV4Proto extends ProtoAdapter<SyncMyPlaylistsV4Proto> {
    public ProtoAdapter_SyncMyPlaylistsV4Proto() {
      super(FieldEncoding.LENGTH_DELIMITED, SyncMyPlaylistsV4Proto.class, "type.googleapis.com/proto.SyncMyPlaylistsV4Proto");
    }

    @Override
    public int encodedSize(SyncMyPlaylistsV4Proto value) {
      // An empty list and a null next each add 0 here, matching encode, which writes nothing for
      // them.
      return MyPlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.next)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SyncMyPlaylistsV4Proto value) throws IOException {
      MyPlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.next);
      // Retained unknown fields are written last as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SyncMyPlaylistsV4Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 when this message's fields are exhausted, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends one MyPlaylistV4Proto for each tag-1 record; a second tag-10 value overwrites
          // the first.
          case 1: builder.list.add(MyPlaylistV4Proto.ADAPTER.decode(reader)); break;
          case 10: builder.next(ProtoAdapter.INT64.decode(reader)); break;
          // Retained unrecognised fields end up in the builder through the addUnknownFields call
          // after the loop.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SyncMyPlaylistsV4Proto redact(SyncMyPlaylistsV4Proto value) {
      Builder builder = value.newBuilder();
      // Each element goes through MyPlaylistV4Proto.ADAPTER's redaction, then unknown bytes are
      // cleared; next passes through unchanged.
      Internal.redactElements(builder.list, MyPlaylistV4Proto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
