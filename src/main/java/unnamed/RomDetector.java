/*
 * Reads two system properties once at class load, a ROM name and a ROM version, and answers device
 * questions by comparing them and the build's brand, model, manufacturer and board against
 * constant strings. Each property is read first from a properties file (before API 26 only) and
 * otherwise through a reflectively found static method that takes the key. Both values are
 * lowercased and stay fixed afterwards. The version checks pull a number out of the version with a
 * pattern and AND the result with isKnownRom. A separate screen-size check caches its first answer
 * in two static flags.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint({"PrivateApi"})
public class RomDetector {

    // Substring that isRomVariantA looks for in the ROM version.
    private static final String romKeyD;
    private static final String modelKeyB;
    private static final String brandKeyA;
    // Set together with romCheckResult by isLargeScreenCached, so the screen size is computed at
    // most once per process.
    private static boolean romCheckDone = false;
    private static boolean romCheckResult = false;
    // Lowercased once at class load, so the brand checks below compare against a lowercase copy of
    // Build.BRAND.
    private static final String brand = Build.BRAND.toLowerCase();
    private static final String romKeyA;
    private static final String romKeyB;
    private static final String romKeyC;
    private static final String modelKeyA;
    // Boards checked by isKnownRom; with no entries, boardInList returns false and isKnownRom
    // falls back to isRomVariantA.
    private static final String[] unsupportedBoards;
    // Null when neither the file nor the reflective lookup yields a value; every equals check
    // against it then returns false.
    private static String romName;
    private static String romVersion;

    static {
        romKeyA = StringUtils.decode(new byte[]{}, new byte[]{});
        romKeyB = StringUtils.decode(new byte[]{}, new byte[]{});
        romKeyC = StringUtils.decode(new byte[]{}, new byte[]{});
        romKeyD = StringUtils.decode(new byte[]{}, new byte[]{});
        modelKeyA = StringUtils.decode(new byte[]{}, new byte[]{});
        modelKeyB = StringUtils.decode(new byte[]{}, new byte[]{});
        brandKeyA = StringUtils.decode(new byte[]{}, new byte[]{});
        unsupportedBoards = new String[0];
        // Stays empty on API 26 and later, so readProperty always falls through to the reflective
        // method there.
        Properties properties = new Properties();
        FileInputStream stream = null;
        // Before API 26 the properties are loaded from a file under the system root;
        // anything missing there is looked up through reflection below.
        if(Build.VERSION.SDK_INT < 26) {
            try {
                // Any failure to open or parse the file is only logged; loading continues with
                // whatever properties were read.
                stream = new FileInputStream(new File(Environment.getRootDirectory(), StringUtils.decode(new byte[]{}, new byte[]{})));
                properties.load(stream);
            }
            catch(Exception e) {
                LogUtil.error(StringUtils.decode(new byte[]{}, new byte[]{}), e, StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            finally {
                // Runs on success and on failure, so the stream is released either way.
                IoUtils.close(stream);
            }
        }

        try {
            // Finds a declared method with a single String parameter; if the class or method is
            // missing, the catch below leaves both romName and romVersion null.
            Method getMethod = Class.forName(StringUtils.decode(new byte[]{76, 95, 87, 70, 93, 93, 85, 29, 90, 66, 26, 126, 72, 64, 64, 87, 89, 97, 65, 90, 65, 81, 95, 69, 90, 81, 65}, new byte[]{})).getDeclaredMethod(StringUtils.decode(new byte[]{}, new byte[]{}), String.class);
            RomDetector.romName = RomDetector.readProperty(properties, getMethod, StringUtils.decode(new byte[]{95, 94, 29, 89, 91, 65, 88, 29, 64, 88, 26, 91, 84, 65, 71, 91, 91, 95, 29, 91, 80, 89, 72}, new byte[]{}));
            // Not reached if reading romName threw, so romVersion can be null even when the name
            // was found.
            RomDetector.romVersion = RomDetector.readProperty(properties, getMethod, StringUtils.decode(new byte[]{95, 94, 29, 86, 71, 93, 93, 87, 27, 85, 93, 94, 65, 95, 85, 75, 26, 88, 87}, new byte[]{}));
        }
        catch(Exception e) {
            LogUtil.error(StringUtils.decode(new byte[]{}, new byte[]{}), e, StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isRomTypeA() {
        return StringUtils.decode(new byte[]{}, new byte[]{}).equals(RomDetector.romName);
    }

    public static boolean isRomTypeB() {
        return StringUtils.decode(new byte[]{}, new byte[]{}).equals(RomDetector.romName);
    }

    @Nullable
    private static String readProperty(Properties properties, Method method, String key) {
        String property = properties.getProperty(key);
        if(property == null) {
            try {
                // A null receiver means the method is called as a static method; any exception,
                // including a missing or inaccessible method, turns into a null result.
                property = ((String)method.invoke(null, key));
            }
            catch(Exception e) {
                property = null;
            }
        }

        // Lowercases the result so name comparisons are exact matches against lowercase text; null
        // is returned unchanged.
        return property != null ? property.toLowerCase() : property;
    }

    public static boolean isRomTypeC() {
        return StringUtils.decode(new byte[]{}, new byte[]{}).equals(RomDetector.romName);
    }

    public static boolean isBrandMatch() {
        // True when the lowercased brand contains either of two substrings, not only when it
        // equals one.
        return RomDetector.brand.contains(StringUtils.decode(new byte[]{}, new byte[]{})) || RomDetector.brand.contains(StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    // Returns false below API 19 and on any reflection failure, so false means either denied or
    // unknown.
    @TargetApi(value=19) private static boolean checkAppOp(Context context, int op) {
        boolean allowed = true;
        if(Build.VERSION.SDK_INT >= 19) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
            try {
                // Outside an incoming binder call, Binder.getCallingUid returns this process's own
                // uid, so the check is made for this app's package.
                Object[] args = new Object[]{op, Binder.getCallingUid(), context.getPackageName()};
                Class[] types = new Class[]{Integer.TYPE, Integer.TYPE, String.class};
                // A mode of 0 means the operation is allowed
                if(((Integer)appOps.getClass().getDeclaredMethod(StringUtils.decode(new byte[]{}, new byte[]{}), types).invoke(appOps, args)).intValue() != 0) {
                    allowed = false;
                }
                return allowed;
            }
            catch(Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        return false;
    }

    public static boolean isRomTypeD() {
        return StringUtils.decode(new byte[]{}, new byte[]{}).equals(RomDetector.romName);
    }

    // Example: if the pattern's first match splits into parts whose first is "7", 7 is below 8 and
    // the result depends only on isKnownRom; a first part of "8" or more gives false.
    public static boolean isVersionBelowEight() {
        String version = RomDetector.romVersion;
        boolean belowEight;
        Matcher matcher;
        String match;
        String[] parts;
        // A first part that is not an integer makes parseInt throw NumberFormatException out of
        // this method instead of returning false.
        if(version != null && !version.equals("")
                && (matcher = Pattern.compile(StringUtils.decode(new byte[]{}, new byte[]{})).matcher(RomDetector.romVersion)).find()
                && (match = matcher.group()) != null && !match.equals("")
                && (parts = match.split(StringUtils.decode(new byte[]{}, new byte[]{}))).length >= 1
                && Integer.parseInt(parts[0]) < 8) {
            belowEight = true;
        }
        else {
            belowEight = false;
        }
        return RomDetector.isKnownRom() && belowEight;
    }

    public static boolean isManufacturerMatch() {
        // Exact equality after lowercasing, unlike the brand checks, which match substrings.
        return Build.MANUFACTURER.toLowerCase().equals(StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isRomTypeE() {
        return StringUtils.decode(new byte[]{}, new byte[]{}).equals(RomDetector.romName);
    }

    private static boolean hasLargeScreen(Context context) {
        // The mask 15 keeps the screen size bits of screenLayout; values 3 and above are the large
        // and extra-large size classes.
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }

    // From API 19 the answer comes only from the app op numbered 24; the flag test below runs only
    // on older versions.
    public static boolean isDebuggableApp(Context context) {
        boolean flagSet = true;
        if(Build.VERSION.SDK_INT >= 19) {
            return RomDetector.checkAppOp(context, 24);
        }

        try {
            int flags = context.getApplicationInfo().flags;
            // True only when bit 0x8000000 is set in the application flags; an exception while
            // reading them gives false.
            flagSet = (flags & 0x8000000) == 0x8000000;
        }
        catch(Exception e) {
            e.printStackTrace();
            flagSet = false;
        }

        return flagSet;
    }

    public static boolean isRomVariantA() {
        // A null or empty version gives false before contains is called.
        return !TextUtils.isEmpty(RomDetector.romVersion) && RomDetector.romVersion.contains(RomDetector.romKeyD);
    }

    public static boolean isModelMatchA() {
        // A null model gives false instead of throwing.
        boolean matches = Build.MODEL != null ? Build.MODEL.toLowerCase().contains(RomDetector.modelKeyA) : false;
        return matches;
    }

    public static boolean isBrandMatchB() {
        return RomDetector.brand.contains(StringUtils.decode(new byte[]{}, new byte[]{})) || RomDetector.brand.contains(StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isBrandMatchC() {
        return RomDetector.brand.contains(StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isModelMatchB() {
        boolean matches = Build.MODEL != null ? Build.MODEL.toLowerCase().contains(RomDetector.modelKeyB) : false;
        return matches;
    }

    // A board listed in unsupportedBoards counts as known regardless of the version; otherwise the
    // version must contain romKeyD.
    public static boolean isKnownRom() {
        boolean isOriginalRom;
        if (RomDetector.boardInList(unsupportedBoards)) {
            isOriginalRom = true;
        }else{
            isOriginalRom = isRomVariantA();
        }
        return isOriginalRom;
    }

    // Linear scan with exact, case-sensitive equality; a null board returns false without
    // scanning.
    private static boolean boardInList(String[] boards) {
        String board = Build.BOARD;
        if(board == null) {
            return false;
        }
        int length = boards.length;

        int i = 0;
        while(true) {
            if(i >= length) {
                return false;
            }

            if(board.equals(boards[i])) {
                return true;
            }

            ++i;
        }
    }

    // Example: parts "5", "2", "3" give false because the third part is below 4; "5", "3", "0"
    // give true; "6", "0", "0" stay true because only major 5 is examined further.
    public static boolean isVersionAtLeastFiveTwoFour() {
        String version = RomDetector.romVersion;
        // Versions that cannot be parsed count as new enough
        boolean atLeast = true;
        if(version != null && !version.equals("")) {
            Matcher matcher = Pattern.compile(StringUtils.decode(new byte[]{}, new byte[]{}))
                    .matcher(RomDetector.romVersion);
            if(matcher.find()) {
                String match = matcher.group();
                if(match != null && !match.equals("")) {
                    String[] parts = match.split(StringUtils.decode(new byte[]{}, new byte[]{}));
                    // Matches that do not split into exactly three parts leave atLeast true.
                    if(parts.length == 3) {
                        int major = Integer.parseInt(parts[0]);
                        if(major < 5) {
                            atLeast = false;
                        }
                        else if(major == 5) {
                            int minor = Integer.parseInt(parts[1]);
                            atLeast = minor >= 2 && (minor != 2 || Integer.parseInt(parts[2]) >= 4);
                        }
                    }
                }
            }
        }
        // The version result counts only when isKnownRom also holds.
        return RomDetector.isKnownRom() && atLeast;
    }

    // The result from the first context is reused for every later call, whatever context is passed
    // then.
    public static boolean isLargeScreenCached(Context context) {
        if(RomDetector.romCheckDone) {
            return RomDetector.romCheckResult;
        }

        boolean result = RomDetector.hasLargeScreen(context);
        RomDetector.romCheckResult = result;
        RomDetector.romCheckDone = true;
        return result;
    }

    public static boolean hasRomName() {
        // False for both a null and an empty ROM name.
        return !TextUtils.isEmpty(RomDetector.romName);
    }

    public static boolean isBrandContainsD() {
        // Substring match against the lowercased brand using brandKeyA.
        return RomDetector.brand.contains(RomDetector.brandKeyA);
    }
}
