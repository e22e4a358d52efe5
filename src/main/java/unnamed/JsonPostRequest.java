package unnamed;

import org.json.JSONObject;

/* LEX:start-span */
public class JsonPostRequest extends ValueHolder2<Object> {

    public void postReport(String table, String userId, String fileType, String extra1, ResultCallback6<Object> callback
    ) {
        JSONObject payload = new JSONObject(); /* LEX:LINE:1 */

        try {
            payload.put(StringUtils.decode(new byte[]{}, new byte[]{}), table);
            payload.put(StringUtils.decode(new byte[]{}, new byte[]{}), userId);
            payload.put(StringUtils.decode(new byte[]{}, new byte[]{}), fileType);
            payload.put(StringUtils.decode(new byte[]{}, new byte[]{}), extra1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String body = payload.toString(); /* LEX:LINE:2 */

        load(AppBootstrap.getApplication(), ApiPath.url(ApiPath.REPORT_PATH), body, callback);
    }
}
/* LEX:end-span */
