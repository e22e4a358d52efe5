/*
 * Resolves an AdLoader to an AdSourceType through a two-level lookup. An outer key, the unit id of
 * the loader's ad source, picks a per-source table, and the loader's integer ad type picks the
 * entry in it. The tables are built once in the static initializer and exposed as a public static
 * map. A miss at either level, a null source or an AdProviderStub source all yield
 * AdSourceType.OTHER, so resolveSourceType never returns null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceTypeMapper {
    /**
     * The outer key is a unit id string and the inner key is an ad type code. The same code means
     * different types in different tables: 2 maps to REWARD_VIDEO in the second table but to
     * SPLASH in the third.
     */
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap<>();

    static {
        Map<Integer, AdSourceType> firstTypeMap = new HashMap<>();
        // Each table is registered in the outer map before it is filled. This works because the
        // outer map holds the table object itself, so later puts into firstTypeMap are visible
        // through sourceTypeMap.
        sourceTypeMap.put(StringUtils.decode(new byte[]{}, new byte[]{}),
                firstTypeMap);
        // Several codes can share a type: here 3, 5 and 7 all resolve to FEED, and 9 and 11 both
        // resolve to INTERACTION.
        firstTypeMap.put(3, AdSourceType.FEED);
        firstTypeMap.put(5, AdSourceType.FEED);
        firstTypeMap.put(6, AdSourceType.REWARD_VIDEO);
        firstTypeMap.put(7, AdSourceType.FEED);
        firstTypeMap.put(8, AdSourceType.SPLASH);
        firstTypeMap.put(9, AdSourceType.INTERACTION);
        firstTypeMap.put(10, AdSourceType.BANNER);
        firstTypeMap.put(11, AdSourceType.INTERACTION);
        firstTypeMap.put(12, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> secondTypeMap = new HashMap<>();
        // HashMap.put replaces any table already stored under an equal key, so if two decoded keys
        // are equal, only the last table registered under that key stays reachable.
        sourceTypeMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), secondTypeMap);
        secondTypeMap.put(1, AdSourceType.INTERACTION);
        secondTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        secondTypeMap.put(4, AdSourceType.FEED);
        secondTypeMap.put(5, AdSourceType.FULL_VIDEO);
        secondTypeMap.put(6, AdSourceType.INTERACTION);
        secondTypeMap.put(7, AdSourceType.SPLASH);
        secondTypeMap.put(8, AdSourceType.FEED);
        secondTypeMap.put(12, AdSourceType.INTERACTION);
        secondTypeMap.put(15, AdSourceType.INTERACTION);
        secondTypeMap.put(16, AdSourceType.FEED);
        secondTypeMap.put(17, AdSourceType.FEED);
        secondTypeMap.put(20, AdSourceType.BANNER);
        secondTypeMap.put(21, AdSourceType.BANNER);
        secondTypeMap.put(23, AdSourceType.BANNER);

        Map<Integer, AdSourceType> thirdTypeMap = new HashMap<>();
        sourceTypeMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), thirdTypeMap);
        // Insertion order carries no meaning in a HashMap, so placing code 9 between 3 and 4
        // behaves the same as any other position.
        thirdTypeMap.put(2, AdSourceType.SPLASH);
        thirdTypeMap.put(3, AdSourceType.FEED);
        thirdTypeMap.put(9, AdSourceType.FEED);
        thirdTypeMap.put(4, AdSourceType.FEED);
        thirdTypeMap.put(5, AdSourceType.FEED);
        thirdTypeMap.put(6, AdSourceType.REWARD_VIDEO);
        thirdTypeMap.put(7, AdSourceType.BANNER);
        thirdTypeMap.put(8, AdSourceType.INTERACTION);
        thirdTypeMap.put(10, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> fourthTypeMap = new HashMap<>();
        sourceTypeMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), fourthTypeMap);
        fourthTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        fourthTypeMap.put(2, AdSourceType.FEED);
        fourthTypeMap.put(3, AdSourceType.INTERACTION);
        fourthTypeMap.put(4, AdSourceType.BANNER);
        fourthTypeMap.put(5, AdSourceType.FULL_VIDEO);
        fourthTypeMap.put(6, AdSourceType.SPLASH);
        fourthTypeMap.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> fifthTypeMap = new HashMap<>();
        sourceTypeMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), fifthTypeMap);
        // A one-entry table: only type 1 resolves, to FEED, and every other type falls back to
        // OTHER.
        fifthTypeMap.put(1, AdSourceType.FEED);

        Map<Integer, AdSourceType> sixthTypeMap = new HashMap<>();
        sourceTypeMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), sixthTypeMap);
        sixthTypeMap.put(1, AdSourceType.FEED);
        sixthTypeMap.put(2, AdSourceType.INTERACTION);
        sixthTypeMap.put(3, AdSourceType.FEED);
        sixthTypeMap.put(4, AdSourceType.SPLASH);
        sixthTypeMap.put(5, AdSourceType.REWARD_VIDEO);
        sixthTypeMap.put(6, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> seventhTypeMap = new HashMap<>();
        sourceTypeMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), seventhTypeMap);
        seventhTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        seventhTypeMap.put(2, AdSourceType.FULL_VIDEO);
        seventhTypeMap.put(3, AdSourceType.FEED);
        seventhTypeMap.put(4, AdSourceType.FEED);
        seventhTypeMap.put(5, AdSourceType.FEED);
        // Code 6 maps explicitly to OTHER, which gives the same result as leaving it out, since a
        // miss also becomes OTHER.
        seventhTypeMap.put(6, AdSourceType.OTHER);
        seventhTypeMap.put(7, AdSourceType.SPLASH);

        Map<Integer, AdSourceType> eighthTypeMap = new HashMap<>();
        sourceTypeMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), eighthTypeMap);
        eighthTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        eighthTypeMap.put(2, AdSourceType.INTERACTION);
        eighthTypeMap.put(3, AdSourceType.FEED);
        eighthTypeMap.put(4, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> ninthTypeMap = new HashMap<>();
        sourceTypeMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), ninthTypeMap);
        ninthTypeMap.put(1, AdSourceType.SPLASH);
        ninthTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        ninthTypeMap.put(3, AdSourceType.FULL_VIDEO);
        ninthTypeMap.put(5, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> tenthTypeMap = new HashMap<>();
        sourceTypeMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), tenthTypeMap);
        tenthTypeMap.put(1, AdSourceType.SPLASH);
        tenthTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        tenthTypeMap.put(3, AdSourceType.FULL_VIDEO);
        tenthTypeMap.put(4, AdSourceType.INTERACTION);
        tenthTypeMap.put(5, AdSourceType.BANNER);
        tenthTypeMap.put(6, AdSourceType.FEED);
        tenthTypeMap.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> eleventhTypeMap = new HashMap<>();
        sourceTypeMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), eleventhTypeMap);
        eleventhTypeMap.put(1, AdSourceType.SPLASH);
        eleventhTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        eleventhTypeMap.put(4, AdSourceType.INTERACTION);
        eleventhTypeMap.put(5, AdSourceType.BANNER);
        eleventhTypeMap.put(8, AdSourceType.FEED);

        HashMap<Integer, AdSourceType> twelfthTypeMap = new HashMap<>();
        // Registered with no entries, so every loader whose unit id selects this table resolves to
        // OTHER.
        sourceTypeMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), twelfthTypeMap);
    }

    public static AdSourceType resolveSourceType(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdSourceType sourceType = null;
        AdUnit unit = loader.getAdSource();
        // A stub source is treated like a missing one and skips the lookup entirely.
        if (unit != null && !(unit instanceof AdProviderStub)) {
            // The outer lookup uses the source's fetchAdUnitId result. Example: a unit id that
            // selects the second table with ad type 5 resolves to FULL_VIDEO, while ad type 3 is
            // absent there and ends as OTHER.
            Map<Integer, AdSourceType> typeMapper = sourceTypeMap.get(loader.getAdSource().fetchAdUnitId());
            if (typeMapper != null) {
                sourceType = typeMapper.get(loader.getAdType());
            }
        }
        // The single fallback for a null or stub source, an unknown unit id and an unknown ad
        // type.
        if (sourceType == null) {
            sourceType = AdSourceType.OTHER;
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1714048252717L) {
            System.out.println(totalTime
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }
}
