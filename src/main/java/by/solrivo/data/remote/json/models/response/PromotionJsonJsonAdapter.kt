/*
 * Maps the top-level promotion JSON to PromotionJson and back, delegating the nested promo object
 * and both lists to adapters Moshi resolves at construction. fromJson collects the six fields into
 * nullable locals, rejects a null or missing canGetBonus, progress or promo, and leaves the lists
 * and rulesUrl null when absent. toJson writes the six names in options order. The list adapters
 * need element types that a plain class literal cannot carry, so they are assigned in the init
 * block rather than at declaration.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.ParameterizedType

/**
 * @see PromotionJson
 */
class PromotionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionJson>() {

  private val options: JsonReader.Options = JsonReader.Options.of("achievements", "canGetBonus",
      "progress", "promo", "rules", "rulesUrl")

  /**
   * Has no initializer, so the init block must assign it exactly once.
   */
  private val achievementsAdapter: JsonAdapter<List<PromotionAchievementJson>?>

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "canGetBonus")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "progress")

  private val promoAdapter: JsonAdapter<PromotionDetailsJson>
      =
      moshi.adapter(PromotionDetailsJson::class.java, emptySet(), "promo")

  private val rulesAdapter: JsonAdapter<List<PromotionRuleJson>?>

  private val rulesUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "rulesUrl")

  init {
    // List::class.java alone erases the element type; the parameterized type lets Moshi build a
    // list adapter whose elements use the PromotionAchievementJson adapter.
    val type: ParameterizedType = Types.newParameterizedType(List::class.java,
        PromotionAchievementJson::class.java)
    achievementsAdapter = moshi.adapter(type, emptySet(), "achievements")
    val type1: ParameterizedType = Types.newParameterizedType(List::class.java,
        PromotionRuleJson::class.java)
    rulesAdapter = moshi.adapter(type1, emptySet(), "rules")
  }

  override fun toString(): String = "GeneratedJsonAdapter(PromotionJson)"

  override fun fromJson(reader: JsonReader): PromotionJson {
    reader.beginObject()
    var achievements: List<PromotionAchievementJson>? = null
    var canGetBonus: Boolean? = null
    var progress: Float? = null
    var promo: PromotionDetailsJson? = null
    var rules: List<PromotionRuleJson>? = null
    var rulesUrl: String? = null
    // An unknown key such as "banner" gets -1 and is skipped along with its whole value, nested
    // objects included.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> achievements = achievementsAdapter.fromJson(reader)
        1 -> canGetBonus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "canGetBonus", "canGetBonus", reader)
        2 -> progress = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
          "progress", reader)
        // The nested promo object goes whole to the details adapter, whose own required-field
        // errors propagate out of this call.
        3 -> promo = promoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promo", "promo",
          reader)
        4 -> rules = rulesAdapter.fromJson(reader)
        5 -> rulesUrl = rulesUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without "progress" fails here with missingProperty even if every other field parsed.
    return PromotionJson(achievements = achievements, canGetBonus = canGetBonus ?: throw
    Util.missingProperty("canGetBonus", "canGetBonus", reader), progress = progress ?: throw
    Util.missingProperty("progress", "progress", reader),
        promo = promo ?: throw Util.missingProperty("promo", "promo", reader), rules = rules,
        rulesUrl = rulesUrl)
  }

  /**
   * Same null rule as the other adapters: a null model throws, so nullSafe() is needed to emit
   * null.
   */
  override fun toJson(writer: JsonWriter, value: PromotionJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("achievements")
    achievementsAdapter.toJson(writer, value.achievements)
    writer.name("canGetBonus")
    booleanAdapter.toJson(writer, value.canGetBonus)
    writer.name("progress")
    floatAdapter.toJson(writer, value.progress)
    writer.name("promo")
    promoAdapter.toJson(writer, value.promo)
    writer.name("rules")
    rulesAdapter.toJson(writer, value.rules)
    writer.name("rulesUrl")
    rulesUrlAdapter.toJson(writer, value.rulesUrl)
    writer.endObject()
  }
}
