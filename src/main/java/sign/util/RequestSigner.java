/*
 * Builds a query-string authorization value for an HTTP request with an HMAC-SHA1 scheme.
 * buildAuthorization drives the flow: it keeps signable headers through filterHeaders, sorts
 * headers and params in TreeMaps, names them with joinLowercaseKeys, encodes them with
 * buildParamString and takes a validity window from buildTimeRange. The one window string both
 * derives the sign key and goes into the signed text.
 */
package sign.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class RequestSigner {
    public static final String NEWLINE = "\n";
    public static final String ALGORITHM_PARAM = "q-sign-algorithm";
    public static final String SHA1_NAME = "sha1";
    public static final String ACCESS_KEY_PARAM = "q-ak";
    public static final String SIGN_TIME_PARAM = "q-sign-time";
    public static final String KEY_TIME_PARAM = "q-key-time";
    public static final String HEADER_LIST_PARAM = "q-header-list";
    public static final String URL_PARAM_LIST_PARAM = "q-url-param-list";
    public static final String SIGNATURE_PARAM = "q-signature";
    public static final String CHARSET_NAME = "UTF-8";

    public static Map<String, String> filterHeaders(Map<String, String> headers) {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, String> headerEntry : headers.entrySet()) {
            String key = headerEntry.getKey();
            // Only content-type, content-md5 and host match regardless of case, plus keys starting
            // with x or X; keys are lowercased on storing, so X-Date and x-date collapse to one
            // entry and the later one in iteration wins.
            boolean headerNeedSign = key.equalsIgnoreCase("content-type")
                    || key.equalsIgnoreCase("content-md5")
                    || key.equalsIgnoreCase("host")
                    || key.startsWith("x") || key.startsWith("X");

            if (headerNeedSign) {
                result.put(key.toLowerCase(), headerEntry.getValue());
            }
        }

        return result;
    }

    /**
     * Keys keep the map's iteration order, so a sorted map gives a sorted list; e.g. Host and x-a
     * give host;x-a, and an empty map gives an empty string.
     */
    public static String joinLowercaseKeys(Map<String, String> entries) {
        StringBuilder builder = new StringBuilder();
        boolean hasPrevious = false;
        for (String key : entries.keySet()) {
            if (!hasPrevious) {
                hasPrevious = true;
            } else {
                builder.append(";");
            }

            builder.append(key.toLowerCase());
        }

        return builder.toString();
    }

    public static String buildAuthorization(String accessKey, String secretKey, String method, String path,
                                            Map<String, String> params, Map<String, String> headers, long validDuration) throws UnsupportedEncodingException {
        Map<String, String> filteredHeaders = filterHeaders(headers);
        // TreeMap sorts by case-sensitive String order; param keys keep their case here and are
        // lowercased only when joined and encoded.
        SortedMap<String, String> sortedHeaders = new TreeMap<>();
        SortedMap<String, String> sortedParams = new TreeMap<>();
        sortedHeaders.putAll(filteredHeaders);
        sortedParams.putAll(params);

        String headerList = joinLowercaseKeys(sortedHeaders);
        String paramList = joinLowercaseKeys(sortedParams);
        String signTime = buildTimeRange(validDuration);
        // The time window and secret go through CryptoUtil.hmacSha1 to give a sign key whose
        // string form later keys the final signature.
        String signKey = CryptoUtil.hmacSha1(signTime.getBytes(), secretKey.getBytes());

        StringBuilder httpStringBuilder = new StringBuilder();
        // Every part ends with a newline, the last one too; e.g. a GET of /a with no params and
        // header Host: x gives get, /a, an empty line and host=x.
        httpStringBuilder.append(method.toLowerCase()).append(NEWLINE);
        httpStringBuilder.append(path).append(NEWLINE);
        httpStringBuilder.append(buildParamString(sortedParams)).append(NEWLINE);
        httpStringBuilder.append(buildParamString(sortedHeaders)).append(NEWLINE);
        String httpString = httpStringBuilder.toString();

        String httpStringSha1 = CryptoUtil.sha1Hex(httpString);

        StringBuilder stringToSignBuilder = new StringBuilder();
        stringToSignBuilder.append(SHA1_NAME).append(NEWLINE);
        stringToSignBuilder.append(signTime).append(NEWLINE);
        stringToSignBuilder.append(httpStringSha1).append(NEWLINE);
        String stringToSign = stringToSignBuilder.toString();

        String signature = CryptoUtil.hmacSha1(stringToSign.getBytes(), signKey.getBytes());

        StringBuilder res = new StringBuilder();
        res.append(ALGORITHM_PARAM).append("=").append(SHA1_NAME).append("&");
        res.append(ACCESS_KEY_PARAM).append("=").append(accessKey).append("&");
        res.append(SIGN_TIME_PARAM).append("=").append(signTime).append("&");
        res.append(KEY_TIME_PARAM).append("=").append(signTime).append("&");
        res.append(HEADER_LIST_PARAM).append("=").append(headerList).append("&");
        res.append(URL_PARAM_LIST_PARAM).append("=").append(paramList).append("&");
        res.append(SIGNATURE_PARAM).append("=").append(signature);

        return res.toString();
    }

    public static String buildTimeRange(long validDuration) {
        StringBuilder builder = new StringBuilder();
        // 开始签名时间提前 60s
        long startTime = System.currentTimeMillis() / 1000 - 60;
        // Milliseconds are added before dividing, so validDuration 3600000 at now 1000000000000 ms
        // gives 999999940;1000003600.
        long endTime = (System.currentTimeMillis() + validDuration) / 1000;
        builder.append(startTime).append(";").append(endTime);
        return builder.toString();
    }

    public static String buildParamString(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        boolean hasPrevious = false;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            // URLEncoder's form encoding is turned into percent encoding; e.g. key "A b*" becomes
            // a%20b%2A. A null value gives key=.
            String safeKey = URLEncoder.encode(key.toLowerCase(), CHARSET_NAME).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
            String safeValue = value != null ? URLEncoder.encode(value, CHARSET_NAME).replace("+", "%20").replace("*", "%2A").replace("%7E", "~") : "";
            if (!hasPrevious) {
                hasPrevious = true;
            } else {
                builder.append("&");
            }

            builder.append(safeKey).append("=").append(safeValue);
        }

        return builder.toString();
    }
}
