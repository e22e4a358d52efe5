/*
 * Decides whether a bid's eCPM, given as a decimal string, qualifies, using two rules driven by
 * the stats from ConfigManager. First, the interval in timeEcpmList that contains the current
 * count of finished reward videos sets a minimum eCPM. Second, the average of the most recent
 * stored eCPMs, scaled by the rank's percent and a fixed decoded factor, sets another. Either rule
 * passing returns true, and otherwise the result is false. The debug-mode blocks only build
 * strings and do not change the result.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class BidFilter {
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static boolean checkEligible(List<VideoStats> timeEcpmList, PercentRank videoNotPlayPayecpmRank, String ecpm) {

        if (DebugChecker.isDebugMode()) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (timeEcpmList != null) {
                timeEcpmList.toString();
            }

            if (videoNotPlayPayecpmRank != null) {
                videoNotPlayPayecpmRank.toString();
            }
        }

        // With no stats available both rules are skipped and the method returns false.
        AdStatsData adStatsData = ConfigManager.getStatsData();

        if (adStatsData != null) {
            String statsMessage = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adStatsData.toString();

            if (timeEcpmList != null) {
                // Bounds are inclusive. Example: with 5 finished videos and an interval 3 to 7
                // whose ecpm is "20", a bid of "25" returns true, while "15" stops the loop and
                // moves on to the rank rule.
                long playTimes = adStatsData.rewardVideoFinishCount;
                for (VideoStats videoStats : timeEcpmList) {
                    if (videoStats.startVideoTimes <= playTimes && playTimes <= videoStats.endVideoTimes) {
                        if (DebugChecker.isDebugMode()) {
                            String statsItemMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoStats.toString();
                        }
                        try {
                            // A non-numeric bid or interval ecpm throws inside the try; the
                            // exception is swallowed and counts as this rule failing.
                            if ((new BigDecimal(ecpm)).compareTo(new BigDecimal(videoStats.ecpm)) >= 0) {
                                if (DebugChecker.isDebugMode()) {
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception e) {
                        }
                        // 只比较第一个匹配的区间
                        break;
                    }
                }
            }

            if (DebugChecker.isDebugMode()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (videoNotPlayPayecpmRank != null) {
                String videoNotPlayEcpmHistory = adStatsData.lastRewardVideoEcpms;
                if (videoNotPlayEcpmHistory != null) {
                    List<String> ecpmHistory = Arrays.asList(videoNotPlayEcpmHistory.split
                            (StringDecoder.decode(new byte[]{},
                                    new byte[]{})));

                    // If fewer entries are stored than recentTimes, the rank rule is skipped
                    // entirely.
                    int rankedTimes = videoNotPlayPayecpmRank.recentTimes;
                    if (DebugChecker.isDebugMode()) {
                        String sizeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmHistory.size();
                    }
                    if (ecpmHistory.size() >= rankedTimes) {
                        if (DebugChecker.isDebugMode()) {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                        }
                        int size = ecpmHistory.size();
                        // Keeps only the newest entries. Example: four entries 10, 20, 30 and 40
                        // with recentTimes 2 keep 30 and 40, which sum to 70.
                        if (size > rankedTimes) {
                            ecpmHistory = ecpmHistory.subList(size - rankedTimes, ecpmHistory.size());
                        }
                        BigDecimal allE = new BigDecimal(0);
                        for (String videoNotPlayEcpm : ecpmHistory) {
                            allE = allE.add(new BigDecimal(videoNotPlayEcpm));
                        }
                        try {
                            // Division keeps the scale of the sum, so integer entries give an
                            // integer average rounded half up; 70 / 2 gives 35. With recentTimes 0
                            // the list becomes empty, division by zero throws, and the catch
                            // treats the rule as failed.
                            BigDecimal avegEcpm = allE.divide(new BigDecimal(ecpmHistory.size()),
                                    RoundingMode.HALF_UP);
                            avegEcpm = avegEcpm.multiply(new BigDecimal(videoNotPlayPayecpmRank
                                    .beyondPercent).multiply(new BigDecimal(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))));
                            if (DebugChecker.isDebugMode()) {
                                String averageMessage = StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + avegEcpm.toString();
                            }

                            if ((new BigDecimal(ecpm)).compareTo(avegEcpm) >= 0) {
                                if (DebugChecker.isDebugMode()) {
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception e) {
                        }

                    }
                }

            }
        }

        if (DebugChecker.isDebugMode()) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        // Reached when neither rule passes, including the case where a rule threw.
        return false;
    }
}
