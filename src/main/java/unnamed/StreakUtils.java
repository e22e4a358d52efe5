/*
 * Decides whether the device meets a streak condition stored in preferences, optionally advancing
 * the stored counters first. updateStreak reads a day counter, a times counter, a last date and a
 * JSON list of DayRecord entries through PreferenceHelper. It picks the record whose lastLetter
 * matches the last character of the device IMEI and uses DateUtils4 to get the day difference
 * between today and the stored date. When asked, it updates and commits the counters, then passes
 * the record's firstDay/firstTime pair and the counters to isStreakValid for the boolean result.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.List;

public class StreakUtils {
    public static final String STORE_KEY = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Returns false without writing anything when a stored value is absent, no record matches, the
     * date difference is -1 or an exception is thrown; only the updateStreak branch changes
     * storage.
     */
    public static boolean updateStreak(boolean updateStreak){
        boolean result = false;
        PreferenceHelper ph = PreferenceHelper.getInstance(AppUtils2.getApp());
        int days = ph.getInt(StringUtils.decode(new byte[]{}, new byte[]{}), -1);
        int times = ph.getInt(StringUtils.decode(new byte[]{}, new byte[]{}), -1);
        String lastDate = ph.getString(StringUtils.decode(new byte[]{}, new byte[]{}), "");
        String records = ph.getString(StringUtils.decode(new byte[]{}, new byte[]{}), "");
        StringUtils.decode(new byte[]{}, new byte[]{});
        String tag = StringUtils.decode(new byte[]{}, new byte[]{}) + days + StringUtils.decode(new byte[]{}, new byte[]{}) + times + StringUtils.decode(new byte[]{}, new byte[]{}) + lastDate;
        StringUtils.decode(new byte[]{}, new byte[]{});
        tag = StringUtils.decode(new byte[]{}, new byte[]{}) + records;
        // The defaults -1 and "" read above mark values that were never stored, so any one of them
        // stops the check.
        if(TextUtils.isEmpty(lastDate) || days == -1 || times == -1 || TextUtils.isEmpty(records)) {
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return result;
        }
        try {
            // A null list ends with false here, while malformed JSON throws and falls through to
            // the catch block, which also gives false.
            List<DayRecord> list = JSON.parseArray(records, DayRecord.class);
            if(list == null){
                StringUtils.decode(new byte[]{}, new byte[]{});
                StringUtils.decode(new byte[]{}, new byte[]{});
                return result;
            }

            String tag2 = DeviceInfoReporter.getImei(AppUtils2.getApp());
            // TextUtils.isEmpty covers both null and empty, so the substring below always has at
            // least one character to take.
            if(TextUtils.isEmpty(tag2)){
                StringUtils.decode(new byte[]{}, new byte[]{});
                StringUtils.decode(new byte[]{}, new byte[]{});
                return result;
            }
            // the record is picked by the last character of the device id
            tag2 = tag2.substring(tag2.length() - 1);
            Integer firstIndex = null;
            Integer secondIndex = null;
            // The first record whose lastLetter matches wins and the loop stops, so later
            // duplicates for the same letter are ignored; if none match, both indices stay null.
            for(DayRecord r:list){
                if(!tag2.equals(r.lastLetter)){
                    continue;
                }
                firstIndex = r.firstDay;
                secondIndex = r.firstTime;
                StringUtils.decode(new byte[]{}, new byte[]{});
                tag = StringUtils.decode(new byte[]{}, new byte[]{});

                StringBuilder sb = new StringBuilder(tag);
                sb.append(r.lastLetter).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(firstIndex).append(StringUtils.decode(new byte[]{}, new byte[]{}))
                        .append(secondIndex);
                break;
            }

            if(firstIndex == null || secondIndex == null){
                return result;
            }
            // tag is reused here to hold today's date in the DateUtils4 format that daysBetween
            // compares against lastDate.
            tag = DateUtils4.formatDate(new Date());
            int r = DateUtils4.daysBetween(tag, lastDate);
            StringUtils.decode(new byte[]{}, new byte[]{});
            tag2 = StringUtils.decode(new byte[]{}, new byte[]{});

            StringBuilder sb = new StringBuilder(tag2);
            sb.append(tag).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(lastDate)
                    .append(StringUtils.decode(new byte[]{}, new byte[]{})).append(r);
            if(r == -1){
                StringUtils.decode(new byte[]{}, new byte[]{});
                StringUtils.decode(new byte[]{}, new byte[]{});
                return result;
            }
            if(updateStreak){
                int nextDay = r + 1;
                // The day counter is rewritten only when it differs from r + 1, and that resets
                // times to 1; otherwise times grows. Example: r = 2 with stored days 3 turns times
                // 4 into 5, while stored days 1 becomes 3 with times 1.
                if(days != nextDay){
                    ph.putInt(StringUtils.decode(new byte[]{}, new byte[]{}), nextDay);
                    days = nextDay;
                    times = 1;
                }else{
                    times++;
                }
                // times is written on every update, and commit persists it together with any day
                // change made just above.
                ph.putInt(StringUtils.decode(new byte[]{}, new byte[]{}), times);
                ph.commit();
                StringUtils.decode(new byte[]{}, new byte[]{});
                tag2 = StringUtils.decode(new byte[]{}, new byte[]{});
                sb = new StringBuilder(tag2);
                sb.append(times).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(days);
            }
            // With updateStreak false the counters are judged exactly as read from storage.
            result = isStreakValid(firstIndex, secondIndex, days, times);
            StringUtils.decode(new byte[]{}, new byte[]{});
            tag2 = StringUtils.decode(new byte[]{}, new byte[]{});

            StringBuilder stringBuilder = new StringBuilder(tag2);
            stringBuilder.append(result);
            return result;

        }catch(Exception e ){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * firstIndex picks the test on days (0 means days > 1, 1 means days == 1, 2 means no test) and
     * secondIndex picks the test on times the same way; both tests must pass. Example: (0, 1) with
     * days 3 and times 1 gives true, but with times 2 it gives false.
     */
    public static boolean isStreakValid(int firstIndex, int secondIndex, int days, int times){
        if(firstIndex == 0 && secondIndex == 0){
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return days > 1 && times > 1;
        }
        if(firstIndex == 0 && secondIndex == 1){
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return days > 1 && times == 1;
        }
        if(firstIndex == 0 && secondIndex == 2){
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return days > 1;
        }
        if(firstIndex == 1 && secondIndex == 0){
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return days == 1 && times > 1;
        }
        if(firstIndex == 1 && secondIndex == 1){
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return days == 1 && times == 1;
        }
        if(firstIndex == 1 && secondIndex == 2){
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return days == 1;
        }
        if(firstIndex == 2 && secondIndex == 0){
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return times > 1;
        }
        if(firstIndex == 2 && secondIndex == 1){
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return times == 1;
        }
        if(firstIndex == 2 && secondIndex == 2){
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return true;
        }
        // Any index outside 0 to 2, such as the pair (3, 0), reaches this line and gives false.
        return false;
    }
}
