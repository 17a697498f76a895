/*
 * Holds the data for one game detail page and turns its raw fields into display text. GameDetail
 * wraps a JumpGame with the main listing, prices and dates. It also wraps a JumpGameExt with
 * extended info, Steam reviews, system requirements and subscription flags, plus lists of related
 * versions typed as OtherPlatVer. Every derived property is a getter that re-reads the current
 * fields on each access, so nothing is cached and the mutable vars take effect at once. Codes and
 * raw numbers become labels, hex colors or styled text. Price amounts go through PriceFormatter or
 * NumberUtils.
 */
package com.mivomex.kiko.bean.setting

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NumberUtils
import app.ext.resolveColor
import format.DecimalFormatter
import format.PriceFormatter
import java.util.Calendar

/**
 * The related-version lists and mainVersion may be null, while jumpGame and jumpGameExt are
 * required, so the getters below only null-check inside those two.
 */
data class GameDetail(
    val dlcList: List<OtherPlatVer>?,
    val jumpGame: JumpGame,
    val jumpGameExt: JumpGameExt,
    val otherPlatVersion: List<OtherPlatVer>?,
    val upgradePass: List<OtherPlatVer>?,
    var owned: Boolean?,
    val otherPsVersion: List<OtherPlatVer>?,
    val mainVersion: OtherPlatVer?,
    var steamAchievement: Int,
    var buyWay: String
) {
    /**
     * True when the score is null or not positive. The null check comes first, so the comparison
     * with zero only runs on a non-null score.
     */
    val mCRateIsGone: Boolean
        get() = jumpGame.mcScore == null || jumpGame.mcScore <= 0

    /**
     * A null computerConf makes both checks see null and return false. Either the minimum or the
     * recommended spec alone is enough to report support; the Mac and Linux getters below follow
     * the same rule.
     */
    val steamPlatformForWin: Boolean
        get() = !jumpGameExt.computerConf?.WindowsMin.isNullOrBlank() || !jumpGameExt.computerConf?.WindowsRecommend.isNullOrBlank();

    val steamPlatformForMac: Boolean
        get() = !jumpGameExt.computerConf?.MacMin.isNullOrBlank() || !jumpGameExt.computerConf?.MacRecommend.isNullOrBlank();

    val steamPlatformForLinux: Boolean
        get() = !jumpGameExt.computerConf?.LinuxMin.isNullOrBlank() || !jumpGameExt.computerConf?.LinuxRecommend.isNullOrBlank();

    /**
     * Only true when both the rate and the review text are null or blank; one of them alone keeps
     * the Steam rating visible.
     */
    val steamAllRateIsGone: Boolean
        get() = jumpGameExt.totalUserReviewRate.isNullOrBlank() && jumpGameExt.totalUserReview.isNullOrBlank()
    /**
     * Builds two lines: the recommend rate, then the review summary, which is enlarged, bold and
     * colored.
     */
    val steamScoreStr: SpannableStringBuilder
        get() {
            // 根据评价选择颜色
            val reviewColor =
                if (jumpGameExt.totalUserReview?.contains("好评") == true) {
                    "#3FC2F9"
                } else if (jumpGameExt.totalUserReview?.contains("差评") == true) {
                    "#AF4615"
                } else {
                    "#BE9F6D"
                }
            // String templates render a null value as the text "null", so both lines are always
            // present.
            val steamScoreStr =
                SpannableStringBuilder("${jumpGameExt.steamRecommendRate}" + "\n" + "${jumpGameExt.totalUserReview}")
            //拿到需要设置样式的String出现的位置
            val reviewStart: Int = steamScoreStr.indexOf("${jumpGameExt.totalUserReview}")
            //为对应的这个String更改字号，加粗，设置颜色
            steamScoreStr.setSpan(
                RelativeSizeSpan(1.5f),
                reviewStart,
                steamScoreStr.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            steamScoreStr.setSpan(
                StyleSpan(Typeface.BOLD),
                reviewStart,
                steamScoreStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The hex string is resolved against the current top activity from ActivityUtils, so
            // this getter needs an activity to be present when it is read.
            steamScoreStr.setSpan(
                ForegroundColorSpan(reviewColor.resolveColor(ActivityUtils.getTopActivity())),
                reviewStart,
                steamScoreStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return steamScoreStr
        }


    /**
     * Only codes 51, 52 and 4 are mapped explicitly. Every other value, including unexpected ones,
     * yields "switch".
     */
    val platformStr: String
        get() = when (jumpGame.platform) {
            51 -> "ps4"
            52 -> "ps5"
            4 -> "steam"
            else -> "switch"
        }

    /**
     * Unlike steamScoreStr, this gives "褒贬不一" its own branch and returns an empty string when
     * nothing matches, so callers must handle "".
     */
    val steamTotalRateTagColor: String
        get() = when {
            jumpGameExt.totalUserReview?.contains("好评") == true -> "#3FC2F9"
            jumpGameExt.totalUserReview?.contains("褒贬不一") == true -> "#BE9F6D"
            jumpGameExt.totalUserReview?.contains("差评") == true -> "#AF4615"
            else -> ""
        }


    /**
     * One related edition (DLC, other platform, upgrade pass or main version), with its own price
     * fields and formatting getters.
     */
    data class OtherPlatVer(
        val banner: String,
        val categories: List<String>,
        val chinese: String? = null,
        val createTime: Long,
        val developer: String,
        val discountEndDate: Long,
        val gameType: Any,
        val hotScore14: Any,
        val icon: String,
        val id: String,
        val isDlc: Int,
        val isMainVersion: Int,
        val lowestPrice: Int?,
        val mcScore: Int,
        val name: String,
        val oldGameId: String? = "",
        val plusCutoff: Int,
        val oneScore: Any,
        val originPrice: Int,
        var platform: Int,
        val plusLowestPrice: Int,
        val plusLowestPriceCountry: String,
        val plusPrice: Int,
        val preorder: Int,
        val price: Int?,
        val priceCountry: String,
        val priceCountrySymbol: String?,
        val pubDate: Long,
        val publisher: String,
        val recommendLevel: Any,
        val subName: String,
        val updateTime: Long,
        val cutoff: Int,
        val leftTime: String?,
        val discountEndTime: String?,
        val countryPrice: Int,
        val inXgp: Int? = 0,
        val isLowestPrice: Boolean? = false,
        val originPriceRaw: Int,
        val psMemberLevel: Int? = 0,
        val hostxgp: Int? = null,
        val pcxgp: Int? = null
    ) {
        val leftTimeStr: String
            get() = if (leftTime.isNullOrBlank()) "" else "剩余${leftTime}"

        /**
         * Hidden when the symbol is blank, the amount is not positive, or it equals price.
         * Otherwise the amount is divided by 100; for example, 12345 becomes 123.45 and is
         * prefixed by the symbol. DecimalFormatter.round supplies the fraction-digit count passed
         * to NumberUtils.format.
         */
        val countAndCoinStr: String
            get() = if (priceCountrySymbol.isNullOrBlank() || countryPrice <= 0 || countryPrice == price) "" else priceCountrySymbol + NumberUtils.format(
                countryPrice / 100.0,
                DecimalFormatter.round(countryPrice / 100.0)
            )

        /**
         * Shown only when originPriceRaw is positive, differs from price, and priceCountry is not
         * blank; the symbol and formatted amount are joined by a space.
         */
        val countryPriceStr: String
            get() = if (originPriceRaw <= 0 || originPriceRaw == price || priceCountry.isBlank()) "" else priceCountrySymbol + " " + PriceFormatter.formatPrice(
                originPriceRaw
            )

        /**
         * For example, cutoff 30 gives "-30%", while zero or negative gives an empty string.
         */
        val cutOffStr: String
            get() = if (cutoff <= 0) "" else "-$cutoff%"

        val discountEndTimeStr: String
            get() = if (discountEndTime.isNullOrBlank()) "" else discountEndTime + "结束"

        /**
         * -100, -1 and null all hide the label; 0 means free; any other value is formatted as the
         * lowest price in yuan.
         */
        val lowestPriceStr: String
            get() = when (lowestPrice) {
                -100, -1 -> ""
                0 -> "免费"
                null -> ""
                else -> "史低 ¥" + PriceFormatter.formatPrice(lowestPrice)
            }

        /**
         * Same code scheme as lowestPriceStr, except the missing cases show "暂无价格" instead of
         * nothing.
         */
        val priceStr: String
            get() = when (price) {
                -100, -1 -> "暂无价格"
                0 -> "免费"
                null -> "暂无价格"
                else -> "¥" + PriceFormatter.formatPrice(price)
            }

    }

    /**
     * The main game listing. Most fields are non-null here, unlike OtherPlatVer, and
     * favoriteCommunity, steamAppid and subPlatform are mutable.
     */
    data class JumpGame(
        val country: String,
        val banner: String,
        val categories: List<String>,
        val chinese: String?,
        val createTime: Long,
        val developer: String?,
        val discountEndDate: String,
        val discountEndTime: String,
        val gameType: Any,
        val hotScore14: Any,
        val icon: String,
        val id: String?,
        val isDlc: Int,
        val isMainVersion: Int,
        val lowestPrice: Int,
        val lowestPriceCountry: String,
        val mcScore: Int?,
        val name: String?,
        val oldGameId: String? = "",
        val oneScore: Any,
        val originPrice: Int,
        val originPriceRaw: Int,
        val countryPrice: Int,
        val platform: Int,
        val plusLowestPrice: Int,
        val plusLowestPriceCountry: Any,
        val plusPrice: Int,
        val preorder: Int,
        val price: Int,
        val plusPriceRaw: Int,
        val priceCountry: String,
        val priceCountrySymbol: String,
        val cutoff: Int,
        val plusCutoff: Int,
        val pubDate: Long,
        val publisher: String? = null,
        val recommendLevel: Int?,
        val subName: String?,
        val updateTime: Long,
        val leftTime: String,
        val plusDiscountEndTime: String,
        val plusLeftTime: String,
        var favoriteCommunity: Int?,
        var steamAppid: Int?,
        var subPlatform: Int?,
        val steamDeck: Int
    ) {
        /**
         * Any timestamp at or beyond the fixed cutoff, or exactly -1, shows "待定". Otherwise the
         * millis are formatted as a date, and the result is asserted non-null.
         */
        val pubDateStr: String
            get() = when {
                pubDate >= 1893427200000L || pubDate == -1L -> "待定"
                else -> TimeUtils.millis2String(pubDate, "yyyy-MM-dd")!!
            }

        /**
         * Here only an exact match with this constant or -1 shows "待定", not any value past it.
         */
        val pubDateStrNotYear: String
            get() = when (pubDate) {
                1924876800000L, -1L -> "待定"
                else -> TimeUtils.millis2String(pubDate, "yyyy年MM月dd日")!!.let {
                    // Compares against the device's current calendar year, so the same date can
                    // render with or without its year depending on when it is viewed.
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()
                    if (it.contains(currentYear)) {
                        // Drops the first five characters, which are the four year digits and "年",
                        // leaving the month and day.
                        return@let it.substring(5, it.length)
                    } else {
                        return@let it
                    }
                }
            }

        /**
         * Maps a scale from -4 to 4 to labels, with 0 as the mixed middle. Null or any value
         * outside that range gives an empty string.
         */
        val recommendLabelStr: String
            get() = when (recommendLevel) {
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

        /**
         * An unknown code still returns the "Steam Deck " prefix followed by an empty status.
         */
        val steamDeckStr: String
            get() = "Steam Deck ${
                when (steamDeck) {
                    1 -> "未知"
                    2 -> "不支持"
                    3 -> "可玩"
                    4 -> "通过验证"
                    else -> ""
                }
            }"
    }

    /**
     * Extended info; every Steam and subscription field defaults to null, so the getters treat
     * null as "not present".
     */
    data class JumpGameExt(
        val brief: String? = null,
        val createTime: Long,
        val extra: Extra?,
        val gameid: Int,
        val gameIdNew: String?,
        val id: Int,
        val inAppPurchase: Int,
        val longDesc: String?,
        val playerNumFrom: Int,
        val playerNumTo: Int,
        val preorder: Int,
        val screenshots: String?,
        val updateTime: Long,
        val video: String?,
        val gameExtItems: List<GameExtItems>?,
        val unlockInfoList: List<UnlockInfoList>?,
        // steam
        val totalUserReview: String? = null,
        val totalUserReviewRate: String? = null,
        val steamOldGameId: String? = null,
        val steamModuleId: String? = null,
        val hasSteamComment: Boolean? = null,
        val steamRecommendRate: String? = null,
        val winIcon: Boolean? = null,
        val macIcon: Boolean? = null,
        val linuxIcon: Boolean? = null,
        val computerConf: ComputerConf? = null,
        val single: Boolean? = null,
        val multiPlayer: Boolean? = null,
        val handleSupport: String? = null,
        val inXgp: Int? = null,
        val xsPlus: Int? = null,
        val fps120: Int? = null,
        val pcPlay: Int? = null,
        val supportPlatform: String? = null,
        val hostxgp: Int? = null,
        val pcxgp: Int? = null,
        val xgpcountry: GameExtItems? = null,
        val appleArcade: Int? = null,
        val playPass: Int? = null,
        val deckInfo: List<SteamDeckDesc>? = null,
        val ns2Performance: NS2SupportInfo? = null,
    ) {
        // Only the value 1 counts as a membership; null or any other number is treated as absent.
        // With both set, the two names are joined by a dot.
        val xboxMemberLevelStr: String
            get() {
                return if (hostxgp == 1 && pcxgp == 1) {
                    "XBOX GAME PASS · PC GAME PASS"
                } else if (hostxgp == 1 && pcxgp != 1) {
                    "XBOX GAME PASS"
                } else if (hostxgp != 1 && pcxgp == 1) {
                    "PC GAME PASS"
                } else {
                    ""
                }
            }


        // Entries can nest through list, forming a tree of the same type.
        data class NS2SupportInfo(
            val list: List<NS2SupportInfo>? = null,
            val name: String? = null,
            val title: String? = null,
            val icon: String? = null,
            val popupIcon: String? = null,
            val popupTitle: String? = null
        )

        data class SteamDeckDesc(
            val display: Int,
            val desc: String
        )

        data class UnlockInfoList(
            val region: String,
            val unlockTime: String?,
            val status: Int,
            val unLockTimeLeft: String
        )

        // Each platform has a minimum and a recommended spec string; GameDetail reads these pairs
        // to decide platform support.
        data class ComputerConf(
            val MacRecommend: String? = null,
            val MacMin: String? = null,
            val LinuxMin: String? = null,
            val WindowsMin: String? = null,
            val LinuxRecommend: String? = null,
            val WindowsRecommend: String? = null
        )

        data class Extra(
            val cloud_save: Int,
            val comment_num: Int,
            val has_cards: String,
            val has_demos: String,
            val include_ticket: Int,
            val include_tickets: String,
            val language: String,
            val local: String,
            val nso: String?,
            val offline_multi: String? = "",
            val online: String,
            val play_styles: String,
            val pub_date_by_zone: String,
            val ratings: String,
            val recommend_rate: Int,
            val support_amiibo: Int,
            val support_pro: Int,
            val ps_plus_required: Int,
            val online_play_mode: Int,
            val ps4_enhanced: Int,
            val iconColor: String? = null,
            val bannerColor: String? = null,
            val psMemberLevel: Int? = 0
        ) {
            // Level 1 and level 2 map to the two tier labels; 0, null or anything else gives an
            // empty string.
            val psMemberLevelStr: String
                get() {
                    return if (psMemberLevel == 1) {
                        "PS Plus 升级·高级"
                    } else if (psMemberLevel == 2) {
                        "PS Plus 高级"
                    } else {
                        ""
                    }
                }
        }

        // A name/value pair for one feature row, whose value text is a code rendered by valueStr.
        data class GameExtItems(val name: String, val value: String?, val more: String?) {
            /**
             * The "分级" name is checked first. There, "0" means unsupported and any other value
             * gets a plus sign, so "18" becomes "18+".
             */
            val valueStr: String
                get() = when {
                    "分级" == name -> if (this.value == "0") "不支持" else "${this.value}+"
                    // For other names, "1" and "0" map to supported and unsupported. Any other
                    // value gets a "+" suffix the same way.
                    this.value == "1" -> "支持"
                    this.value == "0" -> "不支持"
                    this.value == "0" -> "不支持"
                    else -> "${this.value}+"
                }

        }
    }
}
