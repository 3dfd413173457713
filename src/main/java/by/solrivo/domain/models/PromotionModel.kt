/*
 * A promotion with its progress, bonus flag, details and two optional lists, flattened to a Parcel
 * by hand. writeToParcel writes each nullable list as a 1/0 flag followed by its size and items.
 * createFromParcel reads the same sequence and hands nested items to the item types' creators, so
 * both methods must be changed together.
 */
package by.solrivo.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PromotionModel(
    val achievements: List<PromotionAchievementModel>?,
    val canGetBonus: Boolean,
    val progress: Int,
    val promo: PromotionDetailsModel,
    val rules: List<PromotionRuleModel>?,
    val rulesUrl: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Lists are written as a presence flag, then size and items
        if (achievements != null) {
            writeInt(1)
            writeInt(achievements.size)
            for (achievement in achievements) {
                achievement.writeToParcel(parcel, 0)
            }
        } else {
            writeInt(0)
        }
        // Booleans are written as 1 or 0, and any non-zero int reads back as true.
        writeInt(if (canGetBonus) 1 else 0)
        writeInt(progress)
        // Details are written inline with no presence flag, so promo is always read back, between
        // progress and the rules flag.
        promo.writeToParcel(parcel, 0)
        if (rules != null) {
            writeInt(1)
            writeInt(rules.size)
            for (rule in rules) {
                rule.writeToParcel(parcel, 0)
            }
        } else {
            writeInt(0)
        }
        writeString(rulesUrl)
    }

    companion object CREATOR : Parcelable.Creator<PromotionModel> {
        override fun createFromParcel(source: Parcel): PromotionModel = with(source) {
            val achievements = if (readInt() != 0) {
                val size = readInt()
                val list = ArrayList<PromotionAchievementModel>(size)
                // The item creator is looked up by type through kotlinx.parcelize, while rules
                // below use PromotionRuleModel's companion directly.
                repeat(size) { list.add(parcelableCreator<PromotionAchievementModel>().createFromParcel(this)) }
                list
            } else null
            val canGetBonus = readInt() != 0
            val progress = readInt()
            val promo = PromotionDetailsModel.createFromParcel(this)
            val rules = if (readInt() != 0) {
                val size = readInt()
                val list = ArrayList<PromotionRuleModel>(size)
                repeat(size) { list.add(PromotionRuleModel.createFromParcel(this)) }
                list
            } else null
            // rulesUrl is read inside the argument list, after rules, which matches its place as
            // the last value written.
            PromotionModel(
                achievements,
                canGetBonus,
                progress,
                promo,
                rules,
                readString()
            )
        }

        override fun newArray(size: Int): Array<PromotionModel?> = arrayOfNulls(size)
    }
}
