/*
 * hasEntries is true only when the country-code map holds a list for pageId that lacks
 * DEFAULT_KEY; a missing list gives false.
 */
package regex;

import java.util.List;

public final class PageFilter {

    public static final String DEFAULT_KEY = "001";

    public static boolean hasEntries(int pageId) {
        List<String> headers = com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap().get(pageId);
        if (headers == null) return false;
        return headers.contains(DEFAULT_KEY) == false;
    }

    public static boolean isNotDefault(String key) {
        // A null key throws NullPointerException.
        return (key.equals(DEFAULT_KEY) == false);
    }
}
