package by.solrivo.data.remote.json.models.response

import b.m.a.d0
import b.m.a.g0
import b.m.a.j0.b_2
import b.m.a.u
import b.m.a.z
import i0.t.p

/**
 * Reads and writes PriceModelJson. currency, price, unitCount, unitType and unlockPrice are
 * required, and the four pause fields may be null or absent.
 */
class PriceModelJsonJsonAdapter(moshi: g0) : u<PriceModelJson>() {

  /**
   * Branch numbers in the read method's when are positions in this list, so reordering or
   * inserting a name means renumbering those branches.
   */
  val options: z.a = z.a.a(
        "currency",
        "pausePrice",
        "pauseUnitCount",
        "pauseUnitCountMax",
        "pauseUnitType",
        "price",
        "unitCount",
        "unitType",
        "unlockPrice")

  /**
   * Shared by currency and unitType, which are both required strings.
   */
  val currencyAdapter: u<String> = moshi.d(
        String::class.java,
        p.o, "currency")

  val pausePriceAdapter: u<Float?> = moshi.d(
        Float::class.javaObjectType, p.o, "pausePrice")

  /**
   * Shared by pauseUnitCount and pauseUnitCountMax.
   */
  val pauseUnitCountAdapter: u<Int?> = moshi.d(
        Int::class.javaObjectType, p.o, "pauseUnitCount")

  val pauseUnitTypeAdapter: u<String?> = moshi.d(
        String::class.java, p.o, "pauseUnitType")

  /**
   * Shared by price and unlockPrice.
   */
  val priceAdapter: u<Float> = moshi.d(
        Float::class.java, p.o, "price")

  val unitCountAdapter: u<Int> = moshi.d(
        Int::class.java, p.o, "unitCount")

  override fun a(reader: z): PriceModelJson {
        reader.d()
        var currency: String? = null
        var pausePrice: Float? = null
        var pauseUnitCount: Int? = null
        var pauseUnitCountMax: Int? = null
        var pauseUnitType: String? = null
        var price: Float? = null
        var unitCount: Int? = null
        var unitType: String? = null
        var unlockPrice: Float? = null
        // A repeated key overwrites the earlier value, and indices outside 0..8 other than -1 are
        // ignored.
        while (reader.I()) {
          when (reader.M0(this.options)) {
            -1 -> {
              reader.O0()
              reader.P0()
            }
            // A required key present with a null value throws here, before the object is built.
            0 -> currency = this.currencyAdapter.a(reader) ?: throw b_2.o("currency", "currency", reader)
            1 -> pausePrice = this.pausePriceAdapter.a(reader) 
            2 -> pauseUnitCount= this.pauseUnitCountAdapter.a(reader)
            3 -> pauseUnitCountMax = this.pauseUnitCountAdapter.a(reader)
            4 -> pauseUnitType = this.pauseUnitTypeAdapter.a(reader)
            5 -> price = this.priceAdapter.a(reader) ?: throw b_2.o("price", "price", reader)
            6 -> unitCount = this.unitCountAdapter.a(reader) ?: throw b_2.o("unitCount", "unitCount", reader)
            7 -> unitType = this.currencyAdapter.a(reader) ?: throw b_2.o("unitType", "unitType", reader)
            8 -> unlockPrice = this.priceAdapter.a(reader) ?: throw b_2.o("unlockPrice", "unlockPrice", reader)
            else -> {}
            }
          }
        reader.o()
        // A required key that never appeared throws here instead, and the pause fields pass
        // through as null.
        return PriceModelJson(
            currency = currency ?: throw b_2.h("currency", "currency", reader),
            price = price ?: throw b_2.h("price", "price", reader),
            unitCount = unitCount ?: throw b_2.h("unitCount", "unitCount", reader),
            unitType = unitType ?: throw b_2.h("unitType", "unitType", reader),
            unlockPrice = unlockPrice ?: throw b_2.h("unlockPrice", "unlockPrice", reader),
            pausePrice = pausePrice,
            pauseUnitCount = pauseUnitCount,
            pauseUnitCountMax = pauseUnitCountMax,
            pauseUnitType = pauseUnitType
            )
        }

  override fun e(writer: d0, value: PriceModelJson?) {
    // Null input throws rather than writing anything.
    val json = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

    writer.d()

    // All nine keys are written in options order, including the nullable pause fields.
    writer.Z("currency")
    this.currencyAdapter.e(writer, json.currency)

    writer.Z("pausePrice")
    this.pausePriceAdapter.e(writer, json.pausePrice)

    writer.Z("pauseUnitCount")
    this.pauseUnitCountAdapter.e(writer, json.pauseUnitCount)

    writer.Z("pauseUnitCountMax")
    this.pauseUnitCountAdapter.e(writer, json.pauseUnitCountMax)

    writer.Z("pauseUnitType")
    this.pauseUnitTypeAdapter.e(writer, json.pauseUnitType)

    writer.Z("price")
    this.priceAdapter.e(writer, json.price)

    writer.Z("unitCount")
    this.unitCountAdapter.e(writer, json.unitCount)

    writer.Z("unitType")
    this.currencyAdapter.e(writer, json.unitType)

    writer.Z("unlockPrice")
    this.priceAdapter.e(writer, json.unlockPrice)

    writer.z()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PriceModelJson)"
}
