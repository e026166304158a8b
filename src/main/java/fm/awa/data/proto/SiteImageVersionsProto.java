/*
 * Holds an id string and an ordered list of SiteImageVersionProto messages, and converts them to
 * and from protocol buffer bytes through the Wire runtime. The static ADAPTER does the encoding,
 * decoding and redaction. Its decode fills a Builder tag by tag and ends with build, which passes
 * the fields to the full constructor. Messages cannot be changed after they are built, so an edit
 * takes three steps: newBuilder, then set the fields, then build. Bytes under tags this class does
 * not handle are kept as unknown fields and written back on encode.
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

public final class SiteImageVersionsProto
    extends Message<SiteImageVersionsProto, SiteImageVersionsProto.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SiteImageVersionsProto> ADAPTER = new ProtoAdapter_SiteImageVersionsProto();

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * field versions: SiteImageVersionProtoの配列
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.SiteImageVersionProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SiteImageVersionProto> versions;

  public SiteImageVersionsProto(String id, List<SiteImageVersionProto> versions) {
    this(id, versions, ByteString.EMPTY);
  }

  public SiteImageVersionsProto(String id, List<SiteImageVersionProto> versions,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    // Both constructors end here, and the list is held as an immutable copy, so later edits to the
    // caller's list do not reach the message.
    this.versions = Internal.immutableCopyOf("versions", versions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    // The builder gets its own changeable list, separate from the message's immutable one.
    builder.versions = Internal.copyOf(versions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SiteImageVersionsProto)) return false;
    SiteImageVersionsProto o = (SiteImageVersionsProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && versions.equals(o.versions);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, and 0 means it has not been computed yet; a
    // message whose real hash is 0 simply recomputes on every call. Example: with unknown fields
    // hashing to h, a null id and empty versions, the result is (h*37+0)*37+1, because an empty
    // List hashes to 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + versions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (!versions.isEmpty()) builder.append(", versions=").append(versions);
    // Each appended part starts with ", ", and replace swaps those first two characters for the
    // class prefix. For id "a" with no versions, ", id=a" becomes "SiteImageVersionsProto{id=a}".
    // If nothing was appended, replace clamps to the empty buffer and gives
    // "SiteImageVersionsProto{}".
    return builder.replace(0, 2, "SiteImageVersionsProto{").append('}').toString();
  }

  public static final class Builder
      extends Message.Builder<SiteImageVersionsProto, Builder> {

    public String id;

    public List<SiteImageVersionProto> versions;

    public Builder() {
      // Starting with an empty mutable list lets decode append each repeated element straight onto
      // versions without calling the setter.
      versions = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * field versions: SiteImageVersionProtoの配列
     */
    public Builder versions(List<SiteImageVersionProto> versions) {
      // The caller's list is stored by reference, not copied, until build makes the immutable
      // copy.
      Internal.checkElementsNotNull(versions);
      this.versions = versions;
      return this;
    }

    @Override
    public SiteImageVersionsProto build() {
      return new SiteImageVersionsProto(id, versions, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SiteImageVersionsProto extends ProtoAdapter<SiteImageVersionsProto> {
    public ProtoAdapter_SiteImageVersionsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SiteImageVersionsProto.class, "type.googleapis.com/proto.SiteImageVersionsProto");
    }

    @Override
    public int encodedSize(SiteImageVersionsProto value) {
      // Must count exactly the bytes that encode writes: tag 1, every element under tag 2, then
      // the raw unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + SiteImageVersionProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.versions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SiteImageVersionsProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      SiteImageVersionProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.versions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SiteImageVersionsProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A second tag 1 overwrites the earlier id,
      // while each tag 2 adds one more element in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.versions.add(SiteImageVersionProto.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read past here and kept by the reader, then attached through the
            // token afterwards, so they survive a decode and re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SiteImageVersionsProto redact(SiteImageVersionsProto value) {
      Builder builder = value.newBuilder();
      // Redaction keeps id, redacts each nested version through its own adapter, and drops unknown
      // fields because their contents cannot be inspected.
      Internal.redactElements(builder.versions, SiteImageVersionProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
