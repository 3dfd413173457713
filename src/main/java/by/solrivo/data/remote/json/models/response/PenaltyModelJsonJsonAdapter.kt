/*
 * Converts between JSON objects and PenaltyModelJson with Moshi. fromJson walks the object once,
 * matching each key against a fixed name table, and stores the values in local nullable variables.
 * It builds the model only after endObject. toJson names all thirteen keys in table order. The
 * adapters are fetched once in the constructor and shared between fields of the same type, so one
 * Float adapter serves all three amounts and one Long adapter serves both id and rideId.
 */
package by.solrivo.data.remote.json.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PenaltyModelJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PenaltyModelJson>() {
  /**
   * The index of each name in this table equals its when branch number in fromJson, for example
   * created is 0 and totalAmount is 12, so inserting a name shifts every later branch.
   */
  val options: JsonReader.Options = JsonReader.Options.of("created", "debitBalance",
      "debitCash", "description", "currency", "id", "note", "paidTime", "penaltyId",
      "penaltyName", "rideId", "status", "totalAmount")

  /**
   * Serves the nullable text fields created, description, currency, note and paidTime, whose
   * results are stored without a null check.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "created")

  /**
   * Requested as the boxed Float type, to match the nullable debitBalance, debitCash and
   * totalAmount that it reads and writes.
   */
  val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "debitBalance")

  val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "penaltyId")

  /**
   * A second String adapter, used only for penaltyName and status, the two required text fields
   * whose null results are rejected.
   */
  val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "penaltyName")

  override fun fromJson(reader: JsonReader): PenaltyModelJson {
    reader.beginObject()
    var created: String? = null
    var debitBalance: Float? = null
    var debitCash: Float? = null
    var description: String? = null
    var currency: String? = null
    var id: Long? = null
    var note: String? = null
    var paidTime: String? = null
    var penaltyId: Int? = null
    var penaltyName: String? = null
    var rideId: Long? = null
    var status: String? = null
    var totalAmount: Float? = null
    // Keys may come in any order, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> created = stringAdapter.fromJson(reader)
        1 -> debitBalance = floatAdapter.fromJson(reader)
        2 -> debitCash = floatAdapter.fromJson(reader)
        3 -> description = stringAdapter.fromJson(reader)
        4 -> currency = stringAdapter.fromJson(reader)
        // An explicit null for a required field fails here with unexpectedNull, which names both
        // the property and the JSON key.
        5 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        6 -> note = stringAdapter.fromJson(reader)
        7 -> paidTime = stringAdapter.fromJson(reader)
        8 -> penaltyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("penaltyId",
            "penaltyId", reader)
        9 -> penaltyName = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "penaltyName", "penaltyName", reader)
        10 -> rideId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rideId",
            "rideId", reader)
        11 -> status = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        12 -> totalAmount = floatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":5,"penaltyId":2,"penaltyName":"a","rideId":9,"status":"b","x":1} skips x as
    // index -1, leaves the eight optional fields null and builds the model, while the same input
    // without rideId raises missingProperty for rideId.
    return PenaltyModelJson(
        created = created,
        debitBalance = debitBalance,
        debitCash = debitCash,
        description = description,
        currency = currency,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        note = note,
        paidTime = paidTime,
        penaltyId = penaltyId ?: throw Util.missingProperty("penaltyId", "penaltyId",
            reader),
        penaltyName = penaltyName ?: throw Util.missingProperty("penaltyName", "penaltyName",
            reader),
        rideId = rideId ?: throw Util.missingProperty("rideId", "rideId", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        totalAmount = totalAmount
    )
  }

  override fun toJson(writer: JsonWriter, value: PenaltyModelJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each of the thirteen keys is named in the same order as the name table, including optional
    // keys holding null, and how those nulls are emitted depends on the writer's null handling.
    writer.beginObject()
    writer.name("created")
    stringAdapter.toJson(writer, value.created)
    writer.name("debitBalance")
    floatAdapter.toJson(writer, value.debitBalance)
    writer.name("debitCash")
    floatAdapter.toJson(writer, value.debitCash)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("note")
    stringAdapter.toJson(writer, value.note)
    writer.name("paidTime")
    stringAdapter.toJson(writer, value.paidTime)
    writer.name("penaltyId")
    intAdapter.toJson(writer, value.penaltyId)
    writer.name("penaltyName")
    nameAdapter.toJson(writer, value.penaltyName)
    writer.name("rideId")
    longAdapter.toJson(writer, value.rideId)
    writer.name("status")
    nameAdapter.toJson(writer, value.status)
    writer.name("totalAmount")
    floatAdapter.toJson(writer, value.totalAmount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PenaltyModelJson)"
}
