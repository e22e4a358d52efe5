package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigUtils {

    private static final String secretKey = StringUtils.decode(new byte[]{}, new byte[]{});

    private static List<String> parseList(String content) {
        long startTime = System.currentTimeMillis();
        List<String> list = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(content);
            String mainId = jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), "");
            String mainHotId = jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), "");
            String backId = jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), "");
            String backHotId = jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), "");

            list.add(mainId);
            list.add(mainHotId);
            list.add(backId);
            list.add(backHotId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252686L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public static Map<String, List<String>> parseMap(String realData) {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> map = new HashMap<>();

        if (TextUtils.isEmpty(realData)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252686L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        }

        try {
            JSONObject jsonObject = new JSONObject(realData);
            Iterator<String> positions = jsonObject.keys();
            while (positions.hasNext()) {
                String position = positions.next();
                String positionValue = jsonObject.optString(position);

                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(positionValue)) {
                    String content = decrypt(positionValue);
                    if (!TextUtils.isEmpty(content)) {
                        list.addAll(parseList(content));
                    }
                }
                map.put(position, list);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252686L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    public static String decrypt(String content) {
        long startTime = System.currentTimeMillis();
        String result = ConvertR.decryptByPrivate(content, secretKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252686L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void save(String rawData) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252686L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (TextUtils.isEmpty(rawData)) {
            Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252686L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(rawData);

            Iterator<String> positions = jsonObject.keys();
            while (positions.hasNext()) {
                String position = positions.next();
                String positionValue = jsonObject.optString(position);

                if (TextUtils.isEmpty(positionValue)) {
                    continue;
                }

                String content = decrypt(positionValue);
                jsonObject.put(position, new JSONObject(content));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        String value = jsonObject.toString();
        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}) + value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252686L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
