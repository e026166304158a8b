/*
 * Defines an immutable protobuf message for a header icon, made of a type string, an id string and
 * a 64-bit version, all nullable. The Builder collects values and build() hands them to the
 * constructor together with any unknown bytes seen while decoding. The adapter writes type, id and
 * version under tags 1, 2 and 3, and decoding accepts them in any order. Equality and the cached
 * hash cover both the known fields and the preserved unknown bytes.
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

public final class NotificationRowHeaderIconProto extends Message<NotificationRowHeaderIconProto, NotificationRowHeaderIconProto.Builder> {
   public static final ProtoAdapter<NotificationRowHeaderIconProto> ADAPTER = new NotificationRowHeaderIconProto.ProtoAdapter_NotificationRowHeaderIconProto();
   public static final String DEFAULT_ID = "";
   public static final String DEFAULT_TYPE = "";
   public static final Long DEFAULT_VERSION = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   /**
    * id carries tag 2 although it is declared first; type is tag 1, matching the constructor order
    * type, id, version.
    */
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
   public final String id;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
   public final String type;
   /**
    * INT64 is written as a varint, so small non-negative versions take few bytes while any
    * negative value takes ten.
    */
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
   public final Long version;

   /**
    * Parameter order is type, id, version; swapping the two strings compiles without error but
    * puts each value under the other tag.
    */
   public NotificationRowHeaderIconProto(String type, String id, Long version) {
      this(type, id, version, ByteString.EMPTY);
   }

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      if(other == this) {
         return true;
      } else {
         boolean result;
         if(!(other instanceof NotificationRowHeaderIconProto)) {
            result = false;
         } else {
            NotificationRowHeaderIconProto proto = (NotificationRowHeaderIconProto)other;
            // A null field equals only a null field here, so an absent version is not equal to an
            // explicit 0.
            if(!this.unknownFields().equals(proto.unknownFields()) || !Internal.equals(this.type, proto.type) || !Internal.equals(this.id, proto.id) || !Internal.equals(this.version, proto.version)) {
               same = false;
            }

            result = same;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a true hash of
      // 0 is recomputed each call.
      int result = this.hashCode;
      if(result == 0) {
         byte zero = 0;
         int accumulated = this.unknownFields().hashCode();
         String type;
         if(this.type != null) {
            type = this.type;
         } else {
            type = null;
         }

         if(type != null) {
            result = type.hashCode();
         } else {
            result = 0;
         }

         // Hash is ((u*37 + type)*37 + id)*37 + version, a null field adding 0; for u=1, type=2,
         // id=3, version=4 the steps give 39, 1443, 1446, 53502 and then 53506.
         result = (accumulated * 37 + result) * 37;
         String id;
         if(this.id != null) {
            id = this.id;
         } else {
            id = null;
         }

         if(id != null) {
            accumulated = id.hashCode();
         } else {
            accumulated = 0;
         }

         accumulated = (result + accumulated) * 37;
         Long version;
         if(this.version != null) {
            version = this.version;
         } else {
            version = null;
         }

         if(version != null) {
            result = version.hashCode();
         } else {
            result = zero;
         }

         result = accumulated + result;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.type != null) {
         builder.append(", type=");
         // Both strings are sanitized before appending so that separator characters inside them
         // cannot break the field layout of the output.
         builder.append(Internal.sanitize(this.type));
      }

      if(this.id != null) {
         builder.append(", id=");
         builder.append(Internal.sanitize(this.id));
      }

      if(this.version != null) {
         builder.append(", version=");
         builder.append(this.version);
      }

      // Replaces the ", " added by the first present field; with nothing present the StringBuilder
      // is empty and only the name and braces remain.
      builder.replace(0, 2, "NotificationRowHeaderIconProto{");
      builder.append('}');
      return builder.toString();
   }

   @Override
   public NotificationRowHeaderIconProto.Builder newBuilder() {
      NotificationRowHeaderIconProto.Builder builder = new NotificationRowHeaderIconProto.Builder();
      builder.type = this.type;
      builder.id = this.id;
      builder.version = this.version;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public NotificationRowHeaderIconProto(String type, String id, Long version, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
      this.id = id;
      this.version = version;
   }

   public static final class ProtoAdapter_NotificationRowHeaderIconProto extends ProtoAdapter<NotificationRowHeaderIconProto> {
      public ProtoAdapter_NotificationRowHeaderIconProto() {
         super(FieldEncoding.LENGTH_DELIMITED, NotificationRowHeaderIconProto.class, "type.googleapis.com/proto.NotificationRowHeaderIconProto");
      }

      @Override
      public int encodedSize(NotificationRowHeaderIconProto proto) {
         // The same STRING adapter sizes both string fields; each null one adds 0 bytes, as encode
         // writes nothing for it.
         ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
         return stringAdapter.encodedSizeWithTag(1, proto.type) + stringAdapter.encodedSizeWithTag(2, proto.id) + ProtoAdapter.INT64.encodedSizeWithTag(3, proto.version) + proto.unknownFields().size();
      }

      @Override
      public NotificationRowHeaderIconProto redact(NotificationRowHeaderIconProto proto) {
         // No field is marked for redaction, so redaction only drops the unknown bytes and keeps
         // type, id and version.
         NotificationRowHeaderIconProto.Builder builder = proto.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }

      @Override
      public NotificationRowHeaderIconProto decode(ProtoReader reader) throws IOException {
         NotificationRowHeaderIconProto.Builder builder = new NotificationRowHeaderIconProto.Builder();
         // The token from beginMessage must be given back to endMessageAndGetUnknownFields to
         // close this message and collect the skipped bytes.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
               return builder.build();
            }

            if(tag != 1) {
               if(tag != 2) {
                  if(tag != 3) {
                     // Unknown tags are skipped here but kept by the reader, so build() can attach
                     // them and encode can write them again.
                     reader.readUnknownField(tag);
                  } else {
                     // Repeated tags overwrite the builder field, so the last value read for a tag
                     // is the one kept.
                     builder.version(ProtoAdapter.INT64.decode(reader));
                  }
               } else {
                  builder.id(ProtoAdapter.STRING.decode(reader));
               }
            } else {
               builder.type(ProtoAdapter.STRING.decode(reader));
            }
         }
      }

      @Override
      public void encode(ProtoWriter writer, NotificationRowHeaderIconProto proto) throws IOException {
         ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
         stringAdapter.encodeWithTag(writer, 1, proto.type);
         stringAdapter.encodeWithTag(writer, 2, proto.id);
         ProtoAdapter.INT64.encodeWithTag(writer, 3, proto.version);
         // Unknown bytes go last, after the three known fields in tag order.
         writer.writeBytes(proto.unknownFields());
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<NotificationRowHeaderIconProto, NotificationRowHeaderIconProto.Builder> {
      public String id;
      public String type;
      public Long version;

      @Override
      public NotificationRowHeaderIconProto build() {
         // Unset fields stay null rather than taking DEFAULT_ID, DEFAULT_TYPE or DEFAULT_VERSION.
         return new NotificationRowHeaderIconProto(this.type, this.id, this.version, super.buildUnknownFields());
      }

      public NotificationRowHeaderIconProto.Builder id(String id) {
         this.id = id;
         return this;
      }

      public NotificationRowHeaderIconProto.Builder type(String type) {
         this.type = type;
         return this;
      }

      public NotificationRowHeaderIconProto.Builder version(Long version) {
         this.version = version;
         return this;
      }
   }
}
