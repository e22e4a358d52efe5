/*
 * Derives small numeric seeds from the last characters of a string, joins them into a two-part
 * code, and parses such codes back. buildCode puts getStringSeed first and computeSeed second.
 * decodeCode splits on a decoded pattern and reads the parts in that same order. Character values
 * come from hexDigitValue and charToIndex, which treat lowercase letters as hex digits.
 * matchesCurrentSeed checks the seed of the identifier from DeviceInfoReporter.getImei against a
 * separated list.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 基于字符串末尾字符计算种子，并生成、解析短码的工具类。
 */
public class ShortCodeUtils {

    public static final int INVALID_VALUE = -1;


    /**
     * 由字符串种子和计算种子拼接出短码
     *
     * @param thisApp 字符串
     */
    public static String buildCode(final String thisApp) {
        return getStringSeed(thisApp) + StringUtils.decode(new byte[]{}, new byte[]{}) + computeSeed(thisApp);
    }

    /**
     * 取末三位字符按十六进制计算种子
     *
     * @param thisApp 用于取值
     * @return seed值，长度不足或出错时为 1
     */
    public static int computeSeed(String thisApp) {
        int seed = 1;
        try {
            if (!TextUtils.isEmpty(thisApp) && thisApp.length() >= 3) {
                char a0 = thisApp.charAt(thisApp.length() - 3);
                char a1 = thisApp.charAt(thisApp.length() - 2);
                char a2 = thisApp.charAt(thisApp.length() - 1);
                // Treats the last three characters as a three-digit hex number from 0 to 4095,
                // divides by 41 and adds 1, so the seed is always 1 to 100. For example, the
                // ending abc gives 2748 / 41 = 67, plus 1, which is 68.
                seed = (hexDigitValue(a0) * 256 + hexDigitValue(a1) * 16 + hexDigitValue(a2)) / 41 + 1;
            }
        } catch (Exception e) {
        }
        return seed;
    }

    //value 0-15
    public static int hexDigitValue(char ch) {
        int value = ch;
        // Lowercase a to f become 10 to 15 after subtracting 87. Digits 0 to 9 (codes 48 to 57)
        // land on 0 to 9 through the remainder by 16, since 48 is a multiple of 16. Uppercase
        // letters are not read as hex: 'A' (65) gives 1.
        value = (value >= 'a') ? (value - 87) : value;
        int res = 1;
        try {
            res = (value % 16);
        } catch (Exception e) {}
        return res;
    }

    /**
     * 将字符映射为 1~8 的索引
     */
    public static int charToIndex(final char ch) {
        int value = ch;
        value = (value >= 'a') ? value - 87 : value;
        int res = 1;
        try {
            // The result is always 1 to 8. For example, '0' (48) gives 1, '7' (55) gives 8, 'a'
            // (10 after the shift) gives 3, and 'f' (15) gives 8.
            res = 1 + value % 8;
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * return 为空,说明在种子对应的区间内没有找到匹配的值.
     * @param code
     * @return
     */
    public static String decodeCode(String code) {
        //匹配失败直接返回为空
        String launcherName = "";
        try {
            String[] modes = code.split(StringUtils.decode(new byte[]{},
                    new byte[]{}));
            int seedTemp = Integer.parseInt(modes[0]);
            int seedIndex = Integer.parseInt(modes[1]);
            int len = 41;
            // The second part selects a block of 41 consecutive numbers; seedIndex 2 scans 41 to
            // 81.
            int start = (seedIndex - 1) * len;
            int end = start + len - 1;
            for (; start <= end; start++) {
                String hex = Integer.toHexString(start);
                char ch = hex.charAt(hex.length() - 1);//最后一位
                // Returns on the first number whose last hex digit maps to the first part. With
                // parts 3 and 2, 41 is hex 29 and '9' gives 2, then 42 is hex 2a and 'a' gives 3,
                // which matches. A first part outside 1 to 8 never matches, and parse errors, too
                // few parts or a null code all leave the result empty.
                int index = charToIndex(ch);
                if (index == seedTemp) {
                    // The result is the current time in milliseconds followed by the matched hex
                    // string, so it changes with the clock even for the same code.
                    launcherName = System.currentTimeMillis() + hex;
                    break;
                }
            }
        } catch (Exception e) {
        }
        return launcherName;
    }

    /**
     * 获取当前种子
     * @return -1 说明应用标识无效。
     */
    public static int getCurrentSeed() {
        String val = DeviceInfoReporter.getImei(AppUtils2.getApp());
        if (TextUtils.isEmpty(val) || val.length() < 1) {
            return INVALID_VALUE;
        }
        char ch = val.charAt(val.length() - 1);
        // Gives 1 to 8 from the identifier's last character, or -1 when the identifier is null or
        // empty.
        int index = charToIndex(ch);
        return index;
    }

    /**
     * 获取字符串种子，空字符串时为 777
     */
    public static int getStringSeed(String thisApp) {
        // 777 lies outside charToIndex's 1 to 8 range, so no real last character can produce the
        // empty-input seed.
        int seed = 777;
        if (!TextUtils.isEmpty(thisApp) && thisApp.length() >= 1) {
            seed = charToIndex(thisApp.charAt(thisApp.length() - 1));
        }
        return seed;
    }

    /**
     * 种子匹配：业务判断当前种子是否合法。
     */
    public static boolean matchesCurrentSeed(String seeds) {
        String currentSeed;
        //判断当前应用seed 合法不。
        if (TextUtils.isEmpty(seeds)) {
            return false;
        }
        // The current seed is compared as text, so entries must match exactly: "3" matches, but "
        // 3" or "03" do not. A list containing "-1" matches when the identifier is empty.
        currentSeed = String.valueOf(getCurrentSeed());
        try {
            String[] values = seeds.split(StringUtils.decode(new byte[]{},
                    new byte[]{}));
            for (String seedX : values) {
                if (currentSeed.equals(seedX)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

}
