package com.mivomex.kiko.bean.user.login

data class PhoneCountry (
    val country: String,
    val countryCode: Int,
    val countryName: String,
    val id: Int,
    var pinyinLeft :String? = "",

) {
    /**
     * Prefixes the numeric code with a plus, e.g. 86 becomes "+86".
     */
    fun getCountryCodeStr():String{
      return "+$countryCode"
    }

    // Section header taken from pinyinLeft; empty when blank or when it is the "热" group
    fun getHeaderStr():String{
        return if (pinyinLeft.isNullOrBlank()||pinyinLeft?.contains("热") == true){
            ""
        }else pinyinLeft?:""
    }

}
