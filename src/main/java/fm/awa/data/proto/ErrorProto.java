/*
 * Models an API error body as immutable protobuf messages: ErrorProto holds a code, a message text
 * and an ordered list of Param key and value pairs. ErrorProto.Builder and Param.Builder gather
 * values, and build() hands them to the constructor, which stores params through
 * Internal.immutableCopyOf. The private adapters write code, msg and each param under tags 1, 2
 * and 3, followed by retained unknown fields, and decode rebuilds the message by appending each
 * tag 3 record to the builder's list in wire order. Params are compared, hashed and printed as a
 * list, and an empty list stands for no params.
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

/**
 * An API error body: a code, a message and its parameters.
 */
public final class ErrorProto extends Message<ErrorProto, ErrorProto.Builder> {
  public static final ProtoAdapter<ErrorProto> ADAPTER = new ProtoAdapter_ErrorProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  /**
   * Repeated: each element is written as its own tag 3 record, and a built message's list is never
   * null, empty meaning none.
   */
  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.ErrorProto$Param#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ErrorProto.Param> params;

  public ErrorProto(String code, String msg, List<ErrorProto.Param> params) {
    this(code, msg, params, ByteString.EMPTY);
  }

  public ErrorProto(String code, String msg, List<ErrorProto.Param> params, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
    // The list must not be null; Internal.immutableCopyOf takes the field name for its error and
    // stores an unmodifiable list, so params can be read but not changed.
    this.params = Internal.immutableCopyOf("params", params);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    // The builder gets its own mutable list, so adding to builder.params leaves this message's
    // list as it was.
    builder.params = Internal.copyOf(params);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ErrorProto)) return false;
    ErrorProto o = (ErrorProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg)
        && params.equals(o.params);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      // An empty list hashes to 1, unlike a null scalar field, which adds 0.
      result = result * 37 + params.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(Internal.sanitize(code));
    if (msg != null) builder.append(", msg=").append(Internal.sanitize(msg));
    // Params print through each Param's toString, e.g. ", params=[Param{key=k, value=v}]"; an
    // empty list is left out like a null field.
    if (!params.isEmpty()) builder.append(", params=").append(params);
    return builder.replace(0, 2, "ErrorProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ErrorProto, Builder> {
    public String code;

    public String msg;

    public List<ErrorProto.Param> params;

    public Builder() {
      // Starts with an empty mutable list so that decode can append to builder.params directly.
      params = Internal.newMutableList();
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder params(List<ErrorProto.Param> params) {
      // Checks that no element is null; the list itself is stored, not copied, so changes the
      // caller makes to it before build() show up in the message.
      Internal.checkElementsNotNull(params);
      this.params = params;
      return this;
    }

    @Override
    public ErrorProto build() {
      return new ErrorProto(code, msg, params, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ErrorProto extends ProtoAdapter<ErrorProto> {
    ProtoAdapter_ErrorProto() {
      super(FieldEncoding.LENGTH_DELIMITED, ErrorProto.class, "type.googleapis.com/proto.ErrorProto");
    }

    @Override
    public int encodedSize(ErrorProto value) {
      // asRepeated sums one tagged record per element, each sized by Param.ADAPTER plus its tag
      // and length prefix; an empty list adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg)
          + ErrorProto.Param.ADAPTER.asRepeated().encodedSizeWithTag(3, value.params)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ErrorProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      ErrorProto.Param.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.params);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ErrorProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 3 record is one Param appended in wire order, so params spread across the
          // stream still end up in one list.
          case 3: builder.params.add(ErrorProto.Param.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ErrorProto redact(ErrorProto value) {
      Builder builder = value.newBuilder();
      // Each param in the builder's list is replaced by Param.ADAPTER.redact of itself, which
      // keeps key and value and only drops unknown fields; the message's own list is left as it
      // was.
      Internal.redactElements(builder.params, ErrorProto.Param.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One key and value of an error.
   */
  public static final class Param extends Message<Param, Param.Builder> {
    /**
     * Used by ErrorProto's tag 3 annotation and, through asRepeated, by its encodedSize, encode,
     * decode and redact.
     */
    public static final ProtoAdapter<Param> ADAPTER = new ProtoAdapter_Param();

    private static final long serialVersionUID = 0L;

    /**
     * Both key and value may be null; a null one is skipped when encoding and printing.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    public Param(String key, String value) {
      this(key, value, ByteString.EMPTY);
    }

    public Param(String key, String value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.key = key;
      this.value = value;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.key = key;
      builder.value = value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Param)) return false;
      Param o = (Param) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(key, o.key)
          && Internal.equals(value, o.value);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (key != null ? key.hashCode() : 0);
        result = result * 37 + (value != null ? value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (key != null) builder.append(", key=").append(Internal.sanitize(key));
      if (value != null) builder.append(", value=").append(Internal.sanitize(value));
      // With key="k" and value="v" the buffer is ", key=k, value=v" and the result is
      // "Param{key=k, value=v}".
      return builder.replace(0, 2, "Param{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Param, Builder> {
      public String key;

      public String value;

      public Builder() {

      }

      public Builder key(String key) {
        this.key = key;
        return this;
      }

      public Builder value(String value) {
        this.value = value;
        return this;
      }

      @Override
      public Param build() {
        return new Param(key, value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Param extends ProtoAdapter<Param> {
      ProtoAdapter_Param() {
        super(FieldEncoding.LENGTH_DELIMITED, Param.class, "type.googleapis.com/proto.ErrorProto.Param");
      }

      @Override
      public int encodedSize(Param value) {
        // For key "k" and value "v" this is 3 + 3 = 6 bytes: each string takes a tag byte, a
        // length byte and one byte of text.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Param value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Param decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // The last key or value on the wire wins, and unrecognised tags are kept as unknown
        // fields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Param redact(Param value) {
        // Key and value are both kept, so redaction only strips unknown fields.
        Builder builder = value.newBuilder();

        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
