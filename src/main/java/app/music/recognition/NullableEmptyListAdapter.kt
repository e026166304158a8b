package app.music.recognition

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class NullableEmptyListAdapter(private val delegate: JsonAdapter<List<*>>) : JsonAdapter<List<*>>() {
  // An object found where a list is expected is skipped and read as an empty list.
  override fun fromJson(reader: JsonReader): List<*>? {
    return if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
      reader.skipValue()
      emptyList<Any?>()
    } else {
      delegate.fromJson(reader)
    }
  }

  /**
   * Writing is not mirrored: a value read from an object comes back out as an empty list.
   */
  override fun toJson(writer: JsonWriter, value: List<*>?) {
    delegate.toJson(writer, value)
  }

}
