/*
 * Builds navigation strings and opens in-app routes from a set of string constants that
 * StringUtils.decode produces once, when the class is initialized. Most builders read the current
 * base address from ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) at call time and append a path
 * constant plus any caller values. They percent-encode that whole address with URLEncoder and
 * place it after a separately decoded prefix, so the address travels as one encoded value. A few
 * methods instead return the address unencoded, choose between two decoded strings on a status
 * check, or hand a path to AdNavigator or ARouter rather than returning it. All members are
 * static, and the class keeps no mutable state of its own.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Used only through its static members; the public constants can also be read by other classes as
 * path pieces.
 */
public class UrlBuilder {

    /**
     * Each constant is decoded once during class initialization and reused by every later call, so
     * changing one changes every builder that concatenates it.
     */
    public static final String hostPrefix   =  StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String urlPrefix     =  StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String logPathSuffix   =  StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String callbackPathSuffix  = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * Shared by buildCachePathUrl and buildTokenUrl, which append it in the same position.
     */
    private static final String cachePathSuffix   =  StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String sessionPathSuffix  = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String loginPathSuffix  = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String pageParamKey  = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String tokenPathSuffix  = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * Shared by buildVersionUrl and buildUpdateUrl, which each put a version number after it.
     */
    private static final String signPathSuffix  = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String timePathSuffix  = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String versionPathSuffix  = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String encodeKeySuffix  = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String deviceIdSuffix  = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * Placed between the base address and the first key in both buildQueryWithValues and
     * buildPagedQueryUrl.
     */
    private static final String separatorParam  = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String userPathSuffix  = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String quantityParamKey  = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String searchPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String avatarPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String listPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String detailPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * Shared by buildUserInfoUrl, which uses it alone, and buildCommentUrl, which adds an id after
     * it.
     */
    public static final String pagePathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String orderPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String productPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String messagePathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String shareFormat =  StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * Shared by buildListUrl, which uses it alone, and buildReplyUrl, which adds a comment id
     * after it.
     */
    public static final String commentPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String vipPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String rankPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String likePathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String countPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String reportPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String searchKeyParam = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String bannerPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String pageSizePathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * Appended by buildFeedbackUrl and searched for by hasVersionMarker.
     */
    public static final String versionCheckSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String logoutPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String feedbackPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String cacheKeySuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String accountParamKey = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String refreshPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String ratePathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String uploadPathSuffix = StringUtils.decode(new byte[]{}, new byte[]{});



    /**
     * Builds an unencoded path, base address plus a decoded piece, and passes it with null
     * parameters to AdNavigator.navigateWithParams; nothing is returned.
     */
    public static void sendDefaultRequest() {
        String path = ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + StringUtils.decode(new byte[]{}, new byte[]{});
        AdNavigator.navigateWithParams(path, null);
    }

