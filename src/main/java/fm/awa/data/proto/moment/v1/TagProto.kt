/*
 * Defines a tag message with an id, a text and an optional nested usage count, Stat, each paired
 * with a companion ADAPTER for protobuf encoding. TagProto's adapter delegates field 3 to
 * Stat.ADAPTER for sizing, writing, reading and redaction, so the two adapters must agree on
 * Stat's layout. Empty strings and a zero count are left off the wire. A null stat is written as
 * nothing at all, while a non-null stat is always written. Unrecognised tags survive a decode and
 * re-encode round trip through unknownFields.
 */
package fm.awa.data.proto.moment.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import java.io.IOException
import java.util.ArrayList

import okio.ByteString

/**
 * stat is nullable, unlike the string fields, so "no Stat" and "a Stat with used = 0" stay
 * distinct both in memory and on the wire.
 */
class TagProto(@field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1) val id: String = "", @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2) val text: String = "", @field:WireField(adapter = "fm.awa.data.proto.moment.v1.TagProto${'$'}Stat#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3) val stat: Stat? = null, unknownFields: ByteString = ByteString.EMPTY) : Message<TagProto, Nothing>(ADAPTER, unknownFields) {
   override fun equals(other: Any?): Boolean {
      if (other === this) {
         return true
      } else if (other !is TagProto) {
         return false
      } else if (unknownFields != other.unknownFields) {
         return false
      } else if (id != other.id) {
         return false
      } else if (text != other.text) {
         return false
      } else if (stat != other.stat) {
         return false
      } else {
         return true
      }
   }

   /**
    * Uses 37-based mixing with 0 standing in for a null stat. As in any message, the cached value
    * is only reused when it is non-zero.
    */
   override fun hashCode(): Int {
      var result = hashCode
      if (result != 0) {
         return result
      } else {
         result = unknownFields.hashCode();
         result = result * 37 + id.hashCode();
         result = result * 37 + text.hashCode();
         result = result * 37 + (if (stat == null) 0 else stat.hashCode());
         hashCode = result;
         return result;
      }
   }

   /**
    * The stat entry is left out entirely when stat is null, rather than printed as null.
    */
   override fun toString(): String {
      val result = ArrayList<String>();
      result.add("id=" + sanitize(id));
      result.add("text=" + sanitize(text));
      if (stat != null) {
         result.add("stat=$stat");
      }

      return result.joinToString(prefix = "TagProto{", separator = ", ", postfix = "}");
   }

   override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   /**
    * Passing stat = null removes the nested message; the other fields keep their current values
    * unless they are overridden.
    */
   fun copy(id: String = this.id, text: String = this.text, stat: Stat? = this.stat, unknownFields: ByteString = this.unknownFields): TagProto {
      return TagProto(id, text, stat, unknownFields);
   }

   /**
    * Holds a single counter under tag 2; tag 1 is not read by this adapter and ends up in
    * unknownFields.
    */
   class Stat(@field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 2) val used: Long = 0L, unknownFields: ByteString = ByteString.EMPTY) : Message<Stat, Nothing>(ADAPTER, unknownFields) {
      override fun equals(other: Any?): Boolean {
         if (other === this) {
            return true
         } else if (other !is Stat) {
            return false
         } else if (unknownFields != other.unknownFields) {
            return false
         } else if (used != other.used) {
            return false
         } else {
            return true
         }
      }

      /**
       * Folds the high 32 bits into the low 32 bits before truncating; for example, used = 1L shl
       * 32 contributes 1 rather than 0.
       */
      override fun hashCode(): Int {
         var result = hashCode
         if (result != 0) {
            return result
         } else {
            result = unknownFields.hashCode();
            result = result * 37 + (used xor (used ushr 32)).toInt();
            hashCode = result;
            return result;
         }
      }

      override fun toString(): String {
         val result = ArrayList<String>();
         result.add("used=$used");
         return result.joinToString(prefix = "Stat{", separator = ", ", postfix = "}");
      }

      override fun newBuilder(): Nothing {
         throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
      }

      fun copy(used: Long = this.used, unknownFields: ByteString = this.unknownFields): Stat {
         return Stat(used, unknownFields);
      }

      companion object {
         @JvmField
         val ADAPTER: ProtoAdapter<Stat> = object : ProtoAdapter<Stat>(FieldEncoding.LENGTH_DELIMITED, Stat::class, "type.googleapis.com/moment.v1.TagProto.Stat", Syntax.PROTO_3, null, "moment/v1/moment_v1_tag.proto") {
            // INT64 is a plain varint, so used = 300 costs 1 key byte plus 2 value bytes, 3 in
            // total. Any negative value takes 10 value bytes, 11 in total.
            override fun encodedSize(value: Stat): Int {
               var size = value.unknownFields.size;
               val usedAdapter = ProtoAdapter.INT64;
               if (!(value.used == 0L)) {
                  size += usedAdapter.encodedSizeWithTag(2, value.used);
               }

               return size;
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Stat) {
               val usedAdapter = ProtoAdapter.INT64;
               if (!(value.used == 0L)) {
                  usedAdapter.encodeWithTag(writer, 2, value.used);
               }

               writer.writeBytes(value.unknownFields);
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: Stat) {
               writer.writeBytes(value.unknownFields);
               val usedAdapter = ProtoAdapter.INT64;
               if (!(value.used == 0L)) {
                  usedAdapter.encodeWithTag(writer, 2, value.used);
               }

            }

            // Only tag 2 is read as the counter; every other tag is kept as an unknown field, and
            // a repeated tag 2 keeps its last value.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Stat {
               var used: Long = 0L;
               val token = reader.beginMessage();

               while (true) {
                  val field: Int = reader.nextTag();
                  if (field == -1) {
                     return Stat(used, reader.endMessageAndGetUnknownFields(token));
                  }

                  if (field != 2) {
                     reader.readUnknownField(field);
                  } else {
                     used = ProtoAdapter.INT64.decode(reader);
                  }
               }
            }

            override fun redact(value: Stat): Stat {
               return value.copy(unknownFields = ByteString.EMPTY);
            }
         }

         private const val serialVersionUID: Long = 0L
      }
   }

   companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TagProto> = object : ProtoAdapter<TagProto>(FieldEncoding.LENGTH_DELIMITED, TagProto::class, "type.googleapis.com/moment.v1.TagProto", Syntax.PROTO_3, null, "moment/v1/moment_v1_tag.proto") {
         // A non-null stat always adds its key, its length prefix and its body, so Stat() with
         // used = 0 still adds 2 bytes: key 26 and length 0.
         override fun encodedSize(value: TagProto): Int {
            var size = value.unknownFields.size;
            val idAdapter = ProtoAdapter.STRING;
            if (!(value.id == "")) {
               size += idAdapter.encodedSizeWithTag(1, value.id);
            }

            val textAdapter = ProtoAdapter.STRING;
            if (!(value.text == "")) {
               size += textAdapter.encodedSizeWithTag(2, value.text);
            }

            return if (value.stat != null) size + TagProto.Stat.ADAPTER.encodedSizeWithTag(3, value.stat) else size;
         }

         @Throws(IOException::class)
         override fun encode(writer: ProtoWriter, value: TagProto) {
            val idAdapter = ProtoAdapter.STRING;
            if (!(value.id == "")) {
               idAdapter.encodeWithTag(writer, 1, value.id);
            }

            val textAdapter = ProtoAdapter.STRING;
            if (!(value.text == "")) {
               textAdapter.encodeWithTag(writer, 2, value.text);
            }

            if (value.stat != null) {
               TagProto.Stat.ADAPTER.encodeWithTag(writer, 3, value.stat);
            }

            writer.writeBytes(value.unknownFields);
         }

         // The order is reversed from the forward encode (unknown bytes, stat, text, id) because
         // this writer prepends its output, which yields id, text, stat, unknown bytes in the
         // final buffer.
         @Throws(IOException::class)
         override fun encode(writer: ReverseProtoWriter, value: TagProto) {
            writer.writeBytes(value.unknownFields);
            if (value.stat != null) {
               TagProto.Stat.ADAPTER.encodeWithTag(writer, 3, value.stat);
            }

            val textAdapter = ProtoAdapter.STRING;
            if (!(value.text == "")) {
               textAdapter.encodeWithTag(writer, 2, value.text);
            }

            val idAdapter = ProtoAdapter.STRING;
            if (!(value.id == "")) {
               idAdapter.encodeWithTag(writer, 1, value.id);
            }

         }

         // If tag 3 appears more than once, the later Stat replaces the earlier one; the two are
         // not combined.
         @Throws(IOException::class)
         override fun decode(reader: ProtoReader): TagProto {
            var id: String = "";
            var stat: TagProto.Stat? = null;
            var text: String = "";
            val token = reader.beginMessage();

            while (true) {
               val field: Int = reader.nextTag();
               if (field == -1) {
                  return TagProto(id, text, stat, reader.endMessageAndGetUnknownFields(token));
               }

               when (field) {
                  1 -> id = ProtoAdapter.STRING.decode(reader);
                  2 -> text = ProtoAdapter.STRING.decode(reader);
                  3 -> stat = TagProto.Stat.ADAPTER.decode(reader);
                  else -> reader.readUnknownField(field);
               }
            }
         }

         // Redaction recurses into stat through Stat.ADAPTER, so the nested message also loses its
         // unknown bytes, and a null stat stays null.
         override fun redact(value: TagProto): TagProto {
            val stat = value.stat;
            return value.copy(stat = stat?.let { TagProto.Stat.ADAPTER.redact(it) }, unknownFields = ByteString.EMPTY);
         }
      }

      private const val serialVersionUID: Long = 0L
   }
}
