/*
 * Defines an immutable tag message holding an id, a name, nested statistics and a nested campaign,
 * and keeps any unrecognized fields as raw bytes. Instances come from the constructors or a
 * Builder, and newBuilder copies every field back into a Builder so that a changed copy can be
 * built. ProtoAdapter_TagProto converts instances to protobuf bytes and back, handing the nested
 * fields to TagStatProto.ADAPTER and TagCampaignProto.ADAPTER. equals, hashCode, toString and the
 * adapter all cover the same four fields plus the unknown bytes, so a field added to one of them
 * must be added to every one.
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


public final class TagProto extends Message<TagProto, TagProto.Builder> {
  public static final ProtoAdapter<TagProto> ADAPTER = new ProtoAdapter_TagProto();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the Builder apply these defaults: a field that is never set stays
   * null, and encodeWithTag writes nothing for null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.TagStatProto#ADAPTER"
  )
  public final TagStatProto stat;

  /**
   * Field number 15 is the highest whose key still fits in one byte: (15 << 3) | 2 = 122.
   */
  @WireField(
      tag = 15,
      adapter = "fm.awa.data.proto.TagCampaignProto#ADAPTER"
  )
  public final TagCampaignProto campaign;

  public TagProto(String id, String name, TagStatProto stat, TagCampaignProto campaign) {
    this(id, name, stat, campaign, ByteString.EMPTY);
  }

  public TagProto(String id, String name, TagStatProto stat, TagCampaignProto campaign,
      ByteString unknownFields) {
    // The superclass keeps unknownFields so that encode can write those bytes back unchanged after
    // the known fields.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.stat = stat;
    this.campaign = campaign;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.stat = stat;
    builder.campaign = campaign;
    // Carrying the unknown bytes into the builder lets a rebuilt message still round-trip fields
    // this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TagProto)) return false;
    TagProto o = (TagProto) other;
    // Internal.equals treats two nulls as equal, so an unset field matches only another unset
    // field.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(stat, o.stat)
        && Internal.equals(campaign, o.campaign);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on each call, which gives the same answer
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (stat != null ? stat.hashCode() : 0);
      result = result * 37 + (campaign != null ? campaign.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and the replace below swaps those two characters for the class
    // prefix. With only id "a" set, ", id=a" becomes "TagProto{id=a}", and with nothing set the
    // empty buffer becomes "TagProto{}".
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (stat != null) builder.append(", stat=").append(stat);
    if (campaign != null) builder.append(", campaign=").append(campaign);
    return builder.replace(0, 2, "TagProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TagProto, Builder> {
    public String id;

    public String name;

    public TagStatProto stat;

    public TagCampaignProto campaign;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder stat(TagStatProto stat) {
      this.stat = stat;
      return this;
    }

    public Builder campaign(TagCampaignProto campaign) {
      this.campaign = campaign;
      return this;
    }

    @Override
    public TagProto build() {
      // buildUnknownFields collects the bytes added through addUnknownFields, so the unknown
      // fields gathered by decode reach the new message.
      return new TagProto(id, name, stat, campaign, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TagProto extends ProtoAdapter<TagProto> {
    public ProtoAdapter_TagProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TagProto.class, "type.googleapis.com/proto.TagProto");
    }

    @Override
    public int encodedSize(TagProto value) {
      // Null fields add 0 bytes. For id "ab" alone the size is 1 key byte (1 << 3 | 2 = 10), plus
      // 1 length byte, plus 2 content bytes, which makes 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + TagStatProto.ADAPTER.encodedSizeWithTag(3, value.stat)
          + TagCampaignProto.ADAPTER.encodedSizeWithTag(15, value.campaign)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TagProto value) throws IOException {
      // Fields are written in field-number order with the unknown bytes last, and the total must
      // equal what encodedSize reports.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      TagStatProto.ADAPTER.encodeWithTag(writer, 3, value.stat);
      TagCampaignProto.ADAPTER.encodeWithTag(writer, 15, value.campaign);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TagProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a field number appears twice,
      // the setter replaces the earlier value with the later one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.stat(TagStatProto.ADAPTER.decode(reader)); break;
          case 15: builder.campaign(TagCampaignProto.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized field numbers are read and buffered by the reader rather than dropped,
            // and endMessageAndGetUnknownFields returns them below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TagProto redact(TagProto value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, id and name are kept as they are,
      // and the unknown bytes are removed.
      if (builder.stat != null) builder.stat = TagStatProto.ADAPTER.redact(builder.stat);
      if (builder.campaign != null) builder.campaign = TagCampaignProto.ADAPTER.redact(builder.campaign);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
