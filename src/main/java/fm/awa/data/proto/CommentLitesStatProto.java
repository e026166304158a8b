/*
 * Immutable Wire protobuf message holding one optional int32 count in field 1, used as the stat
 * part of CommentLitesProto. Its adapter reads tags until the reader reports -1, puts tag 1 into a
 * Builder and keeps other tags as unknown bytes. Encoding writes field 1 and then those bytes, and
 * encodedSize counts the same. The message compares, hashes and prints from total and its unknown
 * bytes.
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


public final class CommentLitesStatProto extends Message<CommentLitesStatProto, CommentLitesStatProto.Builder> {
   public static final ProtoAdapter<CommentLitesStatProto> ADAPTER = new ProtoAdapter_CommentLitesStatProto();
   private static final long serialVersionUID = 0L;
   public static final Integer DEFAULT_TOTAL = 0;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer total;

   public CommentLitesStatProto(Integer total) {
      this(total, ByteString.EMPTY);
   }

   public CommentLitesStatProto(Integer total, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.total = total;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof CommentLitesStatProto)) {
         return false;
      } else {
         CommentLitesStatProto proto = (CommentLitesStatProto)other;
         // Unknown bytes must match too, not only total.
         return !this.unknownFields().equals(proto.unknownFields()) ? false : Internal.equals(this.total, proto.total);
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited field, with 0 meaning not computed yet. For total = 5
      // the result is unknownHash * 37 + 5.
      int cached = this.hashCode;
      int result = cached;
      if (cached == 0) {
         cached = this.unknownFields().hashCode() * 37;
         Integer total = this.total;
         if (total != null) {
            result = total.hashCode();
         } else {
            result = 0;
         }

         result = cached + result;
         this.hashCode = result;
      }

      return result;
   }

   public CommentLitesStatProto.Builder newBuilder() {
      CommentLitesStatProto.Builder builder = new CommentLitesStatProto.Builder();
      builder.total = this.total;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.total != null) {
         builder.append(", total=");
         builder.append(this.total);
      }

      // The leading ", " is swapped for the type name, so total 5 prints as
      // "CommentLitesStatProto{total=5}".
      return builder.replace(0, 2, "CommentLitesStatProto{").append('}').toString();
   }

   public static final class ProtoAdapter_CommentLitesStatProto extends ProtoAdapter<CommentLitesStatProto> {
      public ProtoAdapter_CommentLitesStatProto() {
         super(FieldEncoding.LENGTH_DELIMITED, CommentLitesStatProto.class, "type.googleapis.com/proto.CommentLitesStatProto");
      }

      @Override
      public CommentLitesStatProto decode(ProtoReader reader) throws IOException {
         CommentLitesStatProto.Builder builder = new CommentLitesStatProto.Builder();
         long token = reader.beginMessage();
         while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               break;
            }
            // Only tag 1 is read as total, and a repeated tag 1 overwrites the earlier value.
            if (tag != 1) {
               reader.readUnknownField(tag);
               continue;
            }
            builder.total(ProtoAdapter.INT32.decode(reader));
         }
         builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
         return builder.build();
      }

      @Override
      public void encode(ProtoWriter writer, CommentLitesStatProto proto) throws IOException {
         // INT32 writes a varint, so a negative total is sign-extended and takes ten bytes, while
         // 5 takes one byte after the tag.
         ProtoAdapter.INT32.encodeWithTag(writer, 1, proto.total);
         writer.writeBytes(proto.unknownFields());
      }

      @Override
      public int encodedSize(CommentLitesStatProto proto) {
         return ProtoAdapter.INT32.encodedSizeWithTag(1, proto.total) + proto.unknownFields().size();
      }

      @Override
      public CommentLitesStatProto redact(CommentLitesStatProto proto) {
         // Only unknown fields are dropped; total is kept.
         CommentLitesStatProto.Builder builder = proto.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<CommentLitesStatProto, CommentLitesStatProto.Builder> {
      public Integer total;

      public CommentLitesStatProto build() {
         return new CommentLitesStatProto(this.total, this.buildUnknownFields());
      }

      public CommentLitesStatProto.Builder total(Integer total) {
         this.total = total;
         return this;
      }
   }
}
