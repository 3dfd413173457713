/*
 * Converts between JSON objects and PaymentMethodJson with Moshi, handing each field to an adapter
 * that is taken from the Moshi instance once, at construction. fromJson matches each key against a
 * fixed name table and collects the values in local nullable variables. It then builds the object,
 * and fails when card, default, id or paymentType is absent or null, while paymentSystem may be
 * missing or null. toJson writes the same five keys in table order.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodJson>() {
  /**
   * The position of each name in this table is the index selectName returns, and the when branches
   * in fromJson depend on it, so reordering or inserting a name means renumbering those branches.
   */
  val options: JsonReader.Options = JsonReader.Options.of("card", "default", "id",
      "paymentType", "paymentSystem")

  val cardAdapter: JsonAdapter<PaymentCardJson> = moshi.adapter(PaymentCardJson::class.java,
      emptySet(), "card")

  /**
   * The Kotlin property is _default but the JSON key is default, and both names are passed to the
   * Util error helpers.
   */
  val defaultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "_default")

  val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  val paymentTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "paymentType")

  val paymentSystemAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "paymentSystem")

  override fun fromJson(reader: JsonReader): PaymentMethodJson {
    reader.beginObject()
    var card: PaymentCardJson? = null
    var _default: Boolean? = null
    var id: Int? = null
    var paymentType: String? = null
    var paymentSystem: String? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> card = cardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card", "card",
            reader)
        1 -> _default = defaultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_default",
            "default", reader)
        2 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> paymentType = paymentTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentType", "paymentType", reader)
        // There is no null check here, because paymentSystem is nullable in the constructor call
        // below.
        4 -> paymentSystem = paymentSystemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here was never seen, so it raises missingProperty,
    // unlike the unexpectedNull raised above for an explicit JSON null.
    return PaymentMethodJson(
        card = card ?: throw Util.missingProperty("card", "card", reader),
        _default = _default ?: throw Util.missingProperty("_default", "default", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        paymentType = paymentType ?: throw Util.missingProperty("paymentType", "paymentType"
            , reader),
        paymentSystem = paymentSystem
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentMethodJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    cardAdapter.toJson(writer, value.card)
    writer.name("default")
    defaultAdapter.toJson(writer, value._default)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("paymentType")
    paymentTypeAdapter.toJson(writer, value.paymentType)
    writer.name("paymentSystem")
    paymentSystemAdapter.toJson(writer, value.paymentSystem)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodJson)"
}
