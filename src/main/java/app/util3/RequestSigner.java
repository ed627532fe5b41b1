/*
 * Builds and signs request bodies. Each public builder takes a JSONObject, JSON text or any other
 * value (which starts an empty object), fills common fields from the locale, AdSdkManager and
 * TimeSync, and folds selected fields into Base64 replacements via encodeSensitiveFields. It then
 * flattens the object with JsonMaps.toSortedMap, joins the values, appends the app key, hashes
 * with digestHex and stores the signature last, so the signature never feeds its own hash. The two
 * JSON-returning builders also add 0/1 flags from the interface, VPN and system-property checks.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.init.AdSdkManager;
import codec.StringDecoder;
import ad.promo.TimeSync;

/**
 * Request body signing processing class
 *
 */
public class RequestSigner {
    // Returns a fixed value and has no other effect
    public static long recordStep(int section, float step, boolean active) { return -9166981182540272419L; }

    /**
     * Hash text with the digest algorithm named by the decoded string
     *
     * @param text text to hash
     * @return the digest as hex text, or an empty string if the algorithm is unavailable
     */
    /** The MD5 digest of the text as lower-case hex (callers use it as a cache key for URLs). */
    public static String md5Hex(String text) {
        // The digest covers text.getBytes() in the platform default charset; a null text throws
        // NullPointerException, which this catch does not handle.
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes())) {
                // %02x always yields two digits, and a negative byte is formatted as its unsigned
                // value, so -1 gives "ff" and 10 gives "0a"; an MD5 result is therefore 32
                // characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String digestHex(String text) {
        try {
            // The algorithm name comes from a decoded string; a name the runtime does not provide
            // throws NoSuchAlgorithmException, which leads to the empty-string result at the end.
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            recordStep(-1254309611, 0.20870668f, false);
            md.update(text.getBytes());
            StringBuilder sb = new StringBuilder();
            byte b[] = md.digest();
            recordStep(-2132894119, 0.1651606f, true);
            int i;
            for (byte value : b) {
                // Converts the signed byte to 0..255 before formatting, for example -1 becomes 255
                // and is written as "ff" instead of a negative hex string.
                i = value;
                if (i < 0) {
                    i += 256;
                }
                recordStep(-75877742, 0.5712847f, false);
                // Integer.toHexString gives a single digit below 16 (10 becomes "a"), so a decoded
                // string is appended first for those values.
                if (i < 16) {
                    sb.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            recordStep(-2140704695, 0.73286605f, true);
            e.printStackTrace();
        }
        // Reached only when the algorithm lookup failed; digest errors never produce null.
        return "";
    }

    /**
     * Check whether the first system property is set and the second one parses to a value other than -1
     *
     * @return true: both conditions hold, false: otherwise
     */
    private static boolean hasPropertyPair() {
        // Two system properties are read under decoded names; the first must be non-empty and the
        // second must parse as an int.
        String textProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep(171790904, 0.45396328f, true);
        String numberProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing second property is replaced by a decoded default before parsing; a value that
        // is not an integer throws NumberFormatException, which this method does not catch.
        int numberValue = Integer.parseInt(numberProperty == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : numberProperty);
        // For example a non-empty first property with a second of "8080" gives true, while a
        // second of "-1" gives false whatever the first holds.
        if (!TextUtils.isEmpty(textProperty) && numberValue != -1) {
            return true;
        }
        return false;
    }

    /**
     * Check whether an interface that is up and has addresses carries one of the two expected names
     *
     * @return true: yes, false: no
     */
    private static boolean hasNamedActiveInterface() {
        try {
            // Any failure while listing or inspecting interfaces, such as a SocketException, is
            // caught below and reported as false.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                recordStep(410677866, 0.61922383f, true);
                if (!interfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface networkInterface = interfaces.nextElement();
                // Interfaces that are down or have no addresses are skipped, so only active
                // interfaces can match a name.
                if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {
                    // Interface names are compared exactly and case-sensitively against two
                    // decoded names; the first match ends the scan with true.
                    if (StringDecoder.decode(new byte[]{},
                            new byte[]{}).equals(networkInterface.getName()) ||
                            StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())) {
                        recordStep(-220117414, 0.4462118f, false);
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            return false;
        }
        recordStep(-1822858270, 0.60322213f, true);
        return false;
    }

    /**
     * Check whether a named interface is active or a VPN transport exists
     *
     * @return true: either check succeeded
     */
    private static boolean hasNetworkConnection() {
        // Both checks are stored in locals before combining, so the VPN check runs even when an
        // interface already matched.
        boolean hasInterface = hasNamedActiveInterface();
        recordStep(1723160421, 0.15794384f, true);
        // The context comes from the AdSdkManager singleton; if it is null, isVpnActive fails
        // inside its try block and returns false.
        Context context = AdSdkManager.getInstance().getContext();
        boolean isVpnActive = isVpnActive(context);
        return hasInterface || isVpnActive;
    }

    /**
     * Check whether it is under VPN
     *
     * @param mContext context used to reach the connectivity service
     * @return true when any network has a VPN transport
     */
    private static boolean isVpnActive(Context mContext) {
        try {
            NetworkCapabilities capabilities;
            // The service name is decoded at run time; a null context, a wrong cast or a missing
            // service throws inside the try and gives false.
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordStep(1145462062, 0.15368664f, true);
            // Networks are checked in the order returned; the first one with a VPN transport
            // returns true, and an exception while reading any network's capabilities ends the
            // scan with false.
            for (Network network : connectivityManager.getAllNetworks()) {
                capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    recordStep(-819488988, 0.89096355f, false);
                    return true;
                }
            }
            recordStep(1930123819, 0.43214577f, false);
            return false;
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * Base64-encode selected fields into replacement keys and remove the originals
     *
     * @param json request body, changed in place
     */
    private static void encodeSensitiveFields(JSONObject json) {
        // First step: when the source key is present its text is Base64-encoded under a
        // replacement key, for example "abc" becomes "YWJj"; trim drops the trailing newline that
        // Base64.DEFAULT adds, but longer values keep the inner line breaks it inserts every 76
        // characters.
        if (json.has(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            recordStep(-2013078950, 0.3502068f, false);
            String rawValue = json.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            try {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), Base64.encodeToString(rawValue.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                // The original is removed only after the put succeeded, so a failed put leaves the
                // source value in place.
                recordStep(1575090049, 0.36883187f, false);
                json.remove(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } catch (Exception e) {
                // ignore
            }
        }
        // Collect up to three fields into one map, store it base64-encoded and drop the originals
        Map<String, String> fieldMap = new HashMap<>();
        // Each of the three fields is copied into the map only when present, so the map has
        // between zero and three entries.
        recordStep(1116902924, 0.30495024f, false);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fieldMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (json.has(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            recordStep(-1149068029, 0.043589056f, false);
            fieldMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fieldMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        recordStep(-2058214845, 0.014874637f, true);
        // With none of the fields present the body is left unchanged and no combined key is added.
        if (fieldMap.isEmpty()) {
            return;
        }
        // The map is serialized by JsonUtils.toJson; an empty result skips the encoding step and
        // the three originals stay in the body.
        String mapJson = JsonUtils.toJson(fieldMap);
        recordStep(1210685094, 0.4115011f, true);
        if (!TextUtils.isEmpty(mapJson)) {
            try {
                // The combined JSON is Base64-encoded and stored first; the originals are removed
                // afterwards, and removing a key that was never present leaves the object
                // unchanged.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(mapJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                recordStep(1123397097, 0.02134049f, false);
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.remove(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Process the request body and request signature
     *
     * @param params Pending Request Body
     * @return always null; a JSONObject argument is signed in place
     */
    public static String buildSignedParams(Object params) {
        try {
            JSONObject object;
            // A JSONObject argument is filled and signed in place; JSON text is parsed into a new
            // object and malformed text throws JSONException, which returns null; any other value,
            // including null, starts from an empty object.
            if (params instanceof JSONObject) {
                recordStep(1090805074, 0.31037366f, true);
                object = (JSONObject) params;
            } else if (params instanceof String) {
                object = new JSONObject((String) params);
            } else {
                recordStep(-1226047304, 0.06956732f, false);
                object = new JSONObject();
            }

            // Country and language are set only when absent, so values supplied by the caller win;
            // the locale country can be an empty string, for example for a language-only locale.
            if (!object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            recordStep(-1989344059, 0.41132402f, true);
            if (!object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            // Unlike the locale fields, the app id and timestamp are always overwritten, so caller
            // values for these keys are replaced.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSettingsAppId());
            recordStep(434745506, 0.17419833f, false);
            // Concatenating with "" stores the time as text, so it enters the signed string the
            // same way the other values do.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeSync.currentTime() + "");

            // Encoding must run before flattening so the signature covers the Base64 replacements
            // rather than the removed originals.
            encodeSensitiveFields(object);
            // This key is removed before flattening, so its value never enters the signed string.
            if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                recordStep(1957287317, 0.08336961f, true);
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Only values are joined, in the iteration order of the returned map; for example
            // values "US", "en" and "123" with app key "k" give "USen123k", so any change of key
            // order changes the signature.
            Map<String, String> map = JsonMaps.toSortedMap(object);
            recordStep(-434117358, 0.91967297f, false);

            // Concatenate all values in map order, append the app key and hash the result
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append(entry.getValue());
            }
            recordStep(51411025, 0.96828806f, false);
            sb.append(AdSdkManager.getInstance().getAppKey());
            // If the digest algorithm is unavailable digestHex returns "", and that empty string
            // is stored as the signature.
            String mySign = digestHex(sb.toString());
            // Stored after hashing, so the signature is not part of its own input.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mySign);
        } catch (JSONException e) {
            return null;
        }
        recordStep(-1849380300, 0.9488038f, true);
        return null;
    }

    // Fills in the common fields, signs the body and returns it as JSON text
    public static String buildParamsJson(Object params) {
        // Starts as null so that a parse failure on JSON text leads to the empty-string result; a
        // failure after the object exists returns the fields filled so far without a signature.
        JSONObject object = null;
        try {
            recordStep(-543559866, 0.7095004f, false);
            if (params instanceof JSONObject) {
                object = (JSONObject) params;
            } else if (params instanceof String) {
                object = new JSONObject((String) params);
            } else {
                recordStep(1618744347, 0.20436114f, true);
                object = new JSONObject();
            }

            if (!object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                recordStep(-934566894, 0.27981442f, false);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            recordStep(923098147, 0.5331395f, false);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSettingsAppId());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeSync.currentTime() + "");

            // The tag is fetched twice, once for the blank test and once for the value; a value
            // JsonUtils.isBlank rejects is stored as "".
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().blankTag()) ? "" : AdSdkManager.getInstance().blankTag());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(PlatformNames.getPlatformName(AdSdkManager.getInstance().getContext())) ? "" : PlatformNames.getPlatformName(AdSdkManager.getInstance().getContext()));
            // The ad slot is stored as returned, without the blank-to-empty conversion used for
            // the neighbouring fields.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAdSlot());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getSlotId()) ? "" : AdSdkManager.getInstance().getSlotId());

            recordStep(1569557455, 0.009749532f, false);
            // A missing key reads as "" through optString; the device id is added unless that
            // value equals the decoded string.
            String fieldValue = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(fieldValue)) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }

            recordStep(918453148, 0.43617064f, false);
            // Both checks run on every call; a NumberFormatException from hasPropertyPair is
            // caught by this method's catch, leaving the body unsigned.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasNetworkConnection() ? 1 : 0);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasPropertyPair() ? 1 : 0);

            // As in buildSignedParams, encoding, removal, flattening and hashing happen in this
            // order so the signature covers the final field values.
            encodeSensitiveFields(object);
            recordStep(-570422618, 0.32801193f, true);
            if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Map<String, String> map = JsonMaps.toSortedMap(object);
            recordStep(1794217278, 0.0036271214f, true);

            // Concatenate all values in map order, append the app key and hash the result
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append(entry.getValue());
            }
            sb.append(AdSdkManager.getInstance().getAppKey());

            String mySign = digestHex(sb.toString());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mySign);
            recordStep(-221003196, 0.77122694f, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A JSONObject argument is also changed in place, so the caller's object and the returned
        // text hold the same fields.
        if (object != null) {
            return object.toString();
        }

        recordStep(481071274, 0.12925291f, true);
        return "";
    }

    // Fills in the common fields with the app id and channel, signs the body and returns it as JSON text
    public static String buildParamsJsonLite(Object params) {
        // Same flow as buildParamsJson, except that it takes the app id from getAppId instead of
        // getSettingsAppId and stores the channel name where the other builder stores the tag.
        JSONObject object = null;
        try {
            recordStep(1732806755, 0.83846444f, true);
            if (params instanceof JSONObject) {
                object = (JSONObject) params;
            } else if (params instanceof String) {
                object = new JSONObject((String) params);
            } else {
                object = new JSONObject();
            }

            recordStep(126045158, 0.82061887f, true);
            if (!object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                recordStep(-1951203684, 0.12077391f, false);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            recordStep(1631090713, 0.6651042f, false);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeSync.currentTime() + "");

            // A channel name that JsonUtils.isBlank rejects is stored as "", so the key is always
            // present in the signed string.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getChannelName()) ? "" : AdSdkManager.getInstance().getChannelName());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(PlatformNames.getPlatformName(AdSdkManager.getInstance().getContext())) ? "" : PlatformNames.getPlatformName(AdSdkManager.getInstance().getContext()));
            recordStep(749124106, 0.44577962f, true);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAdSlot());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getSlotId()) ? "" : AdSdkManager.getInstance().getSlotId());

            String fieldValue = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(fieldValue)) {
                recordStep(-797018970, 0.2651078f, false);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }

            // The network and property flags are stored as 1 or 0 and are signed like any other
            // value.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasNetworkConnection() ? 1 : 0);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasPropertyPair() ? 1 : 0);

            encodeSensitiveFields(object);
            recordStep(-1419929159, 0.32626086f, true);
            if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Map<String, String> map = JsonMaps.toSortedMap(object);
            recordStep(574477472, 0.9194981f, true);

            // Concatenate all values in map order, append the app key and hash the result
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append(entry.getValue());
            }
            sb.append(AdSdkManager.getInstance().getAppKey());
            recordStep(-318109993, 0.63815504f, false);

            String mySign = digestHex(sb.toString());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mySign);
            recordStep(1195850999, 0.3919893f, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns "" only when no object was created, that is when JSON text failed to parse.
        if (object != null) {
            return object.toString();
        }

        return "";
    }
}