    /**
     * Appends four values after separatorParam, each preceded by its own decoded key, then encodes
     * the whole query as one value. Because latitude and userId are doubles, StringBuffer writes
     * them through Double.toString: userId 42 becomes "42.0" and latitude 31.5 stays "31.5".
     * isShowNumber becomes "true" or "false", and a null longitude is written as "null".
     */
    public static String buildQueryWithValues(String longitude,double latitude,double userId,boolean isShowNumber) {
        // Only the inner address is encoded; the outer decoded prefix is added as it is.
        return new StringBuffer(StringUtils.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder
                    .encode(new StringBuffer(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()))
                        .append(separatorParam)
                        .append(StringUtils.decode(new byte[]{}, new byte[]{}))
                        .append(longitude)
                        .append(StringUtils.decode(new byte[]{}, new byte[]{}))
                        .append(latitude)
                        .append(StringUtils.decode(new byte[]{}, new byte[]{}))
                        .append(userId)
                        .append(StringUtils.decode(new byte[]{}, new byte[]{}))
                        .append(isShowNumber)
                        .toString()))
                .toString();
    }

    public static String buildUserInfoUrl() {
        // The one-argument URLEncoder.encode uses the platform default charset and turns spaces
        // into '+', and '/' and ':' into %2F and %3A.
        String path = StringUtils.decode(new byte[]{}, new byte[]{})+ URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + pagePathSuffix);
        return path;
    }

    /**
     * baseUrl is appended raw after the first decoded prefix, so any reserved characters in it
     * stay unescaped. Only the current base address, pageParamKey and pageNumber are encoded;
     * pageNumber 3 is written as "3".
     */
    public static String buildPageUrl(String baseUrl, int pageNumber) {
        return new StringBuffer(StringUtils.decode(new byte[]{}, new byte[]{}))
                .append(baseUrl)
                .append(StringUtils.decode(new byte[]{}, new byte[]{}))
                .append(StringUtils.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder
                .encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug())+pageParamKey + pageNumber)).toString();
    }
    public static String buildDeviceUrl() {
        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) +
                StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public static String buildSettingsUrl() {
        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + listPathSuffix);
    }

    /**
     * keyword is encoded together with the base address, so a '&' in it becomes %26 and can't
     * split the outer string. A null keyword is written as "null".
     */
    public static String buildKeywordUrl(String keyword) {

        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) +
                searchKeyParam + keyword);
    }
    public static String buildLogUrl() {
        String path =  StringUtils.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + messagePathSuffix);
        return path;
    }
    public static String buildEncodeUrl() {

        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + userPathSuffix);
    }
    /**
     * Returns one of two decoded strings, chosen by whether the current base address equals a
     * third decoded value. The result contains no base address and nothing is encoded. The test
     * uses equals, so an address that differs only in letter case selects the second string.
     */
    public static String buildEnvironmentUrl() {
        String culture = ArouterUtils.getBaseUrl(DebugSwitch.isDebug()).equals(StringUtils.decode(new byte[]{}, new byte[]{}))
                ? StringUtils.decode(new byte[]{}, new byte[]{}): StringUtils.decode(new byte[]{}, new byte[]{});
        return  culture;
    }
    /**
     * Branches on ArouterUtils.isUnknownStatus() rather than on the debug switch. Both branches
     * encode only a decoded constant, so the base address never enters the result.
     */
    public static String buildRegionUrl() {
        String domain = StringUtils.decode(new byte[]{}, new byte[]{});
        if (ArouterUtils.isUnknownStatus()) {
            return domain + URLEncoder
                    .encode(StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return domain + URLEncoder
                .encode(StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    public static String buildListUrl() {
        String ret = StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + commentPathSuffix);
        return ret;
    }
    /**
     * latitude is written before longitude, each after its own decoded piece, all following
     * accountParamKey; swapping the arguments at a call site swaps them in the address.
     */
    public static String buildDetailUrl(String longitude, String latitude) {

        return StringUtils
                .decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(
                ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + accountParamKey +
                        StringUtils.decode(new byte[]{}, new byte[]{})+ latitude + StringUtils.decode(new byte[]{}, new byte[]{}) + longitude
            );
    }
    /**
     * Returns the address unencoded; buildHostPathUrl wraps this exact value.
     */
    public static String buildHostUrl() {
        String hostUrl = ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + versionPathSuffix;
        return hostUrl;
    }
    /**
     * Uses the two-argument encode with a decoded charset name.
     */
    public static String buildEncodedTokenUrl() {

        String encodeUrl =  StringUtils.decode(new byte[]{}, new byte[]{});
        // Stays null if encoding fails, which the return line relies on.
        String encode = null;
        try {

            encode = URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + encodeKeySuffix,StringUtils.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            // If the charset name is unsupported, the trace is printed and the method still
            // returns. String concatenation then gives the prefix followed by the text "null".
            e.printStackTrace();
        }
        return encodeUrl + encode;
    }


    /**
     * aid follows pagePathSuffix and a decoded separator inside the encoded part, so reserved
     * characters in aid are escaped.
     */
    public static String buildCommentUrl(String aid) {
        return StringUtils
                .decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(
                ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + pagePathSuffix +
                        StringUtils.decode(new byte[]{}, new byte[]{}) + aid);
    }

    public static String buildProductUrl() {
        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + productPathSuffix);
    }
    public static String buildLoginUrl() {
        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + avatarPathSuffix);
    }
    /**
     * commentId follows commentPathSuffix and a decoded separator inside the encoded part.
     */
    public static String buildReplyUrl(String commentId) {
        return StringUtils
                .decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(
                ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + commentPathSuffix
                        + StringUtils.decode(new byte[]{}, new byte[]{}) + commentId);
    }
    /**
     * Reuses buildHostUrl so both share one address. The result is a decoded prefix followed by
     * the encoded form of that unencoded host address.
     */
    public static String buildHostPathUrl() {

        String encodeUrl = StringUtils.decode(new byte[]{}, new byte[]{});
        String encode = URLEncoder.encode(buildHostUrl());
        return encodeUrl + encode;
    }
    public static String buildTimeUrl() {
        String path = StringUtils.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + sessionPathSuffix);
        return path;
    }
    /**
     * Same layout as buildQueryWithValues, but pageNumber and userId are ints and carry no decimal
     * part: pageNumber 2 and userId 42 are written as "2" and "42".
     */
    public static String buildPagedQueryUrl(String longitude,int pageNumber,int userId,boolean isShowNumber) {
        return new StringBuffer(StringUtils.decode(new byte[]{}, new byte[]{}))
                .append(
                        URLEncoder
                        .encode(new StringBuffer(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()))
                                .append(separatorParam)
                                .append(StringUtils.decode(new byte[]{}, new byte[]{}))
                                .append(longitude)
                                .append(StringUtils.decode(new byte[]{}, new byte[]{}))
                                .append(pageNumber)
                                .append(StringUtils.decode(new byte[]{}, new byte[]{}))
                                .append(userId)
                                .append(StringUtils.decode(new byte[]{}, new byte[]{}))
                                .append(isShowNumber)
                                .toString())
                        )
                .toString();
    }
    /**
     * The double goes through Double.toString, so 10 is written as "10.0".
     */
    public static String buildPriceUrl(double longitude) {

        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) +
                quantityParamKey + longitude);
    }
    /**
     * Same steps as sendDefaultRequest with a different decoded path.
     */
    public static void sendRefreshRequest() {
        String path = ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) +
                StringUtils.decode(new byte[]{}, new byte[]{});
        AdNavigator.navigateWithParams(path, null);
    }
    /**
     * Opens an ARouter route at a decoded path with three fixed boolean extras (true, false, true)
     * and route as a string extra. The receiving page must read the same decoded keys.
     * navigation() is called without a context.
     */
    public static void navigateToPage(String route) {
        ARouter.getInstance()
                .build(StringUtils.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringUtils.decode(new byte[]{}, new byte[]{}),true)
                .withBoolean(StringUtils.decode(new byte[]{}, new byte[]{}),false)
                .withBoolean(StringUtils.decode(new byte[]{}, new byte[]{}),true)
                .withString(StringUtils.decode(new byte[]{}, new byte[]{}),route)
                .navigation();
    }

    /**
     * Returns an unencoded address with id appended directly, so a null id is written as "null".
     */
    public static String buildCommentPath(String id) {
        return ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + ratePathSuffix + id;
    }
    public static String buildOrderUrl(String orderNo) {
        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder
                .encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug())
                        + reportPathSuffix + orderNo);
    }
    /**
     * setting is written as 1 or 0 rather than true or false. For example, maxNumber 5 and setting
     * true append 5 and 1, each after its decoded separator, before the whole address is encoded.
     */
    public static String buildFlagUrl(int maxNumber, boolean setting) {

        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug())
                + vipPathSuffix
                + StringUtils.decode(new byte[]{}, new byte[]{})
                + maxNumber
                + StringUtils.decode(new byte[]{}, new byte[]{})
                + (setting ? 1 : 0));
    }
    /**
     * Picks one of two decoded constants by ArouterUtils.isUnknownStatus() and returns it without
     * any base address or encoding.
     */
    public static String buildModeUrl() {
        String restUrl;
        if (ArouterUtils.isUnknownStatus()) {
            restUrl = StringUtils.decode(new byte[]{}, new byte[]{});
        } else {
            restUrl = StringUtils.decode(new byte[]{}, new byte[]{});
        }
        return restUrl;
    }
    public static String buildCachePathUrl() {
        String path = StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + cachePathSuffix);
        return path;
    }
    /**
     * Same prefix-plus-encoded-address shape as the other builders, using refreshPathSuffix.
     */
    public static String buildSessionUrl() {

        String encodeUrl =  StringUtils.decode(new byte[]{}, new byte[]{});
        String encode = URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + refreshPathSuffix);
        return encodeUrl + encode;
    }

    /**
     * Passing null sends buildFormattedUrl down its empty-keyword branch, so no separator or
     * keyword is added.
     */
    public static String buildDefaultPageUrl() {
        String ret =
                buildFormattedUrl(null);
        return ret;
    }
    public static String buildTokenUrl() {
        String path = StringUtils.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + cachePathSuffix);
        return path;
    }
    /**
     * Same steps as sendDefaultRequest with a different decoded path.
     */
    public static void sendLogoutRequest() {
        String path = ArouterUtils.getBaseUrl(DebugSwitch.isDebug())
                + StringUtils.decode(new byte[]{}, new byte[]{});
        AdNavigator.navigateWithParams(path, null);
    }
    /**
     * keySuffix is the unencoded base address plus feedbackPathSuffix. The result joins encodeUrl,
     * the encoded keySuffix, a decoded piece and the encoded form of encodeUrl + keySuffix. The
     * same address therefore appears twice, the second time with the prefix itself encoded inside
     * it.
     */
    public static String buildSignedUrl() {
        String encodeUrl = StringUtils.decode(new byte[]{}, new byte[]{});
        String keySuffix = ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) +
                feedbackPathSuffix;
        String encode = StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(encodeUrl + keySuffix);
        String encode2 = URLEncoder.encode(keySuffix);
        String encode3 = encodeUrl + encode2;
        return encode3 + encode;
    }

    public static String buildUploadUrl() {

        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + likePathSuffix);
    }

    /**
     * Writes the full result to the log at error level on every call, under a decoded tag and
     * message prefix, then returns that same string.
     */
    public static String logAndBuildUrl() {
        String encodeUrl = StringUtils.decode(new byte[]{}, new byte[]{});
        String encode = URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + logPathSuffix);

        Log.e(StringUtils.decode(new byte[]{}, new byte[]{}),
                StringUtils.decode(new byte[]{}, new byte[]{})
                        + encodeUrl + encode
        );
        return encodeUrl + encode;
    }
    /**
     * The caller's keyword is added only when non-empty; TextUtils.isEmpty treats null and ""
     * alike.
     */
    public static String buildFormattedUrl(String keyword) {
        String domain = ArouterUtils.getBaseUrl(DebugSwitch.isDebug());
        // The keyword is encoded along with the address, so its reserved characters are escaped
        // once here.
        String result = TextUtils.isEmpty(keyword) ? URLEncoder.encode(domain + pageSizePathSuffix) : URLEncoder.encode(domain + pageSizePathSuffix + StringUtils.decode(new byte[]{}, new byte[]{}) + keyword);
        // The decoded format string receives the already encoded address as its single argument.
        String format = String.format(StringUtils.decode(new byte[]{}, new byte[]{}), result);
        String encode = StringUtils.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(format);
        // Returns the formatted text followed by a decoded piece and the formatted text encoded
        // again. In that second copy the inner address is encoded twice: '/' becomes %2F in the
        // first pass and %252F in the second, because '%' encodes to %25.
        return format + encode;
    }
    /**
     * A plain substring test against versionCheckSuffix. A null argument throws
     * NullPointerException from contains. A string built by buildFeedbackUrl holds the marker only
     * in encoded form, so it matches only if encoding leaves the marker unchanged.
     */
    public static boolean hasVersionMarker(String argument) {
        String marker = versionCheckSuffix;
        return argument.contains(marker);
    }

    /**
     * AppConfig.urlSegment is read at each call and appended after deviceIdSuffix inside the
     * encoded part.
     */
    public static String buildUserUrl() {
        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + deviceIdSuffix + AppConfig.urlSegment);
    }
    public static String buildStatusUrl() {

        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + orderPathSuffix);
    }

    /**
     * info is written as a plain integer after countPathSuffix, inside the encoded part.
     */
    public static String buildQuantityUrl(int info) {

        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) +
                countPathSuffix + info);
    }
    public static String buildAccountInfoUrl() {

        return StringUtils.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + searchPathSuffix);
    }
    public static String buildTagUrl() {
        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + rankPathSuffix);
    }
    public static String buildBannerUrl() {
        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + logoutPathSuffix);
    }
    public static String buildAvatarUrl() {

        return StringUtils.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + detailPathSuffix);
    }
    /**
     * Uri.encode replaces URLEncoder here, so spaces become %20 instead of '+'. The decoded format
     * receives five values in order: base address, uploadPathSuffix, province, city and birth,
     * which is a long.
     */
    public static String buildShareUrl(String province, String city, long birth) {
        return StringUtils.decode(new byte[]{}, new byte[]{})
                + Uri.encode(String.format(StringUtils.decode(new byte[]{}, new byte[]{}), ArouterUtils.getBaseUrl(DebugSwitch.isDebug()), uploadPathSuffix, province, city, birth));
    }
    /**
     * Same steps as buildSignedUrl, with keySuffix ending in signPathSuffix, a decoded separator
     * and version. Version 7 is written as "7" in both encoded copies.
     */
    public static String buildVersionUrl(int version) {
        String encodeUrl = StringUtils.decode(new byte[]{}, new byte[]{});
        String keySuffix = ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + signPathSuffix + StringUtils.decode(new byte[]{}, new byte[]{}) + version;
        String encode = StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(encodeUrl + keySuffix);
        String encode2 = URLEncoder.encode(keySuffix);
        String encode3 = encodeUrl + encode2;
        return encode3 + encode;
    }
    /**
     * Step for step the same as buildVersionUrl; both append version after signPathSuffix.
     */
    public static String buildUpdateUrl(int version) {
        String encodeUrl = StringUtils.decode(new byte[]{}, new byte[]{});
        String keySuffix = ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) +
                signPathSuffix
                + StringUtils.decode(new byte[]{}, new byte[]{}) +
                version;
        String encode = StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(encodeUrl + keySuffix);
        String encode2 = URLEncoder.encode(keySuffix);
        String encode3 = encodeUrl + encode2;
        return encode3 + encode;
    }
    public static String buildLikeUrl() {

        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + shareFormat);
    }

    /**
     * maxNumber follows timePathSuffix and a decoded separator inside the encoded part, so it is
     * always decimal digits with an optional leading '-'.
     */
    public static String buildCountUrl(int maxNumber) {
        String path = StringUtils.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug())
                + timePathSuffix
                + StringUtils.decode(new byte[]{}, new byte[]{})
                + maxNumber);

        return path;
    }
    /**
     * Opens an ARouter route at a decoded path with categoryId and articleId as int extras under
     * decoded keys. navigation() is called without a context.
     */
    public static void navigateWithIds(int categoryId, int articleId) {
        String path = StringUtils.decode(new byte[]{}, new byte[]{});
        ARouter.getInstance().build(path)
                .withInt(StringUtils.decode(new byte[]{}, new byte[]{}), categoryId)
                .withInt(StringUtils.decode(new byte[]{}, new byte[]{}), articleId)
                .navigation();
    }
    public static String buildLogoutUrl() {
        return StringUtils.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + tokenPathSuffix);
    }
    /**
     * Appends versionCheckSuffix, the same marker hasVersionMarker looks for, before encoding.
     */
    public static String buildFeedbackUrl() {
        return StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + versionCheckSuffix);
    }
    /**
     * Same shape as buildSignedUrl with cacheKeySuffix: the address is encoded alone, then again
     * with encodeUrl in front of it, and the two copies are joined by a decoded piece.
     */
    public static String buildSearchUrl() {
        String encodeUrl = StringUtils.decode(new byte[]{}, new byte[]{});
        String keySuffix = ArouterUtils.getBaseUrl(DebugSwitch.isDebug())
                + cacheKeySuffix;
        String encode = StringUtils.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(encodeUrl + keySuffix);
        String encode2 = URLEncoder.encode(keySuffix);
        String encode3 = encodeUrl + encode2;
        return encode3 + encode;
    }
    public static String buildSignInUrl() {

        return StringUtils.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(ArouterUtils.getBaseUrl(DebugSwitch.isDebug()) + loginPathSuffix);
    }
    /**
     * Never reads the base address, so the debug switch has no effect here; only
     * AppConfig.urlSegment varies between calls.
     */
    public static String buildCallbackUrl() {
        return StringUtils
                .decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(StringUtils.decode(new byte[]{}, new byte[]{})
                + AppConfig.urlSegment
                + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

}
