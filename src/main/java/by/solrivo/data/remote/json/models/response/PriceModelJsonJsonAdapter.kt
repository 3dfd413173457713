/*
 * Converts a price object between JSON and PriceModelJson using Moshi's streaming reader and
 * writer. fromJson matches each key against the options table by index and reads the value into a
 * nullable local through a typed delegate adapter. It then builds the model, failing when a
 * required field is absent. toJson writes all nine keys in the same fixed order. The delegate
 * adapters are created once in the constructor and shared by both directions, and several of them
 * serve more than one field of the same type.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class PriceModelJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PriceModelJson>() {

  /**
   * The index of each name here is the branch number in fromJson, so inserting or reordering a
   * name shifts every later case; for example "price" is index 5 and lands in the priceAdapter
   * branch.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
        "currency",
        "pausePrice",
        "pauseUnitCount",
        "pauseUnitCountMax",
        "pauseUnitType",
        "price",
        "unitCount",
        "unitType",
        "unlockPrice")

  val currencyAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "currency")

  /**
   * The boxed Float is requested so the optional pause fields can hold null, unlike priceAdapter,
   * which uses the primitive type.
   */
  val pausePriceAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "pausePrice")

  val pauseUnitCountAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "pauseUnitCount")

  val pauseUnitTypeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "pauseUnitType")

  val priceAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java, emptySet(), "price")

  val unitCountAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "unitCount")

  override fun fromJson(reader: JsonReader): PriceModelJson {
        reader.beginObject()
        var currency: String? = null
        var pausePrice: Float? = null
        var pauseUnitCount: Int? = null
        var pauseUnitCountMax: Int? = null
        var pauseUnitType: String? = null
        var price: Float? = null
        var unitCount: Int? = null
        var unitType: String? = null
        var unlockPrice: Float? = null
        // Locals stay null until their key is seen, and a key repeated in the object overwrites
        // the earlier value, so the last one wins.
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
            -1 -> {
              // selectName returns -1 for a key outside options; the name and its whole value,
              // even a nested object, are skipped so parsing continues past unknown fields.
              reader.skipName()
              reader.skipValue()
            }
            // A key present with JSON null throws here while reading, whereas a key that never
            // appears is caught after endObject by missingProperty; for example {"currency":null}
            // fails at this line.
            0 -> currency = this.currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
            1 -> pausePrice = this.pausePriceAdapter.fromJson(reader) 
            2 -> pauseUnitCount= this.pauseUnitCountAdapter.fromJson(reader)
            3 -> pauseUnitCountMax = this.pauseUnitCountAdapter.fromJson(reader)
            4 -> pauseUnitType = this.pauseUnitTypeAdapter.fromJson(reader)
            5 -> price = this.priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
            6 -> unitCount = this.unitCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitCount", "unitCount", reader)
            // unitType is read with the String adapter created for currency, and unlockPrice below
            // is read with the Float adapter created for price.
            7 -> unitType = this.currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitType", "unitType", reader)
            8 -> unlockPrice = this.priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unlockPrice", "unlockPrice", reader)
            else -> {}
            }
          }
        reader.endObject()
        return PriceModelJson(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            unitCount = unitCount ?: throw Util.missingProperty("unitCount", "unitCount", reader),
            unitType = unitType ?: throw Util.missingProperty("unitType", "unitType", reader),
            unlockPrice = unlockPrice ?: throw Util.missingProperty("unlockPrice", "unlockPrice", reader),
            pausePrice = pausePrice,
            pauseUnitCount = pauseUnitCount,
            pauseUnitCountMax = pauseUnitCountMax,
            pauseUnitType = pauseUnitType
            )
        }

  override fun toJson(writer: JsonWriter, value: PriceModelJson?) {
    // Null input is rejected; callers that need to write null must wrap this adapter with
    // nullSafe.
    val json = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()

    writer.name("currency")
    this.currencyAdapter.toJson(writer, json.currency)

    writer.name("pausePrice")
    this.pausePriceAdapter.toJson(writer, json.pausePrice)

    writer.name("pauseUnitCount")
    this.pauseUnitCountAdapter.toJson(writer, json.pauseUnitCount)

    writer.name("pauseUnitCountMax")
    this.pauseUnitCountAdapter.toJson(writer, json.pauseUnitCountMax)

    writer.name("pauseUnitType")
    this.pauseUnitTypeAdapter.toJson(writer, json.pauseUnitType)

    writer.name("price")
    this.priceAdapter.toJson(writer, json.price)

    writer.name("unitCount")
    this.unitCountAdapter.toJson(writer, json.unitCount)

    writer.name("unitType")
    this.currencyAdapter.toJson(writer, json.unitType)

    writer.name("unlockPrice")
    this.priceAdapter.toJson(writer, json.unlockPrice)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PriceModelJson)"
}
