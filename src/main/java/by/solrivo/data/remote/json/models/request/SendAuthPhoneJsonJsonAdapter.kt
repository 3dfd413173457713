/*
 * Converts SendAuthPhoneJson to and from a JSON object with the keys industryId, phone, phoneCode
 * and platform using Moshi. fromJson reads each known key into a local, skips unknown keys and
 * records in a bit mask which defaultable parameters appeared. It then builds the object through
 * the class's defaults constructor, which it finds by reflection once and caches. toJson always
 * writes all four keys in a fixed order. The phone adapter is reused for every string field.
 */
package by.solrivo.data.remote.json.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SendAuthPhoneJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SendAuthPhoneJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("industryId", "phone",
      "phoneCode", "platform")

  /**
   * Boxed Int type, so a JSON null decodes to null instead of failing.
   */
  private val industryIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "industryId")

  private val phoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  @Volatile
  private var constructorRef: Constructor<SendAuthPhoneJson>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SendAuthPhoneJson").append(')')
    }

  public override
      fun fromJson(reader: JsonReader): SendAuthPhoneJson {
    var industryId: Int? = null
    var phone: String? = null
    var phoneCode: String? = null
    var platform: String? = null
    // A set bit tells the defaults constructor to use the declared default for that parameter
    // index; bit 0 is industryId and bit 3 is platform. With both keys present, -1 & 0xfffffffe &
    // 0xfffffff7 gives 0xfffffff6.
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
          industryId = industryIdAdapter.fromJson(reader)
          // The bit is cleared even for an explicit null, so null is passed rather than the
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null fails here, while an absent key fails later with missingProperty.
          phone = phoneAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("phone", "phone", reader)
        }
        2 -> {
          phoneCode = phoneAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("phoneCode", "phoneCode", reader)
        }
        3 -> {
          platform = phoneAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("platform", "platform", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Concurrent first calls may each look the constructor up and store it, and they store the
    // same result; the trailing marker type matches the null passed as the last argument.
    val localConstructor: Constructor<SendAuthPhoneJson> = this.constructorRef ?:
        SendAuthPhoneJson::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(industryId,
        phone ?: throw Util.missingProperty("phone", "phone", reader),
        phoneCode ?: throw Util.missingProperty("phoneCode", "phoneCode", reader), platform, mask0,
        null)
  }

  public override
      fun toJson(writer: JsonWriter, value: SendAuthPhoneJson?): Unit {
    // Use nullSafe() to let null values through.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("industryId")
    industryIdAdapter.toJson(writer, value.industryId)
    writer.name("phone")
    phoneAdapter.toJson(writer, value.phone)
    writer.name("phoneCode")
    phoneAdapter.toJson(writer, value.phoneCode)
    writer.name("platform")
    phoneAdapter.toJson(writer, value.platform)
    writer.endObject()
  }
}
