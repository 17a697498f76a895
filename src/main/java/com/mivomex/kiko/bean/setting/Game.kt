/*
 * Holds one game entry's price, discount, date, rating and category data, turns it into display
 * strings and styled spans, and carries it across Android Parcels. Every computed property is a
 * getter over the constructor fields and over other getters, so nothing is cached and each read
 * recomputes. For instance, discussCategoryStr, mcCategoryStr and pubDateCategoryStr build on
 * categoryStr, and countryStr and recommendRateStr4Search build on priceStr and priceRawStr. Game
 * and its nested GamePrice, ElectronicsListItem and TrialInfo each write their fields in a fixed
 * order, and their Creator reads them back in that same order. Nested objects are written inline
 * after a presence flag, so any new field must sit at the same position in both writeToParcel and
 * createFromParcel.
 */
package com.mivomex.kiko.bean.setting

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.ext.resolveColor
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import format.DecimalFormatter
import java.util.regex.Pattern

/**
 * Every constructor parameter has a default, so a Game can be built from partial data. The
 * data-class equals, hashCode and copy cover only these parameters, not the derived getters below.
 * The display getters read cutOff, while cutoff is only carried through the parcel.
 */
data class Game(
    val chinese: String? = "",
    var gameId: String? = "",
    var oldGameId: String? = "",
    var gameIdNew: String? = "",
    var icon: String? = null,
    val banner: String? = "",
    val mcScore: Int? = 0,
    var name: String? = "",
    val erectImg: String? = "",
    val originPrice: Double? = null,
    var platform: Int = 1,
    var subPlatform: Int? = 1,
    val moduleId: Int? = null,
    val price: Double? = null,
    val plusPrice: Double? = null,
    val priceCountry: String? = "",
    val pubDate: String? = "",
    val pubDateLong: Long? = 0,
    val pubDateStr: String?="",
    val recommendLevel: Int? = null,
    val subName: String? = "",
    val preorder: Int? = null,
    val discountLeftTime: String? = "",
    val cutoff: Int? = null,
    val cutOff: Int? = null,
    val plusCutOff: Int? = null,
    val category: List<String>? = null,
    val xgpCategory: List<String>? = null,
    val isLowest: Int? = null,
    val recommendRate: Int? = null,
    val commentCount: Int? = null,
    var discountEffective: Int? = null,
    var cheapestInfo: String? = "",
    val iconColor: String? = null,
    val bannerColor: String? = null,
    val jumpDiscountCutOff: Int? = null,
    val jumpDiscountPriceStr: String? = null,
    val totalUserReviewRate: String? = null,
    var jumpCutOffTips: String? = null,
    val recommendContent: String? = "",
    val steamDeck: Int? = null,
    val jumpCutOff: Boolean? = false,
    val trialInfo: TrialInfo? = null,
    val electronics: ElectronicsListItem? = null,
    val pubDateBrief: String? = null,
    var checked: Boolean? = false,
    val developer: String? = null,
    val publisher: String? = null,
    val commentNum: Int? = 0,
    val commented: Boolean? = false,
    val firstPrice: GamePrice? = null,
    val secondPrice: GamePrice? = null,
    val rankState: Int? = null,
    val joinDate: String? = null,
    var groupKey: String? = null,
    val orderValue: Int? = null,
    val add: Boolean? = null,
    val memberPriceTag: String? = null,
    var useCredit: Int? = null,
    val jumpOffCountry: String? = null
    ) : Parcelable {
    // Builds a short category label: a single category is returned whole, and longer lists are
    // trimmed to a few short entries.
    public val categoryStr: String
        get() {
            // A null or empty list yields "" rather than null, so callers can test the result with
            // isBlank.
            if (category.isNullOrEmpty()) {
                return ""
            }
            if (category.size == 1) {
                return category[0]
            }
            // Only entries shorter than 4 characters are appended, and only while the builder is
            // still under 4 characters, each followed by a space.
            val joinedCategories = StringBuilder("")
            category.forEach {
                // With ["A","B","C"], "A " gives length 2 and "B " gives length 4, after which
                // nothing more is added, so the result is "A B ". With ["RPG","X"], the result is
                // "RPG ".
                if (it.length < 4 && joinedCategories.length < 4) {
                    joinedCategories.append(it)
                    joinedCategories.append(" ")
                }
                if (joinedCategories.length > 6) {
                    return@forEach
                }
            }
            return joinedCategories.toString()
        }

    // Joins a recommend-rate part and a review-count part with three spaces between them. The
    // separator is added even when both parts are empty.
    val commentStr: String
        get() {
            var commentRateStr = ""
            if ((commentNum ?: 0) > 10) {
                if ((recommendRate ?: 0) > 0) {
                    commentRateStr = "${recommendRate}%推荐率　"
                }
            }

            var commentNumStr = ""
            if ((commentNum ?: 0) > 10) {
                commentNumStr = "${commentNum}人评测"
            }
            return commentRateStr + "   " + commentNumStr
        }

    /**
     * 游戏区域Str
     */
    val countryStr: String
        get() = if (jumpOffCountry.isNullOrEmpty()) { if ((priceCountry ?: "").isNotBlank() && (!priceRawStr.isBlank() || !priceStr.isBlank())) "(${priceCountry}区)" else "" } else { "($jumpOffCountry)" }


    // Produces a discount span such as "30%折扣", or an empty builder when cutOff is null, zero or
    // negative.
    val cutOffStr1: SpannableStringBuilder
        get() = if ((cutOff ?: 0) <= 0) {
            SpannableStringBuilder("")
        } else {
            val span = SpannableStringBuilder("${cutOff}%折扣")
            // The bold span ends at the length of the number plus "%". For cutOff 30 that covers
            // the first three characters, "30%".
            span.setSpan(StyleSpan(Typeface.BOLD), 0, "${cutOff}%".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 粗体字
            span
        }

    // A non-blank jumpCutOffTips overrides the numeric discount entirely. Otherwise cutOff 25
    // gives "-25%".
    val cutoffStr: String
        get() {
            return if (!jumpCutOffTips.isNullOrBlank()) {
                jumpCutOffTips ?: ""
            } else if ((cutOff ?: 0) > 0) {
                "-${cutOff}%"
            } else {
                ""
            }
        }
    // In the else branch, "$pubDateStr" refers to the pubDateStr property. With a non-blank
    // developer "A" and a blank publisher, the result is pubDate + "/A" + the property pubDateStr.
    val dateStr: String
        get() {
            return "$pubDate${if (!developer.isNullOrBlank()) "/$developer" else ""}" +
                if (!publisher.isNullOrBlank()) "/$publisher" else "$pubDateStr"
        }

    // Adds the "剩余" prefix only when discountLeftTime does not already contain it, so the prefix
    // never appears twice.
    val discountLeftDaysStr: String
        get() {
            return when {
                discountLeftTime.isNullOrBlank() -> ""
                discountLeftTime?.contains("剩余") == true -> discountLeftTime ?: ""
                else -> "剩余$discountLeftTime"
            }
        }

    // Joins recommendContent and categoryStr with a full-width bar when both have text, and falls
    // back to whichever one is non-blank.
    val discussCategoryStr: String
        get() = when {
            !recommendContent.isNullOrBlank() && !categoryStr.isBlank() -> recommendContent + "｜" + categoryStr
            !recommendContent.isNullOrBlank() -> recommendContent
            !categoryStr.isBlank() -> categoryStr
             else-> ""
                                    }
    // Builds a span with the bold recommend label first, an optional bar, and then
    // recommendContent unstyled.
    val jumpHighCategoryStr: SpannableStringBuilder
        get() {
            val span = SpannableStringBuilder()
            if (!recommendLabelStr.isBlank()) {
                span.append(recommendLabelStr)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold style from spreading onto the text
                // appended after the label.
                span.setSpan(StyleSpan(Typeface.BOLD), 0, recommendLabelStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 粗体字

                // The white colour is applied only when ActivityUtils.getTopActivity() returns non-null. Otherwise the
                // label stays bold but keeps its default colour.
                if (ActivityUtils.getTopActivity() != null) span.setSpan(ForegroundColorSpan(android.R.color.white.resolveColor(ActivityUtils.getTopActivity())), 0, recommendLabelStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The separator is added only when both the label and the content exist, so a lone
            // part has no dangling bar.
            if (!recommendLabelStr.isBlank() && !recommendContent.isNullOrBlank()) span.append(" ｜")
            span.append(recommendContent?:"")
            return span
        }

    // Combines the recommend label with the review count. Because recommendCountStr starts with a
    // space, level 2 with 30 comments reads "推荐 ｜  30人评测".
    val jumpHighStr: SpannableStringBuilder
        get() {
            val span = SpannableStringBuilder()
            if (!recommendLabelStr.isBlank()) {
                span.append(recommendLabelStr)
            }
            if (!recommendLabelStr.isBlank() && !recommendCountStr.isBlank()) span.append(" ｜ ")
            span.append(recommendCountStr)
            return span
        }
    // Prefixes the MC score only when it is positive. A score of 80 with category "A " gives
    // "MC评分80｜A ".
    val mcCategoryStr: String
        get() {
            return if ((mcScore ?: 0) > 0 && !categoryStr.isBlank()) "MC评分${mcScore}｜$categoryStr"
            else if ((mcScore ?: 0) > 0) "MC评分$mcScore"
            else if (!categoryStr.isBlank()) categoryStr
            else ""
        }
    // A plusCutOff of 100 is treated as a full waiver and shown as a fixed label. Other positive
    // values use the same bold-percentage layout as cutOffStr1.
    val plusCutOffStr: SpannableStringBuilder
        get() = when (plusCutOff) {
            null, 0 -> SpannableStringBuilder("")
            100 -> SpannableStringBuilder("会员限免")
            else -> {
                val span = SpannableStringBuilder("${plusCutOff}%折扣")
                span.setSpan(StyleSpan(Typeface.BOLD), 0, "${plusCutOff}%".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 粗体字
                span
            }
        }

    // Returns priceRawStr unchanged; countryStr is not appended here.
    fun getPriceRawAndCountryStr(): String {
        return priceRawStr
    }

    /**
     * 原价带￥
     */
    val priceRawStr: String
        get() {
            // The formatting branch is reached only when cutOff is positive and price differs from
            // originPrice. A null originPrice is formatted as 0.0, and the fraction-digit count
            // passed to NumberUtils.format comes from DecimalFormatter.round.
            return if ((cutOff ?: 0) <= 0) {
                ""
            } else if (price == originPrice) { // 原价等于现价
                ""
            } else if (cutOff != null && cutOff == 0 && (plusCutOff ?: 0) > 0) {
                ""
            } else if (cutOff == null || cutOff != 0) {
                "¥${NumberUtils.format(originPrice ?: 0.0, DecimalFormatter.round(originPrice ?: 0.0))}"
            } else {
                ""
            }
        }

    // A non-empty jumpDiscountPriceStr wins and is shown as given after "¥". Every non-empty
    // result ends with a trailing space.
    val priceStr: String
        get() = if (jumpDiscountPriceStr.isNullOrEmpty()) {
            when {
                // A null or negative price yields "". Zero is shown as the free label, and any
                // other price is formatted the same way as priceRawStr.
                price == null || price < 0 -> {
                    ""
                }
                price == 0.0 -> {
                    "免费 "
                }
                else -> {
                    "¥${NumberUtils.format(price, DecimalFormatter.round(price))} "
                }
            }
        } else "¥${jumpDiscountPriceStr} "

    /**
     * pubDate及categoryStr有值时显示，MM月dd日发售｜categoryStr
     */
    public val pubDateCategoryStr: String
        get() {
            // When TimeUtils.string2Date returns null for a malformed pubDate, the raw pubDate
            // text is used before "发售".
            return when {
                // pubDate is parsed as "yyyy-MM-dd" and re-formatted as "MM月dd日" through TimeUtils.
                !pubDate.isNullOrBlank() && !categoryStr.isBlank() -> (TimeUtils.string2Date(pubDate, "yyyy-MM-dd")?.let { TimeUtils.date2String(it, "MM月dd日") } ?: pubDate) + "发售｜" + categoryStr
                !pubDate.isNullOrBlank() -> (TimeUtils.string2Date(pubDate, "yyyy-MM-dd")?.let { TimeUtils.date2String(it, "MM月dd日") } ?: pubDate) + "发售"
                !categoryStr.isBlank() -> categoryStr
                else ->""
            }
        }

    // Appends the release suffix to pubDate as stored, without any reformatting.
    public val pubDateMobileStr: String
        get() = if (pubDate.isNullOrBlank()) "" else "$pubDate" +"发售"

    // Null, blank, the literal "待定", and the one fixed date literal checked here all display as
    // "待定".
    public val pubDateShow: String
        get() = if (pubDate?.isBlank() != false|| TextUtils.equals("待定", pubDate) || "2030-12-31" == pubDate) "待定"
            else {
            // The pattern checks only the digit layout, not calendar validity, and the pattern is
            // recompiled on every read.
            val p = Pattern.compile("\\d{4}-\\d{2}-\\d{2}")
            val m = p.matcher(pubDate ?: "")
            // For a value in yyyy-MM-dd form, substring(5,7) takes the month and substring(8,10)
            // the day. Any other text gets the suffix appended unchanged.
            if (m.matches()) pubDate.substring(5, 7)+ "月" + pubDate.substring(8, 10)+ "日发售" else pubDate + "发售"
        }

    /**
     * totalUserReviewRate属性有值时显示，totalUserReviewRate｜categoryStr
     */
    public val rateCategorySteamStr: String
        get() = when {
            // Same fallback pattern as discussCategoryStr, but it leads with totalUserReviewRate
            // instead of recommendContent.
            !totalUserReviewRate.isNullOrBlank() && !categoryStr.isBlank() -> totalUserReviewRate + "｜" + categoryStr
            !totalUserReviewRate.isNullOrBlank() -> totalUserReviewRate
            !categoryStr.isBlank() -> categoryStr
             else->""
                                    }

    // Shows the review count only from 10 comments upward (null counts as 0). The leading space is
    // part of the result.
    public val recommendCountStr: String
        get() {
            if ((commentCount ?: 0) < 10) {
                return ""
            }
            return " ${commentCount}人评测"
        }

    public val recommendLabelStr: String
        get() {
            // Maps recommendLevel from -4 to 4 onto fixed labels. Null or any other value gives
            // "", which the span getters test with isBlank.
            return when (recommendLevel) {
                -4 -> "极力不推荐"
                -3 -> "特别不推荐"
                -2 -> "不推荐"
                -1 -> "多半不推荐"
                4 -> "极力推荐"
                3 -> "特别推荐"
                2 -> "推荐"
                1 -> "多半推荐"
                0 -> "褒贬不一"
                else -> ""
            }
        }

    public val recommendRateStr: String
        get() {
            // Requires at least 10 comments and a positive rate. With commentCount 12 and
            // recommendRate 90, the result is "推荐率90%".
            if ((commentCount ?: 0) < 10) {
                return ""
            } else if ((recommendRate ?: 0) > 0) {
                return "推荐率${recommendRate}%"
            }
            return ""
        }

    val recommendRateStr4Search: String
        get() {
            // pubDateBrief takes precedence over the rate. The " · " separator is appended only
            // when priceStr, priceRawStr or countryStr will follow with text.
            return if (!pubDateBrief.isNullOrBlank()) {
                pubDateBrief + (if (priceStr.isNullOrBlank() && priceRawStr.isNullOrBlank() && countryStr.isNullOrBlank()) "" else " · ")
            } else if ((recommendRate ?: 0) > 0) {
                "${recommendRate}%推荐" + (if (priceStr.isNullOrBlank() && priceRawStr.isNullOrBlank() && countryStr.isNullOrBlank()) "" else " · ")
            } else {
                ""
            }
        }

    // Falls back to subName when name is null or blank, and to "" when both are. The toString call
    // turns the nullable result into a String.
    public val singleName: String
        get() = (if(!name.isNullOrBlank()) name else if(!name.isNullOrBlank())"" else if(!subName.isNullOrBlank()) subName else "").toString()

    // Tags are collected in a fixed order: the ';'-separated pieces of chinese, then the preorder
    // tag, then the lowest-price tag, then xgpCategory entries. Duplicates are kept.
    public val tagList: List<String>
        get() {
            val tags = mutableListOf<String>()
            // Blank pieces are skipped, so "A;;B" contributes only "A" and "B".
            if (!chinese.isNullOrBlank()) {
                chinese?.split(";")?.forEach {
                    if (!it.isNullOrBlank()) {
                        if (!it.isNullOrBlank()) tags.add(it)
                    }
                }
            }
            if (preorder == 1) tags.add("可预购")
            if (isLowest == 1) { //史低
                tags.add("史低")
            }
            xgpCategory?.forEach {
                if (!it.isNullOrBlank()) tags.add(it)
            }
            return tags
        }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable number or boolean is written as a presence int (0 = null, 1 = present)
    // followed by its value. Strings and string lists go through writeString and writeStringList.
    // This order is the wire format that Creator.createFromParcel reads back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(chinese)
            writeString(gameId)
            writeString(oldGameId)
            writeString(gameIdNew)
            writeString(icon)
            writeString(banner)
            // The flag/value pair lets the reader tell null apart from 0, which the later display
            // getters handle differently.
            if (mcScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(mcScore)
            }
            writeString(name)
            writeString(erectImg)
            if (originPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(originPrice)
            }
            // platform is non-null, so it is written without a presence flag, and the reader takes
            // it with a single readInt.
            writeInt(platform)
            // subPlatform is a var, so it is copied into a local to allow the null check to
            // smart-cast before writeInt.
            val subPlatform = this@Game.subPlatform
            if (subPlatform == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(subPlatform)
            }
            if (moduleId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(moduleId)
            }
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(price)
            }
            if (plusPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(plusPrice)
            }
            writeString(priceCountry)
            writeString(pubDate)
            if (pubDateLong == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(pubDateLong)
            }
            writeString(pubDateStr)

            if (recommendLevel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(recommendLevel)
            }
            writeString(subName)
            if (preorder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(preorder)
            }
            writeString(discountLeftTime)
            if (cutoff == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cutoff)
            }

            if (cutOff == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cutOff)
            }
            if (plusCutOff == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(plusCutOff)
            }
            // The lists are written without a separate flag, and createStringArrayList on the
            // reading side restores a null list as null.
            writeStringList(category)
            writeStringList(xgpCategory)

            if (isLowest == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isLowest)
            }
            if (recommendRate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(recommendRate)
            }
            if (commentCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(commentCount)
            }

            val discountEffective = this@Game.discountEffective
            if (discountEffective == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(discountEffective)
            }
            writeString(cheapestInfo)
            writeString(iconColor)
            writeString(bannerColor)

            if (jumpDiscountCutOff == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(jumpDiscountCutOff)
            }
            writeString(jumpDiscountPriceStr)
            writeString(totalUserReviewRate)
            writeString(jumpCutOffTips)
            writeString(recommendContent)

            if (steamDeck == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(steamDeck)
            }
            // Booleans are stored as ints: the flag first, then 1 for true and 0 for false.
            if (jumpCutOff == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (jumpCutOff) 1 else 0)
            }
            // Nested objects are written inline through their own writeToParcel after the flag,
            // not through writeParcelable. The reader must therefore call the matching CREATOR
            // directly.
            if (trialInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                trialInfo.writeToParcel(parcel, flags)
            }
            if (electronics == null) {
                writeInt(0)
            } else {
                writeInt(1)
                electronics.writeToParcel(parcel, flags)
            }
            writeString(pubDateBrief)

            if (checked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (checked == true) 1 else 0)
            }
            writeString(developer)
            writeString(publisher)
            if (commentNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(commentNum)
            }
            if (commented == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (commented == true) 1 else 0)
            }
            if (firstPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                firstPrice.writeToParcel(parcel, flags)
            }

            if (secondPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                secondPrice.writeToParcel(parcel, flags)
            }
            if (rankState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rankState)
            }
            writeString(joinDate)
            writeString(groupKey)

            if (orderValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(orderValue)
            }
            if (add == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (add == true) 1 else 0)
            }
            writeString(memberPriceTag)
            val useCredit = this@Game.useCredit
            if (useCredit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(useCredit)
            }
            // jumpOffCountry is the last field written. Any new field must be added here and at
            // the matching position in createFromParcel.
            writeString(jumpOffCountry)
        }
    }

    /**
     * game 價格信息
     */
    data class GamePrice(
        val price: Double? = null,
        val originPrice: Double? = null,
        var country: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Uses the same flag-then-value layout for the two prices, followed by country as a
         * nullable string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (price == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(price)
            }
            if (originPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(originPrice)
            }
            parcel.writeString(country)
        }

        class Creator : Parcelable.Creator<GamePrice> {
            /**
             * Reads in write order. The originPrice test uses != 0, which accepts the same 1 flag
             * that writeToParcel emits.
             */
            override fun createFromParcel(parcel: Parcel): GamePrice {
                return GamePrice(
                    price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    originPrice = if (parcel.readInt() != 0) parcel.readDouble() else null,
                    country = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GamePrice?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GamePrice> = Creator()
        }
    }

    data class ElectronicsListItem(
        //电子商品的ID
        val entryId: String? = null,
        //最近一次低点
        val recentLowestTimeStr: String? = null,
        //差价
        val diffPrice: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * diffPrice is a non-null Int, so it is written without a presence flag, unlike the
         * nullable numbers in Game.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(entryId)
            parcel.writeString(recentLowestTimeStr)
            parcel.writeInt(diffPrice)
        }

        /**
         * Reads the three fields back in the same order in which ElectronicsListItem.writeToParcel
         * wrote them.
         */
        class Creator : Parcelable.Creator<ElectronicsListItem> {
            override fun createFromParcel(parcel: Parcel): ElectronicsListItem {
                return ElectronicsListItem(
                    entryId = parcel.readString(),
                    recentLowestTimeStr = parcel.readString(),
                    diffPrice = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ElectronicsListItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ElectronicsListItem> = Creator()
        }
    }

    data class TrialInfo(
        val isTrialAccount: Int,
        //试用版支持的产品订单页地址
        val orderDetailUrl: String?,
        //试用版产品价格
        val trialSkuPrice: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * trialSkuPrice is non-null by type, so the reader's !! on it matches what is written
         * here. orderDetailUrl may be null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(isTrialAccount)
            parcel.writeString(orderDetailUrl)
            parcel.writeString(trialSkuPrice)
        }

        class Creator : Parcelable.Creator<TrialInfo> {
            override fun createFromParcel(parcel: Parcel): TrialInfo {
                return TrialInfo(
                    isTrialAccount = parcel.readInt(),
                    orderDetailUrl = parcel.readString(),
                    trialSkuPrice = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TrialInfo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TrialInfo> = Creator()
        }
    }

    // Rebuilds a Game by reading every field in exactly the order that Game.writeToParcel wrote
    // it.
    class Creator : Parcelable.Creator<Game> {
        override fun createFromParcel(parcel: Parcel): Game {
            val chinese = parcel.readString()
            val gameId = parcel.readString()
            val oldGameId = parcel.readString()
            val gameIdNew = parcel.readString()
            val icon = parcel.readString()
            val banner = parcel.readString()
            // Each read of a flag is followed by a read of the value only when the flag is
            // non-zero. This mirrors the writer, so one skipped or extra read shifts every later
            // field.
            val mcScore = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val erectImg = parcel.readString()
            val originPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val platform = parcel.readInt()
            val subPlatform = if (parcel.readInt() == 0) null else parcel.readInt()
            val moduleId = if (parcel.readInt() == 0) null else parcel.readInt()
            val price = if (parcel.readInt() == 0) null else parcel.readDouble()
            val plusPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val priceCountry = parcel.readString()
            val pubDate = parcel.readString()
            val pubDateLong = if (parcel.readInt() == 0) null else parcel.readLong()
            val pubDateStr = parcel.readString()
            val recommendLevel = if (parcel.readInt() == 0) null else parcel.readInt()
            val subName = parcel.readString()
            val preorder = if (parcel.readInt() == 0) null else parcel.readInt()
            val discountLeftTime = parcel.readString()
            val cutoff = if (parcel.readInt() == 0) null else parcel.readInt()
            val cutOff = if (parcel.readInt() == 0) null else parcel.readInt()
            val plusCutOff = if (parcel.readInt() == 0) null else parcel.readInt()
            // createStringArrayList returns null when writeStringList was given null, so category
            // and xgpCategory keep their nullness.
            val category = parcel.createStringArrayList()
            val xgpCategory = parcel.createStringArrayList()
            val isLowest = if (parcel.readInt() == 0) null else parcel.readInt()
            val recommendRate = if (parcel.readInt() == 0) null else parcel.readInt()
            val commentCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val discountEffective = if (parcel.readInt() == 0) null else parcel.readInt()
            val cheapestInfo: String? = parcel.readString()
            val iconColor = parcel.readString()
            val bannerColor = parcel.readString()
            val jumpDiscountCutOff = if (parcel.readInt() == 0) null else parcel.readInt()
            val jumpDiscountPriceStr = parcel.readString()
            val totalUserReviewRate = parcel.readString()
            val jumpCutOffTips = parcel.readString()
            val recommendContent = parcel.readString()
            val steamDeck = if (parcel.readInt() == 0) null else parcel.readInt()
            // The stored int is turned back into a Boolean by comparing it with 0, matching the
            // 1/0 that the writer used.
            val jumpCutOff = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The nested reader consumes exactly the fields that TrialInfo.writeToParcel wrote,
            // leaving the parcel positioned at the electronics flag.
            val trialInfo: TrialInfo? =
                if (parcel.readInt() == 0) null else TrialInfo.CREATOR.createFromParcel(parcel)
            val electronics: ElectronicsListItem? =
                if (parcel.readInt() == 0) null else ElectronicsListItem.CREATOR.createFromParcel(parcel)
            val pubDateBrief = parcel.readString()
            val checked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val developer = parcel.readString()
            val publisher = parcel.readString()
            val commentNum = if (parcel.readInt() == 0) null else parcel.readInt()
            val commented = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val firstPrice: GamePrice? =
                if (parcel.readInt() == 0) null else GamePrice.CREATOR.createFromParcel(parcel)
            val secondPrice: GamePrice? =
                if (parcel.readInt() == 0) null else GamePrice.CREATOR.createFromParcel(parcel)
            val rankState = if (parcel.readInt() == 0) null else parcel.readInt()
            val joinDate = parcel.readString()
            val groupKey = parcel.readString()
            val orderValue = if (parcel.readInt() == 0) null else parcel.readInt()
            val add = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val memberPriceTag = parcel.readString()
            val useCredit = if (parcel.readInt() == 0) null else parcel.readInt()
            val jumpOffCountry = parcel.readString()

            // Arguments are passed by position, so this list must follow the constructor parameter
            // order exactly. Two adjacent values of the same type would otherwise be swapped
            // silently.
            return Game(
                chinese,
                gameId,
                oldGameId,
                gameIdNew,
                icon,
                banner,
                mcScore,
                name,
                erectImg,
                originPrice,
                platform,
                subPlatform,
                moduleId,
                price,
                plusPrice,
                priceCountry,
                pubDate,
                pubDateLong,
                pubDateStr,
                recommendLevel,
                subName,
                preorder,
                discountLeftTime,
                cutoff,
                cutOff,
                plusCutOff,
                category,
                xgpCategory,
                isLowest,
                recommendRate,
                commentCount,
                discountEffective,
                cheapestInfo,
                iconColor,
                bannerColor,
                jumpDiscountCutOff,
                jumpDiscountPriceStr,
                totalUserReviewRate,
                jumpCutOffTips,
                recommendContent,
                steamDeck,
                jumpCutOff,
                trialInfo,
                electronics,
                pubDateBrief,
                checked,
                developer,
                publisher,
                commentNum,
                commented,
                firstPrice,
                secondPrice,
                rankState,
                joinDate,
                groupKey,
                orderValue,
                add,
                memberPriceTag,
                useCredit,
                jumpOffCountry
            )
        }

        /**
         * Returns an array of nulls sized for the framework to fill.
         */
        override fun newArray(size: Int): Array<Game?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a static field, which is where the Android Parcelable machinery
    // looks it up.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Game> = Creator()
    }
}
