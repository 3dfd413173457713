/*
 * Converts a promotion achievement JSON object to and from PromotionAchievementJson with Moshi,
 * reusing one child adapter per value type. fromJson reads the object name by name into nullable
 * locals, then builds the model, failing when created, id or ruleId is null or absent. toJson
 * writes all eight names in a fixed order. The options table and the when branches share index
 * order, so they must change together.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see PromotionAchievementJson
 */
class PromotionAchievementJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromotionAchievementJson>() {

  /**
   * Positions here are the indices selectName returns, for example "ruleId" maps to 6, while
   * unlisted names map to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created", "currency", "giftMoney",
      "id", "money", "promoCode", "ruleId", "subscription")

  private val createdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "created")

  private val currencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * Shared by giftMoney and money and built for the boxed Float type; its results are stored here
   * without a null check.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "giftMoney")

  /**
   * Shared by the required id and ruleId, where a null result from it is turned into an
   * unexpectedNull error.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val subscriptionAdapter: JsonAdapter<SubscriptionModelJson>
      =
      moshi.adapter(SubscriptionModelJson::class.java, emptySet(), "subscription")

  override fun toString(): String = "GeneratedJsonAdapter(PromotionAchievementJson)"

  override fun fromJson(reader: JsonReader): PromotionAchievementJson {
    reader.beginObject()
    // Locals start null so a key absent from the object can be detected once the loop ends.
    var created: String? = null
    var currency: String? = null
    var giftMoney: Float? = null
    var id: Long? = null
    var money: Float? = null
    var promoCode: String? = null
    var ruleId: Long? = null
    var subscription: SubscriptionModelJson? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> created = createdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        1 -> currency = currencyAdapter.fromJson(reader)
        2 -> giftMoney = floatAdapter.fromJson(reader)
        3 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> money = floatAdapter.fromJson(reader)
        // promoCode reuses the nullable string adapter built for currency.
        5 -> promoCode = currencyAdapter.fromJson(reader)
        6 -> ruleId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "ruleId",
            reader)
        7 -> subscription = subscriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so an enclosing reader resumes just after this object.
    reader.endObject()
    // Required fields still null here never appeared, so {"id":5} fails with missingProperty for
    // created, while optional ones pass through as null.
    return PromotionAchievementJson(
        created = created ?: throw Util.missingProperty("created", "created", reader),
        currency = currency,
        giftMoney = giftMoney,
        id = id ?: throw Util.missingProperty("id", "id", reader), money = money,
        promoCode = promoCode, ruleId = ruleId ?: throw Util.missingProperty("ruleId", "ruleId",
        reader), subscription = subscription)
  }

  /**
   * Writes every property in options order and rejects a null model, which nullSafe() avoids.
   */
  override fun toJson(writer: JsonWriter, value: PromotionAchievementJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created")
    createdAdapter.toJson(writer, value.created)
    writer.name("currency")
    currencyAdapter.toJson(writer, value.currency)
    writer.name("giftMoney")
    floatAdapter.toJson(writer, value.giftMoney)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("money")
    floatAdapter.toJson(writer, value.money)
    writer.name("promoCode")
    currencyAdapter.toJson(writer, value.promoCode)
    writer.name("ruleId")
    longAdapter.toJson(writer, value.ruleId)
    writer.name("subscription")
    subscriptionAdapter.toJson(writer, value.subscription)
    writer.endObject()
  }
}
