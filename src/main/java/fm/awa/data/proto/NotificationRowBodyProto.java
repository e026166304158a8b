/*
 * Defines an immutable protobuf message holding an ordered list of text parts, an optional image
 * and an optional link, built on the Wire runtime. Callers fill a Builder and call build(), and
 * the constructor freezes the list. The nested adapter writes and reads the three fields under
 * tags 1 to 3. It keeps any unrecognised tags as raw bytes so they can be written out again
 * unchanged. Equality and the cached hash both cover those raw bytes as well as the known fields.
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

public final class NotificationRowBodyProto extends Message<NotificationRowBodyProto, NotificationRowBodyProto.Builder> {
   /**
    * Single shared adapter for this type; the WireField annotations on other messages reach it by
    * the name NotificationRowBodyProto#ADAPTER, so renaming it breaks those references.
    */
   public static final ProtoAdapter<NotificationRowBodyProto> ADAPTER = new NotificationRowBodyProto.ProtoAdapter_NotificationRowBodyProto();
   private static final long serialVersionUID = 0L;
   /**
    * The tag numbers, not the declaration order, define the wire format, so changing a tag makes
    * already encoded data decode into the wrong field.
    */
   @WireField(adapter = "fm.awa.data.proto.NotificationRowBodyTextProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
   public final List<NotificationRowBodyTextProto> texts;
   @WireField(adapter = "fm.awa.data.proto.NotificationRowBodyImageProto#ADAPTER", tag = 2)
   public final NotificationRowBodyImageProto image;
   @WireField(adapter = "fm.awa.data.proto.NotificationRowLinkProto#ADAPTER", tag = 3)
   public final NotificationRowLinkProto link;

   public NotificationRowBodyProto(List<NotificationRowBodyTextProto> texts, NotificationRowBodyImageProto image, NotificationRowLinkProto link) {
      // Starts with no preserved unknown bytes, as when a message is made in code rather than
      // decoded.
      this(texts, image, link, ByteString.EMPTY);
   }

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      if(other == this) {
         return true;
      } else {
         boolean result;
         if(!(other instanceof NotificationRowBodyProto)) {
            result = false;
         } else {
            NotificationRowBodyProto proto = (NotificationRowBodyProto)other;
            // Preserved unknown bytes take part in the comparison, so two messages with equal
            // known fields but different extra decoded data are not equal; texts compare element
            // by element, in order.
            if(!this.unknownFields().equals(proto.unknownFields()) || !this.texts.equals(proto.texts) || !Internal.equals(this.image, proto.image) || !Internal.equals(this.link, proto.link)) {
               same = false;
            }

            result = same;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // The cached value lives in the inherited hashCode field and 0 means not yet computed, so a
      // message whose hash really is 0 recomputes it on every call.
      int result = this.hashCode;
      if(result == 0) {
         byte zero = 0;
         int accumulated = this.unknownFields().hashCode();
         // Hash is ((u*37 + texts)*37 + image)*37 + link, with a null field adding 0; for example
         // u=1, texts=2, image=3, link=4 gives 39, 1443, 1446, 53502 and then 53506.
         accumulated = (accumulated * 37 + this.texts.hashCode()) * 37;
         NotificationRowBodyImageProto image;
         if(this.image != null) {
            image = this.image;
         } else {
            image = null;
         }

         if(image != null) {
            result = image.hashCode();
         } else {
            result = 0;
         }

         accumulated = (accumulated + result) * 37;
         NotificationRowLinkProto link;
         if(this.link != null) {
            link = this.link;
         } else {
            link = null;
         }

         if(link != null) {
            result = link.hashCode();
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
      // Empty lists and null fields are left out; with none present the builder stays empty and
      // the result is just the name and braces.
      if(!this.texts.isEmpty()) {
         builder.append(", texts=");
         builder.append(this.texts);
      }

      if(this.image != null) {
         builder.append(", image=");
         builder.append(this.image);
      }

      if(this.link != null) {
         builder.append(", link=");
         builder.append(this.link);
      }

      // Swaps the leading ", " of the first appended field for the type name; on an empty builder
      // the end index is clamped to 0, so the name is simply inserted.
      builder.replace(0, 2, "NotificationRowBodyProto{");
      builder.append('}');
      return builder.toString();
   }

   @Override
   public NotificationRowBodyProto.Builder newBuilder() {
      NotificationRowBodyProto.Builder builder = new NotificationRowBodyProto.Builder();
      // Gives the builder its own copy, so adding to builder.texts cannot change this already
      // built message.
      builder.texts = Internal.copyOf(this.texts);
      builder.image = this.image;
      builder.link = this.link;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public NotificationRowBodyProto(List<NotificationRowBodyTextProto> texts, NotificationRowBodyImageProto image, NotificationRowLinkProto link, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Stores an immutable copy, so later changes to the caller's or builder's list do not show
      // through.
      this.texts = Internal.immutableCopyOf("texts", texts);
      this.image = image;
      this.link = link;
   }

   public static final class ProtoAdapter_NotificationRowBodyProto extends ProtoAdapter<NotificationRowBodyProto> {
      public ProtoAdapter_NotificationRowBodyProto() {
         super(FieldEncoding.LENGTH_DELIMITED, NotificationRowBodyProto.class, "type.googleapis.com/proto.NotificationRowBodyProto");
      }

      @Override
      public int encodedSize(NotificationRowBodyProto proto) {
         // Wire counts a null single field as 0 bytes and an empty repeated list as 0, matching
         // what encode writes.
         return NotificationRowBodyTextProto.ADAPTER.asRepeated().encodedSizeWithTag(1, proto.texts) + NotificationRowBodyImageProto.ADAPTER.encodedSizeWithTag(2, proto.image) + NotificationRowLinkProto.ADAPTER.encodedSizeWithTag(3, proto.link) + proto.unknownFields().size();
      }

      @Override
      public NotificationRowBodyProto redact(NotificationRowBodyProto proto) {
         NotificationRowBodyProto.Builder builder = proto.newBuilder();
         // Redacts every text part in place through the text adapter, then each present nested
         // message, and drops the unknown bytes, whose meaning cannot be known.
         Internal.redactElements(builder.texts, NotificationRowBodyTextProto.ADAPTER);
         if(builder.image != null) {
            builder.image = NotificationRowBodyImageProto.ADAPTER.redact(builder.image);
         }

         if(builder.link != null) {
            builder.link = NotificationRowLinkProto.ADAPTER.redact(builder.link);
         }

         builder.clearUnknownFields();
         return builder.build();
      }

      @Override
      public NotificationRowBodyProto decode(ProtoReader reader) throws IOException {
         NotificationRowBodyProto.Builder builder = new NotificationRowBodyProto.Builder();
         // The token marks where this message starts in the stream and must be handed back to
         // endMessageAndGetUnknownFields when the loop finishes.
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
                     reader.readUnknownField(tag);
                  } else {
                     // A repeated tag 3 or tag 2 simply replaces the value read earlier, so the
                     // last occurrence wins.
                     builder.link(NotificationRowLinkProto.ADAPTER.decode(reader));
                  }
               } else {
                  builder.image(NotificationRowBodyImageProto.ADAPTER.decode(reader));
               }
            } else {
               // Each tag 1 record appends one part, so parts keep the order in which they were
               // encoded.
               builder.texts.add(NotificationRowBodyTextProto.ADAPTER.decode(reader));
            }
         }
      }

      @Override
      public void encode(ProtoWriter writer, NotificationRowBodyProto proto) throws IOException {
         NotificationRowBodyTextProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, proto.texts);
         NotificationRowBodyImageProto.ADAPTER.encodeWithTag(writer, 2, proto.image);
         NotificationRowLinkProto.ADAPTER.encodeWithTag(writer, 3, proto.link);
         // Unknown bytes are written after the known fields, so data from a newer schema survives
         // a decode and re-encode.
         writer.writeBytes(proto.unknownFields());
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<NotificationRowBodyProto, NotificationRowBodyProto.Builder> {
      public NotificationRowBodyImageProto image;
      public NotificationRowLinkProto link;
      public List<NotificationRowBodyTextProto> texts;

      public Builder() {
         // Starts as a mutable list because decode adds parts to it directly.
         this.texts = Internal.newMutableList();
      }

      public NotificationRowBodyProto.Builder texts(List<NotificationRowBodyTextProto> texts) {
         // Rejects a list that contains null, but stores the list itself without copying; the copy
         // happens in the constructor at build().
         Internal.checkElementsNotNull(texts);
         this.texts = texts;
         return this;
      }

      @Override
      public NotificationRowBodyProto build() {
         return new NotificationRowBodyProto(this.texts, this.image, this.link, super.buildUnknownFields());
      }

      public NotificationRowBodyProto.Builder image(NotificationRowBodyImageProto image) {
         this.image = image;
         return this;
      }

      public NotificationRowBodyProto.Builder link(NotificationRowLinkProto link) {
         this.link = link;
         return this;
      }
   }
}
