/*
 * Represents one campaign content record as an immutable Wire protobuf message: three strings,
 * three nested messages (trial time, exclusives, browsing), a deleted flag and two 64-bit
 * timestamps, plus unrecognized wire bytes. Every field is a nullable object, and null means
 * absent: encode skips it, equals and hashCode treat it specially, and toString leaves it out.
 * Builder collects values through chainable setters; the adapter's decode drives those setters tag
 * by tag and build() turns the result into a message. The adapter's encodedSize and encode list
 * the same fields in the same tag order, and redact recurses into the nested messages through
 * their own adapters.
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

import okio.ByteString;

public final class CampaignContentProto extends Message<CampaignContentProto, CampaignContentProto.Builder> {
  /**
   * Shared adapter passed to the Message superclass and used by any enclosing message that embeds
   * this one.
   */
  public static final ProtoAdapter<CampaignContentProto> ADAPTER = new ProtoAdapter_CampaignContentProto();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values for each scalar field as declared in the schema; the constructor, builder and
   * decode here keep null for an absent field rather than substituting these.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_ISDELETED = false;

  public static final Long DEFAULT_UPDATEDAT = 0L;

  /**
   * Reuses the 0L value of DEFAULT_UPDATEDAT, so both timestamp defaults are the same zero.
   */
  public static final Long DEFAULT_CREATEDAT = DEFAULT_UPDATEDAT;

  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
    tag = 4,
    adapter = "fm.awa.data.proto.CampaignContentTrialTimeProto#ADAPTER"
  )
  public final CampaignContentTrialTimeProto trial;

  @WireField(
    tag = 5,
    adapter = "fm.awa.data.proto.CampaignContentExclusivesProto#ADAPTER"
  )
  public final CampaignContentExclusivesProto exclusive;

  @WireField(
    tag = 6,
    adapter = "fm.awa.data.proto.CampaignContentBrowsingProto#ADAPTER"
  )
  public final CampaignContentBrowsingProto browsing;

  /**
   * Tags jump from 6 to 13 here; decode and encode must use these exact numbers or the fields
   * would land in unknown fields on the other side.
   */
  @WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeleted;

  /**
   * Signed 64-bit value written with the INT64 adapter, so a negative number takes the full
   * ten-byte varint on the wire.
   */
  @WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  @WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createdAt;

  /**
   * Convenience form for messages built in code, with no unknown fields to carry.
   */
  public CampaignContentProto(String id, String type, String name, CampaignContentTrialTimeProto trial,
      CampaignContentExclusivesProto exclusive, CampaignContentBrowsingProto browsing, Boolean isDeleted,
      Long updatedAt, Long createdAt) {
    this(id, type, name, trial, exclusive, browsing, isDeleted, updatedAt, createdAt, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, nulls included; nested messages are already immutable, so no
   * copying is needed.
   */
  public CampaignContentProto(String id, String type, String name, CampaignContentTrialTimeProto trial,
      CampaignContentExclusivesProto exclusive, CampaignContentBrowsingProto browsing, Boolean isDeleted,
      Long updatedAt, Long createdAt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.name = name;
    this.trial = trial;
    this.exclusive = exclusive;
    this.browsing = browsing;
    this.isDeleted = isDeleted;
    this.updatedAt = updatedAt;
    this.createdAt = createdAt;
  }

  /**
   * Copies each field reference and the unknown bytes into a fresh builder, so callers can change
   * a few fields and build a new message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.name = name;
    builder.trial = trial;
    builder.exclusive = exclusive;
    builder.browsing = browsing;
    builder.isDeleted = isDeleted;
    builder.updatedAt = updatedAt;
    builder.createdAt = createdAt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares unknown bytes first and then each field through Internal.equals, which treats two
   * nulls as equal and a null against a value as unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CampaignContentProto)) return false;
    CampaignContentProto o = (CampaignContentProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(name, o.name)
        && Internal.equals(trial, o.trial)
        && Internal.equals(exclusive, o.exclusive)
        && Internal.equals(browsing, o.browsing)
        && Internal.equals(isDeleted, o.isDeleted)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(createdAt, o.createdAt);
  }

  /**
   * Caches the hash in the inherited hashCode field; each absent field contributes 0, so for
   * example a message whose fields are all null hashes as unknownFields().hashCode() multiplied by
   * 37 nine times.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (trial != null ? trial.hashCode() : 0);
      result = result * 37 + (exclusive != null ? exclusive.hashCode() : 0);
      result = result * 37 + (browsing != null ? browsing.hashCode() : 0);
      result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Prints only present fields, sending string values through Internal.sanitize while nested
   * messages use their own toString; the leading ", " is then swapped for the class name, and a
   * message with every field null prints "CampaignContentProto{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (type != null) builder.append(", type=").append(Internal.sanitize(type));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (trial != null) builder.append(", trial=").append(trial);
    if (exclusive != null) builder.append(", exclusive=").append(exclusive);
    if (browsing != null) builder.append(", browsing=").append(browsing);
    if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (createdAt != null) builder.append(", createdAt=").append(createdAt);
    return builder.replace(0, 2, "CampaignContentProto{").append('}').toString();
  }

  /**
   * Mutable holder filled either directly by callers or by decode through the setters; there is no
   * validation, so any field may stay null until build().
   */
  public static final class Builder extends Message.Builder<CampaignContentProto, Builder> {
    public String id;

    public String type;

    public String name;

    public CampaignContentTrialTimeProto trial;

    public CampaignContentExclusivesProto exclusive;

    public CampaignContentBrowsingProto browsing;

    public Boolean isDeleted;

    public Long updatedAt;

    public Long createdAt;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder trial(CampaignContentTrialTimeProto trial) {
      this.trial = trial;
      return this;
    }

    public Builder exclusive(CampaignContentExclusivesProto exclusive) {
      this.exclusive = exclusive;
      return this;
    }

    public Builder browsing(CampaignContentBrowsingProto browsing) {
      this.browsing = browsing;
      return this;
    }

    public Builder isDeleted(Boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder createdAt(Long createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    /**
     * Builds from whatever has been set so far, with unset fields staying null, plus unknown
     * fields gathered by decode or addUnknownFields.
     */
    @Override
    public CampaignContentProto build() {
      return new CampaignContentProto(id, type, name, trial, exclusive, browsing, isDeleted, updatedAt, createdAt, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED is how this message is framed when embedded in another message.
   */
  public static final class ProtoAdapter_CampaignContentProto extends ProtoAdapter<CampaignContentProto> {
    public ProtoAdapter_CampaignContentProto() {
      super(FieldEncoding.LENGTH_DELIMITED, CampaignContentProto.class, "type.googleapis.com/proto.CampaignContentProto");
    }

    /**
     * Each encodedSizeWithTag gives 0 for a null field, so only present fields and the unknown
     * bytes count; the sum must match encode byte for byte.
     */
    @Override
    public int encodedSize(CampaignContentProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + CampaignContentTrialTimeProto.ADAPTER.encodedSizeWithTag(4, value.trial)
          + CampaignContentExclusivesProto.ADAPTER.encodedSizeWithTag(5, value.exclusive)
          + CampaignContentBrowsingProto.ADAPTER.encodedSizeWithTag(6, value.browsing)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isDeleted)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.updatedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.createdAt)
          + value.unknownFields().size();
    }

    /**
     * Writes present fields in ascending tag order, with null fields skipped by the adapters, then
     * appends preserved unknown bytes.
     */
    @Override
    public void encode(ProtoWriter writer, CampaignContentProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      CampaignContentTrialTimeProto.ADAPTER.encodeWithTag(writer, 4, value.trial);
      CampaignContentExclusivesProto.ADAPTER.encodeWithTag(writer, 5, value.exclusive);
      CampaignContentBrowsingProto.ADAPTER.encodeWithTag(writer, 6, value.browsing);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isDeleted);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.updatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.createdAt);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops until nextTag returns -1 at the end of this message's bytes, handing each known tag to
     * the matching setter.
     */
    @Override
    public CampaignContentProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Setters overwrite, so if a tag repeats on the wire the last occurrence wins; for
          // nested messages such as trial this replaces the earlier value rather than merging into
          // it.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.trial(CampaignContentTrialTimeProto.ADAPTER.decode(reader)); break;
          case 5: builder.exclusive(CampaignContentExclusivesProto.ADAPTER.decode(reader)); break;
          case 6: builder.browsing(CampaignContentBrowsingProto.ADAPTER.decode(reader)); break;
          case 13: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.createdAt(ProtoAdapter.INT64.decode(reader)); break;
          // Unknown tags, including numbers between 7 and 12, are captured by the reader and kept
          // so they are written back out on re-encode.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop; the token from beginMessage closes this message and returns its
      // unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Redacts only the three nested messages, each through its own adapter and only when present;
     * strings, the flag and the timestamps are kept as they are.
     */
    @Override
    public CampaignContentProto redact(CampaignContentProto value) {
      Builder builder = value.newBuilder();
      if (builder.trial != null) builder.trial = CampaignContentTrialTimeProto.ADAPTER.redact(builder.trial);
      if (builder.exclusive != null) builder.exclusive = CampaignContentExclusivesProto.ADAPTER.redact(builder.exclusive);
      if (builder.browsing != null) builder.browsing = CampaignContentBrowsingProto.ADAPTER.redact(builder.browsing);
      // Unknown bytes are removed since they cannot be checked for content that should be
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
