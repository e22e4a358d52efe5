package unnamed;

import org.json.JSONObject;

/* LEX:start-span */
public class JsonPostRequest extends ValueHolder2<Object> {

    public void postReport(String table, String userId, String fileType, String extra1, ResultCallback6<Object> callback
    ) {
        JSONObject payload = new JSONObject(); /* LEX:LINE:1 */

        try {
            payload.put(StringUtils.decode(new byte[]{116, 114, 100, 115, 79, 96, 108, 100}, new byte[]{1}), table);
            payload.put(StringUtils.decode(new byte[]{113, 96, 114, 114, 118, 110, 115, 101}, new byte[]{1}), userId);
            payload.put(StringUtils.decode(new byte[]{115, 100, 96, 109, 79, 96, 108, 100}, new byte[]{1}), fileType);
            payload.put(StringUtils.decode(new byte[]{104, 101, 66, 96, 115, 101}, new byte[]{1}), extra1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String body = payload.toString(); /* LEX:LINE:2 */

        load(AppBootstrap.getApplication(), ApiPath.url(ApiPath.REPORT_PATH), body, callback);
    }
}
/* LEX:end-span */
