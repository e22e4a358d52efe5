/*
 * Parses the link as a JSON object and reads one string field from it. When that field equals an
 * expected value, it starts the activity class from the app configuration in a new task and
 * returns true. An empty or different value, or a link that fails to parse, returns false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

public class ActivityLinkHandler extends BaseChainHandler {

	@Override
	public boolean accepts(Context context, String link) {
		long callStartMs =
				System.currentTimeMillis();
		try {
			// A link that is not valid JSON throws here and lands in the empty catch, so the
			// method falls through to return false.
			JSONObject j = new JSONObject(link);
			String act =
					j.optString(
							StringUtils.decode(
									new byte[] {}, new byte[] {}));
			if (!TextUtils.isEmpty(act)) {
				if
				(
						act.equals
				(
						StringUtils.decode(new byte[] {}, new byte[] {}))
				)
				{
					// Once the field matches, true is returned even when no config or activity
					// class is set and nothing is started.
					if (AppBootstrap.getAppConfig() != null &&
							AppBootstrap.getAppConfig().getActivityClass() != null) {
						Intent intent = new Intent(context, AppBootstrap.getAppConfig().getActivityClass());
						// FLAG_ACTIVITY_NEW_TASK is needed because the context may be a
						// non-Activity context, such as the application.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					long elapsedMs =
							System.currentTimeMillis() - callStartMs;
					if (elapsedMs > 1714048252782L) {
						System.out.println(elapsedMs +
								StringUtils.decode(new byte[] {}, new byte[] {}));
					}
					return
							true;
				}
			}
		} catch (Exception e) {

		}

		long elapsedMs =
				System
						.currentTimeMillis
								() - callStartMs;
		if (elapsedMs > 1714048252782L) {
			System.out.println(elapsedMs +
					StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return false;
	}

}
