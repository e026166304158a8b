/*
 * Wraps a repeated list of NotificationRowProto messages under tag 1 and turns it to and from
 * protobuf bytes through the nested adapter. The message owns an unmodifiable list, while the
 * builder works on a mutable one. decode appends each occurrence of tag 1 to the builder's list in
 * wire order, and build then turns that list into the message's own. Sizing, encoding and
 * redaction of each row are delegated to NotificationRowProto.ADAPTER.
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


public final class NotificationsProto extends Message<NotificationsProto, NotificationsProto.Builder> {
   public static final ProtoAdapter<NotificationsProto> ADAPTER = new ProtoAdapter_NotificationsProto();
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "fm.awa.data.proto.NotificationRowProto#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
   )
   public final List<NotificationRowProto> rows;

   public NotificationsProto(List<NotificationRowProto> rows) {
      this(rows, ByteString.EMPTY);
   }

   public NotificationsProto(List<NotificationRowProto> rows, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Internal.immutableCopyOf gives the message an unmodifiable list, so later changes to the
      // caller's list don't reach it, and rows is never null here because a null list throws.
      this.rows = Internal.immutableCopyOf("rows", rows);
   }

   @Override
   public NotificationsProto.Builder newBuilder() {
      NotificationsProto.Builder builder = new NotificationsProto.Builder();
      // The builder gets a mutable copy, so adding to or redacting builder.rows leaves this
      // message untouched.
      builder.rows = Internal.copyOf(this.rows);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof NotificationsProto)) {
         return false;
      } else {
         NotificationsProto o = (NotificationsProto)other;
         // List equality is element by element in order, so the same rows in a different order are
         // not equal.
         return Internal.equals(this.unknownFields(), o.unknownFields())? this.rows.equals(o.rows) : false;
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // rows is never null after construction, so its hash is used without a null check; the
         // cached value uses 0 to mean uncomputed.
         result = this.unknownFields().hashCode() * 37 + this.rows.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty list prints nothing and gives "NotificationsProto{}"; otherwise the list prints
      // through each row's own toString.
      if(!this.rows.isEmpty()) {
         builder.append(", rows=").append(this.rows);
      }

      return builder.replace(0, 2, "NotificationsProto{").append('}').toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<NotificationsProto, NotificationsProto.Builder> {
      /**
       * Starts as an empty mutable list so decode can append rows directly without calling
       * rows(...).
       */
      public List<NotificationRowProto> rows = Internal.newMutableList();

      public NotificationsProto.Builder rows(List<NotificationRowProto> rows) {
         // Null elements are refused here. The list itself is kept by reference until build copies
         // it, so edits made to it before build still show up.
         Internal.checkElementsNotNull(rows);
         this.rows = rows;
         return this;
      }

      @Override
      public NotificationsProto build() {
         return new NotificationsProto(this.rows, this.buildUnknownFields());
      }
   }

   public static final class ProtoAdapter_NotificationsProto extends ProtoAdapter<NotificationsProto> {
      public ProtoAdapter_NotificationsProto() {
         super(FieldEncoding.LENGTH_DELIMITED, NotificationsProto.class, "type.googleapis.com/proto.NotificationsProto");
      }

      @Override
      public int encodedSize(NotificationsProto value) {
         // The repeated adapter sizes and writes each row as its own tag-1 entry with a length
         // prefix; an empty list contributes 0.
         return NotificationRowProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rows) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, NotificationsProto value) throws IOException {
         NotificationRowProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rows);
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public NotificationsProto decode(ProtoReader reader) throws IOException {
         NotificationsProto.Builder builder = new NotificationsProto.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
               return builder.build();
            }

            switch(tag) {
            case 1:
               // Each tag-1 entry is one row, appended in wire order, so rows split across several
               // runs of tag 1 all land in the one list.
               builder.rows.add(NotificationRowProto.ADAPTER.decode(reader));
               break;
            default:
               reader.readUnknownField(tag);
            }
         }
      }

      @Override
      public NotificationsProto redact(NotificationsProto value) {
         NotificationsProto.Builder builder = value.newBuilder();
         // Replaces each row in the builder's copy with its redacted form, leaving the original
         // message's list alone.
         Internal.redactElements(builder.rows, NotificationRowProto.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
