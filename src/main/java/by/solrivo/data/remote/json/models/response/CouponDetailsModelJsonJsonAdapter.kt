/*
 * Reads and writes CouponDetailsModelJson with Moshi. fromJson walks the object key by key,
 * keeping each recognised value in a nullable local, and only after endObject checks that every
 * required field was seen. A missing required key raises a missingProperty error and an explicit
 * null raises an unexpectedNull error. A repeated key keeps its last value. toJson emits all six
 * keys in declaration order.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponDetailsModelJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CouponDetailsModelJson>() {

  val options: JsonReader.Options = JsonReader.Options.of("amount", "couponId", "couponName", "id", "subscriptionId", "type")

  val floatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "amount")

  /**
   * couponId and id are both read through this one adapter; the "couponId" argument does not limit
   * it to that field.
   */
  val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "couponId")

  val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "couponName")

  /**
   * The boxed Integer type lets a JSON null for subscriptionId decode to null rather than fail.
   */
  val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "subscriptionId")

  override fun fromJson(reader: JsonReader): CouponDetailsModelJson {
    reader.beginObject()

    var amount: Float? = null
    var couponId: Int? = null
    var couponName: String? = null
    var id: Int? = null
    var subscriptionId: Int? = null
    var type: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // amount is optional, so a null or absent value leaves it null with no error.
          amount = floatAdapter.fromJson(reader)
        }
        1 -> {
          couponId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponId", "couponId", reader)
        }
        2 -> {
          couponName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponName", "couponName", reader)
        }
        3 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        4 -> {
          subscriptionId = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so input {"id": 3} fails on couponId, the first missing
    // required field.
    return CouponDetailsModelJson(
        amount = amount,
        couponId = couponId ?: throw Util.missingProperty("couponId", "couponId", reader),
        couponName = couponName ?: throw Util.missingProperty("couponName", "couponName", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        subscriptionId = subscriptionId,
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CouponDetailsModelJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    // A null amount is written as JSON null, or the name is dropped if the writer does not
    // serialize nulls.
    floatAdapter.toJson(writer, value.amount)
    writer.name("couponId")
    intAdapter.toJson(writer, value.couponId)
    writer.name("couponName")
    stringAdapter.toJson(writer, value.couponName)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("subscriptionId")
    nullableIntAdapter.toJson(writer, value.subscriptionId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CouponDetailsModelJson").append(')') }
}
