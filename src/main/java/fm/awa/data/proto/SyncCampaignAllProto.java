/*
 * Represents a list of CampaignPackageProto entries together with an optional 64-bit next value as
 * an immutable Wire message. Callers fill a Builder and call build(), which freezes the list, or
 * take newBuilder() from an existing message to change it. The nested adapter maps field tag 1 to
 * the repeated list and tag 10 to next, and it preserves unknown tags as raw bytes across decode
 * and encode. Equality, hashing and redaction all cover the list, next and the unknown bytes in
 * the same way.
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


public final class SyncCampaignAllProto extends Message<SyncCampaignAllProto, SyncCampaignAllProto.Builder> {
  /**
   * Shared adapter passed to the Message base constructor, which every instance uses for
   * serialization.
   */
  public static final ProtoAdapter<SyncCampaignAllProto> ADAPTER = new ProtoAdapter_SyncCampaignAllProto();

  public static final Long DEFAULT_NEXT = 0L;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.CampaignPackageProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CampaignPackageProto> list;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long next;

  public SyncCampaignAllProto(List<CampaignPackageProto> list, Long next) {
    this(list, next, ByteString.EMPTY);
  }

  public SyncCampaignAllProto(List<CampaignPackageProto> list, Long next, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copy of the given list, so the message cannot change after construction.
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
    if (!(other instanceof SyncCampaignAllProto)) return false;
    SyncCampaignAllProto o = (SyncCampaignAllProto) other;
    // Unknown fields take part in equality, and Internal.equals handles a null next on either
    // side.
    return unknownFields().equals(o.unknownFields())
        && list.equals(o.list)
        && Internal.equals(next, o.next);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in the inherited hashCode field; a computed value of 0 is indistinguishable from "not
    // yet computed" and is recomputed on each call.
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
    // Drops the leading ", " of the first present field by replacing it with the prefix; with no
    // fields set the output is SyncCampaignAllProto{}.
    return builder.replace(0, 2, "SyncCampaignAllProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SyncCampaignAllProto, Builder> {
    public List<CampaignPackageProto> list;

    public Long next;

    public Builder() {
      list = Internal.newMutableList();
    }

    public Builder list(List<CampaignPackageProto> list) {
      Internal.checkElementsNotNull(list);
      // Stores the reference as given after rejecting null elements; build() makes the immutable
      // copy.
      this.list = list;
      return this;
    }

    public Builder next(Long next) {
      this.next = next;
      return this;
    }

    @Override
    public SyncCampaignAllProto build() {
      return new SyncCampaignAllProto(list, next, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SyncCampaignAllProto extends ProtoAdapter<SyncCampaignAllProto> {
    public ProtoAdapter_SyncCampaignAllProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SyncCampaignAllProto.class, "type.googleapis.com/proto.SyncCampaignAllProto");
    }

    @Override
    public int encodedSize(SyncCampaignAllProto value) {
      // Null next contributes 0 bytes, but 0L is still written: a one-byte key for tag 10 plus a
      // one-byte varint value gives 2 bytes, while a negative value takes 1 + 10 = 11.
      return CampaignPackageProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.next)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SyncCampaignAllProto value) throws IOException {
      CampaignPackageProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.next);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SyncCampaignAllProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one CampaignPackageProto and appends it, so element
          // order follows the stream.
          case 1: builder.list.add(CampaignPackageProto.ADAPTER.decode(reader)); break;
          case 10: builder.next(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Re-attaches the unrecognized fields read since beginMessage, so encode writes them back
      // after list and next.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SyncCampaignAllProto redact(SyncCampaignAllProto value) {
      Builder builder = value.newBuilder();
      // Redacts each element through CampaignPackageProto's adapter and clears unknown fields;
      // next keeps its value.
      Internal.redactElements(builder.list, CampaignPackageProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
