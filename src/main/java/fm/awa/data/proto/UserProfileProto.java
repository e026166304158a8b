/*
 * An immutable user-profile protobuf message built on the Wire runtime: twelve optional, nullable
 * fields, a mutable Builder, and an adapter that turns the message into bytes and back. Decoding
 * reads tags into a fresh Builder and then calls build(). Encoding writes the known fields in
 * ascending tag order and then appends any preserved unknown bytes. Wire fields this class does
 * not know are kept through newBuilder, equals, hashCode and encoding, and are only dropped by
 * redact. The hash code is cached in the inherited hashCode field the first time it is computed.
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

public final class UserProfileProto extends Message<UserProfileProto, UserProfileProto.Builder> {
  /**
   * Declared before the other statics and passed to super() by every instance, so each message
   * encodes through this one shared adapter.
   */
  public static final ProtoAdapter<UserProfileProto> ADAPTER = new ProtoAdapter_UserProfileProto();
  
  private static final long serialVersionUID = 0L;
  
  /**
   * The constructor, build() and decode() leave absent fields null rather than filling in these
   * values, so callers that want zero values must fall back to these constants themselves.
   */
  public static final String DEFAULT_ID = "";
  
  public static final String DEFAULT_NAME = "";
  
  public static final String DEFAULT_DESCRIPTION = "";
  
  public static final Long DEFAULT_CREATEDAT = Long.valueOf(0L);
  
  public static final Boolean DEFAULT_ISDELETED = Boolean.valueOf(false);
  
  public static final Long DEFAULT_PLAYLISTUPDATEDAT = Long.valueOf(0L);
  
  public static final Long DEFAULT_UPLOADEDAT = Long.valueOf(0L);
  
  public static final Long DEFAULT_UPDATEDAT = Long.valueOf(0L);
  
  public static final Boolean DEFAULT_ISFAVORITE = Boolean.valueOf(false);
  
  public static final Boolean DEFAULT_ISOFFICIAL = Boolean.valueOf(false);
  
  /**
   * Tags 4 to 6 have no field in this class, so decode() keeps any such data as unknown fields
   * instead of dropping it.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  public final String id;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  public final String name;
  
  @WireField(adapter = "fm.awa.data.proto.UserDemographicsProto#ADAPTER", tag = 3)
  public final UserDemographicsProto demographics;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
  public final String description;
  
  @WireField(adapter = "fm.awa.data.proto.UserStatProto#ADAPTER", tag = 8)
  public final UserStatProto stat;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 9)
  public final Long createdAt;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
  public final Boolean isDeleted;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 11)
  public final Long playlistUpdatedAt;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 12)
  public final Long uploadedAt;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 13)
  public final Long updatedAt;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
  public final Boolean isFavorite;
  
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
  public final Boolean isOfficial;
  
  /**
   * Starts with ByteString.EMPTY, so a message built this way carries no unknown fields and
   * re-encodes only its known fields.
   */
  public UserProfileProto(String id, String name, UserDemographicsProto demographics, String description, UserStatProto stat, Long createdAt, Boolean isDeleted, Long playlistUpdatedAt, Long uploadedAt, Long updatedAt, Boolean isFavorite, Boolean isOfficial) {
    this(id, name, demographics, description, stat, createdAt, isDeleted, playlistUpdatedAt, uploadedAt, updatedAt, isFavorite, isOfficial, ByteString.EMPTY);
  }
  
  /**
   * Stores each argument by reference without null checks, so nested demographics and stat
   * messages are shared with whoever passed them in.
   */
  public UserProfileProto(String id, String name, UserDemographicsProto demographics, String description, UserStatProto stat, Long createdAt, Boolean isDeleted, Long playlistUpdatedAt, Long uploadedAt, Long updatedAt, Boolean isFavorite, Boolean isOfficial, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.demographics = demographics;
    this.description = description;
    this.stat = stat;
    this.createdAt = createdAt;
    this.isDeleted = isDeleted;
    this.playlistUpdatedAt = playlistUpdatedAt;
    this.uploadedAt = uploadedAt;
    this.updatedAt = updatedAt;
    this.isFavorite = isFavorite;
    this.isOfficial = isOfficial;
  }
  
  /**
   * Copies every field reference and the unknown-field bytes, so calling build() on an unchanged
   * builder returns a message equal to this one; redact relies on this copy.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = this.id;
    builder.name = this.name;
    builder.demographics = this.demographics;
    builder.description = this.description;
    builder.stat = this.stat;
    builder.createdAt = this.createdAt;
    builder.isDeleted = this.isDeleted;
    builder.playlistUpdatedAt = this.playlistUpdatedAt;
    builder.uploadedAt = this.uploadedAt;
    builder.updatedAt = this.updatedAt;
    builder.isFavorite = this.isFavorite;
    builder.isOfficial = this.isOfficial;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Unknown fields count toward equality. Two profiles with identical known fields but different
   * unknown bytes compare as unequal. Internal.equals treats two nulls as equal.
   */
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof UserProfileProto))
      return false; 
    UserProfileProto o = (UserProfileProto)other;
    return (unknownFields().equals(o.unknownFields()) && 
      Internal.equals(this.id, o.id) && 
      Internal.equals(this.name, o.name) && 
      Internal.equals(this.demographics, o.demographics) && 
      Internal.equals(this.description, o.description) && 
      Internal.equals(this.stat, o.stat) && 
      Internal.equals(this.createdAt, o.createdAt) && 
      Internal.equals(this.isDeleted, o.isDeleted) && 
      Internal.equals(this.playlistUpdatedAt, o.playlistUpdatedAt) && 
      Internal.equals(this.uploadedAt, o.uploadedAt) && 
      Internal.equals(this.updatedAt, o.updatedAt) && 
      Internal.equals(this.isFavorite, o.isFavorite) && 
      Internal.equals(this.isOfficial, o.isOfficial));
  }
  
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet. If the real hash happens to be
    // 0, it is recomputed on every call, which gives the same result but costs the full
    // calculation each time.
    int result = this.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null. For example,
      // unknown-field hash 5 and id hash 2 give 5*37+2 = 187 before name is folded in.
      result = result * 37 + ((this.id != null) ? this.id.hashCode() : 0);
      result = result * 37 + ((this.name != null) ? this.name.hashCode() : 0);
      result = result * 37 + ((this.demographics != null) ? this.demographics.hashCode() : 0);
      result = result * 37 + ((this.description != null) ? this.description.hashCode() : 0);
      result = result * 37 + ((this.stat != null) ? this.stat.hashCode() : 0);
      result = result * 37 + ((this.createdAt != null) ? this.createdAt.hashCode() : 0);
      result = result * 37 + ((this.isDeleted != null) ? this.isDeleted.hashCode() : 0);
      result = result * 37 + ((this.playlistUpdatedAt != null) ? this.playlistUpdatedAt.hashCode() : 0);
      result = result * 37 + ((this.uploadedAt != null) ? this.uploadedAt.hashCode() : 0);
      result = result * 37 + ((this.updatedAt != null) ? this.updatedAt.hashCode() : 0);
      result = result * 37 + ((this.isFavorite != null) ? this.isFavorite.hashCode() : 0);
      result = result * 37 + ((this.isOfficial != null) ? this.isOfficial.hashCode() : 0);
      this.hashCode = result;
    } 
    return result;
  }
  
  public String toString() {
    // Every present field appends a leading ", ". Strings go through Internal.sanitize, while
    // nested messages and boxed values use their own toString.
    StringBuilder builder = new StringBuilder();
    if (this.id != null)
      builder.append(", id=").append(Internal.sanitize(this.id)); 
    if (this.name != null)
      builder.append(", name=").append(Internal.sanitize(this.name)); 
    if (this.demographics != null)
      builder.append(", demographics=").append(this.demographics); 
    if (this.description != null)
      builder.append(", description=").append(Internal.sanitize(this.description)); 
    if (this.stat != null)
      builder.append(", stat=").append(this.stat); 
    if (this.createdAt != null)
      builder.append(", createdAt=").append(this.createdAt); 
    if (this.isDeleted != null)
      builder.append(", isDeleted=").append(this.isDeleted); 
    if (this.playlistUpdatedAt != null)
      builder.append(", playlistUpdatedAt=").append(this.playlistUpdatedAt); 
    if (this.uploadedAt != null)
      builder.append(", uploadedAt=").append(this.uploadedAt); 
    if (this.updatedAt != null)
      builder.append(", updatedAt=").append(this.updatedAt); 
    if (this.isFavorite != null)
      builder.append(", isFavorite=").append(this.isFavorite); 
    if (this.isOfficial != null)
      builder.append(", isOfficial=").append(this.isOfficial); 
    // Replaces the first ", " with the class prefix. With only id "a" set, ", id=a" becomes
    // "UserProfileProto{id=a}". With nothing set, the buffer is empty, replace clamps its end
    // index to 0, and the result is "UserProfileProto{}".
    return builder.replace(0, 2, "UserProfileProto{").append('}').toString();
  }
  
  /**
   * A mutable accumulator with public fields. Each setter returns this so calls can be chained,
   * and no setter validates its value or rejects null.
   */
  public static final class Builder extends Message.Builder<UserProfileProto, Builder> {
    public String id;
    
    public String name;
    
    public UserDemographicsProto demographics;
    
    public String description;
    
    public UserStatProto stat;
    
    public Long createdAt;
    
    public Boolean isDeleted;
    
    public Long playlistUpdatedAt;
    
    public Long uploadedAt;
    
    public Long updatedAt;
    
    public Boolean isFavorite;
    
    public Boolean isOfficial;
    
    public Builder id(String id) {
      this.id = id;
      return this;
    }
    
    public Builder name(String name) {
      this.name = name;
      return this;
    }
    
    public Builder demographics(UserDemographicsProto demographics) {
      this.demographics = demographics;
      return this;
    }
    
    public Builder description(String description) {
      this.description = description;
      return this;
    }
    
    public Builder stat(UserStatProto stat) {
      this.stat = stat;
      return this;
    }
    
    public Builder createdAt(Long createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    
    public Builder isDeleted(Boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }
    
    public Builder playlistUpdatedAt(Long playlistUpdatedAt) {
      this.playlistUpdatedAt = playlistUpdatedAt;
      return this;
    }
    
    public Builder uploadedAt(Long uploadedAt) {
      this.uploadedAt = uploadedAt;
      return this;
    }
    
    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    
    public Builder isFavorite(Boolean isFavorite) {
      this.isFavorite = isFavorite;
      return this;
    }
    
    public Builder isOfficial(Boolean isOfficial) {
      this.isOfficial = isOfficial;
      return this;
    }
    
    /**
     * Snapshots the current field values and any unknown fields added through addUnknownFields.
     * Later setter calls on this builder do not change a message that has already been built.
     */
    public UserProfileProto build() {
      return new UserProfileProto(this.id, this.name, this.demographics, this.description, this.stat, this.createdAt, this.isDeleted, this.playlistUpdatedAt, this.uploadedAt, this.updatedAt, this.isFavorite, this.isOfficial, super.buildUnknownFields());
    }
  }
  
  public static final class ProtoAdapter_UserProfileProto extends ProtoAdapter<UserProfileProto> {
    public ProtoAdapter_UserProfileProto() {
      // Whole messages are length-delimited when nested inside another message. The type URL is
      // the name this message is registered under for Any-style lookup.
      super(FieldEncoding.LENGTH_DELIMITED, UserProfileProto.class, "type.googleapis.com/proto.UserProfileProto");
    }
    
    /**
     * Must agree exactly with encode(), because the writer trusts this size when it frames the
     * message inside a parent. encodedSizeWithTag returns 0 for a null value, so unset fields add
     * nothing. If you add a field, change both methods.
     */
    public int encodedSize(UserProfileProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING
        .encodedSizeWithTag(2, value.name) + UserDemographicsProto.ADAPTER
        .encodedSizeWithTag(3, value.demographics) + ProtoAdapter.STRING
        .encodedSizeWithTag(7, value.description) + UserStatProto.ADAPTER
        .encodedSizeWithTag(8, value.stat) + ProtoAdapter.INT64
        .encodedSizeWithTag(9, value.createdAt) + ProtoAdapter.BOOL
        .encodedSizeWithTag(10, value.isDeleted) + ProtoAdapter.INT64
        .encodedSizeWithTag(11, value.playlistUpdatedAt) + ProtoAdapter.INT64
        .encodedSizeWithTag(12, value.uploadedAt) + ProtoAdapter.INT64
        .encodedSizeWithTag(13, value.updatedAt) + ProtoAdapter.BOOL
        .encodedSizeWithTag(14, value.isFavorite) + ProtoAdapter.BOOL
        .encodedSizeWithTag(15, value.isOfficial) + value.unknownFields().size();
    }
    
    /**
     * Fields go out in ascending tag order and null ones are skipped. Unknown bytes are written
     * last, so re-encoding may reorder input in which unknown tags were interleaved with known
     * ones.
     */
    public void encode(ProtoWriter writer, UserProfileProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      UserDemographicsProto.ADAPTER.encodeWithTag(writer, 3, value.demographics);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.description);
      UserStatProto.ADAPTER.encodeWithTag(writer, 8, value.stat);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.createdAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isDeleted);
      ProtoAdapter.INT64.encodeWithTag(writer, 11, value.playlistUpdatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 12, value.uploadedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.updatedAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isFavorite);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isOfficial);
      writer.writeBytes(value.unknownFields());
    }
    
    /**
     * Reads tag by tag until nextTag returns -1 at the end of this message. If a tag appears
     * twice, the later value replaces the earlier one through the setter. Nested messages are also
     * replaced rather than merged.
     */
    public UserProfileProto decode(ProtoReader reader) throws IOException {
      UserProfileProto.Builder builder = new UserProfileProto.Builder();
      // The token marks where this message began. It must be handed back to
      // endMessageAndGetUnknownFields so the reader can close the same nesting level.
      long token = reader.beginMessage();
      while (true) {
        int tag = reader.nextTag();
        if (tag != -1) {
          switch (tag) {
            case 1:
              builder.id(ProtoAdapter.STRING.decode(reader));
              continue;
            case 2:
              builder.name(ProtoAdapter.STRING.decode(reader));
              continue;
            case 3:
              builder.demographics(UserDemographicsProto.ADAPTER.decode(reader));
              continue;
            case 7:
              builder.description(ProtoAdapter.STRING.decode(reader));
              continue;
            case 8:
              builder.stat(UserStatProto.ADAPTER.decode(reader));
              continue;
            case 9:
              builder.createdAt(ProtoAdapter.INT64.decode(reader));
              continue;
            case 10:
              builder.isDeleted(ProtoAdapter.BOOL.decode(reader));
              continue;
            case 11:
              builder.playlistUpdatedAt(ProtoAdapter.INT64.decode(reader));
              continue;
            case 12:
              builder.uploadedAt(ProtoAdapter.INT64.decode(reader));
              continue;
            case 13:
              builder.updatedAt(ProtoAdapter.INT64.decode(reader));
              continue;
            case 14:
              builder.isFavorite(ProtoAdapter.BOOL.decode(reader));
              continue;
            case 15:
              builder.isOfficial(ProtoAdapter.BOOL.decode(reader));
              continue;
          } 
          // Reached only for tags with no matching case. The reader keeps the field's raw bytes,
          // and they come back below as unknown fields.
          reader.readUnknownField(tag);
          continue;
        } 
        break;
      } 
      // Attaches the preserved unknown bytes before building, so an unrecognised tag survives a
      // decode-then-encode round trip.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }
    
    /**
     * Starts from a full copy of the message, so scalar and string fields pass through unchanged.
     * Only the nested demographics and stat messages are redacted by their own adapters, and
     * unknown fields are cleared because their contents cannot be inspected.
     */
    public UserProfileProto redact(UserProfileProto value) {
      UserProfileProto.Builder builder = value.newBuilder();
      // The null check avoids passing a missing nested message to the nested adapter; an unset
      // field stays null.
      if (builder.demographics != null)
        builder.demographics = UserDemographicsProto.ADAPTER.redact(builder.demographics); 
      if (builder.stat != null)
        builder.stat = UserStatProto.ADAPTER.redact(builder.stat); 
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
