/*
 * Immutable Wire protobuf message carrying one optional string in field 1, plus the raw bytes of
 * any fields it does not recognise. The nested adapter decodes by reading tags until the reader
 * reports -1, puts tag 1 into a Builder and keeps the rest as unknown bytes. Encoding writes field
 * 1 and then those unknown bytes, and encodedSize sums the same two parts. newBuilder and build
 * convert between the message and its mutable Builder.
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


public final class CommentLiteProto extends Message<CommentLiteProto, CommentLiteProto.Builder> {
   /**
    * Single codec for this type; CommentLitesProto refers to it by this field name in its
    * WireField annotation to read and write list elements.
    */
   public static final ProtoAdapter<CommentLiteProto> ADAPTER = new ProtoAdapter_CommentLiteProto();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_ID = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String id;

   public CommentLiteProto(String id) {
      this(id, ByteString.EMPTY);
   }

   /**
    * Unknown fields are the bytes of tags this type does not handle; keeping them lets re-encoding
    * carry them through unchanged.
    */
   public CommentLiteProto(String id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof CommentLiteProto)) {
         return false;
      } else {
         CommentLiteProto proto = (CommentLiteProto)other;
         // Retained unknown bytes must match as well as id, so two messages with the same id but
         // different unknown data are not equal.
         return !this.unknownFields().equals(proto.unknownFields()) ? false : Internal.equals(this.id, proto.id);
      }
   }

   public int hashCode() {
      // The hash is memoised in the inherited hashCode field, where 0 means not yet computed, so a
      // message whose hash works out to 0 recomputes it on each call. With id null the result is
      // the unknown-fields hash times 37 plus 0.
      int cached = this.hashCode;
      int result = cached;
      if (cached == 0) {
         cached = this.unknownFields().hashCode() * 37;
         String id = this.id;
         if (id != null) {
            result = id.hashCode();
         } else {
            result = 0;
         }

         result = cached + result;
         this.hashCode = result;
      }

      return result;
   }

   public CommentLiteProto.Builder newBuilder() {
      CommentLiteProto.Builder builder = new CommentLiteProto.Builder();
      builder.id = this.id;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.id != null) {
         builder.append(", id=");
         builder.append(Internal.sanitize(this.id));
      }

      // Each field is appended behind a leading ", ", and replacing the first two characters turns
      // that into the type name: ", id=a" becomes "CommentLiteProto{id=a}". With no id the empty
      // buffer gives "CommentLiteProto{}".
      return builder.replace(0, 2, "CommentLiteProto{").append('}').toString();
   }

   public static final class ProtoAdapter_CommentLiteProto extends ProtoAdapter<CommentLiteProto> {
      public ProtoAdapter_CommentLiteProto() {
         super(FieldEncoding.LENGTH_DELIMITED, CommentLiteProto.class, "type.googleapis.com/proto.CommentLiteProto");
      }

      @Override
      public CommentLiteProto decode(ProtoReader reader) throws IOException {
         CommentLiteProto.Builder builder = new CommentLiteProto.Builder();
         long token = reader.beginMessage();
         while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               break;
            }
            // A repeated tag 1 overwrites the earlier value, so the last one read wins.
            if (tag != 1) {
               reader.readUnknownField(tag);
               continue;
            }
            builder.id(ProtoAdapter.STRING.decode(reader));
         }
         builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
         return builder.build();
      }

      @Override
      public void encode(ProtoWriter writer, CommentLiteProto proto) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, proto.id);
         writer.writeBytes(proto.unknownFields());
      }

      @Override
      public int encodedSize(CommentLiteProto proto) {
         // Must count exactly what encode writes: field 1 and then the unknown bytes.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, proto.id) + proto.unknownFields().size();
      }

      @Override
      public CommentLiteProto redact(CommentLiteProto proto) {
         // Redaction only drops unknown fields; id is kept as it is.
         CommentLiteProto.Builder builder = proto.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<CommentLiteProto, CommentLiteProto.Builder> {
      public String id;

      public CommentLiteProto.Builder id(String id) {
         this.id = id;
         return this;
      }

      public CommentLiteProto build() {
         return new CommentLiteProto(this.id, this.buildUnknownFields());
      }
   }
}
