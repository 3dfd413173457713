/*
 * Reads and writes AppealModelJson with Moshi and shares one adapter per value type across fields.
 * fromJson requires chatId, id, isOpen, messagesCount, title and unread. It fails with
 * unexpectedNull on a JSON null and with missingProperty when a key is absent. firstMessage is
 * tracked in a mask so that its default applies only when the key is absent. Construction goes
 * through the reflected defaults constructor, which is cached in a volatile field.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AppealModelJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AppealModelJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chatId", "firstMessage", "id",
      "isOpen", "messagesCount", "starsCount", "title", "unread")

  /**
   * Non-null Long adapter shared by chatId, id and messagesCount.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "chatId")

  private val firstMessageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstMessage")

  /**
   * Shared by isOpen and unread.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isOpen")

  /**
   * Boxed Int, so starsCount accepts null; it has no default, so it needs no mask bit.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "starsCount")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<AppealModelJson>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AppealModelJson").append(')')
    }

  public override
      fun fromJson(reader: JsonReader): AppealModelJson {
    var chatId: Long? = null
    var firstMessage: String? = null
    var id: Long? = null
    var isOpen: Boolean? = null
    var messagesCount: Long? = null
    var starsCount: Int? = null
    var title: String? = null
    var unread: Boolean? = null
    // Bit 1 is firstMessage. If the key is absent, mask0 stays -1 and the constructor supplies "".
    // If it is present, even as null, mask0 becomes 0xfffffffd (-3) and the read value is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails immediately here; an absent key fails only after the object ends.
          chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chatId",
              reader)
        }
        1 -> {
          firstMessage = firstMessageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        3 -> {
          isOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen", "isOpen",
              reader)
        }
        4 -> {
          messagesCount = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("messagesCount", "messagesCount", reader)
        }
        5 -> {
          starsCount = integerAdapter.fromJson(reader)
        }
        6 -> {
          title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        7 -> {
          unread = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unread", "unread",
              reader)
        }
      }
    }
    reader.endObject()
    // Primitive classes match the non-null Long and Boolean parameters, and the boxed Int matches
    // starsCount; the order must follow the data class's parameter order, then the mask and the
    // marker.
    val localConstructor: Constructor<AppealModelJson> = this.constructorRef ?:
        AppealModelJson::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // firstMessage and starsCount may be null here; firstMessage's default is decided by mask0,
    // not by this null.
    return localConstructor.newInstance(
        chatId ?: throw Util.missingProperty("chatId", "chatId", reader),
        firstMessage,
        id ?: throw Util.missingProperty("id", "id", reader),
        isOpen ?: throw Util.missingProperty("isOpen", "isOpen", reader),
        messagesCount ?: throw Util.missingProperty("messagesCount", "messagesCount", reader),
        starsCount,
        title ?: throw Util.missingProperty("title", "title", reader),
        unread ?: throw Util.missingProperty("unread", "unread", reader),
        mask0,
        null
    )
  }

  /**
   * Use nullSafe() to let null values through; every key is written, including null firstMessage
   * and starsCount.
   */
  public override fun toJson(writer: JsonWriter, value: AppealModelJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chatId")
    longAdapter.toJson(writer, value.chatId)
    writer.name("firstMessage")
    firstMessageAdapter.toJson(writer, value.firstMessage)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("isOpen")
    booleanAdapter.toJson(writer, value.isOpen)
    writer.name("messagesCount")
    longAdapter.toJson(writer, value.messagesCount)
    writer.name("starsCount")
    integerAdapter.toJson(writer, value.starsCount)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("unread")
    booleanAdapter.toJson(writer, value.unread)
    writer.endObject()
  }
}
