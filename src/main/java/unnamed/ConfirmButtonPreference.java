/*
 * Builds a tip dialog whose button label and message come from a provider chosen by an integer
 * mode. The constructor asks StrategyFactory for that provider and stores it in strategy, which
 * nothing else assigns. getButtonText and getContentText read the provider on each call and
 * resolve strings through the application from AppBootstrap. A button click runs the lifecycle
 * manager's ad-config callback, if one is set, and then reports the click to the Sensors Data
 * tracker.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.talratra.guang.antiaddictionsdk.R;

public class ConfirmButtonPreference extends TipDialog {

	private ButtonLabelProvider strategy;
	
	private static final int DEFAULT_MODE = 0;
	private static final int ALT_MODE = 0;
	private static final String DECODED_TEXT = StringUtils.decode(new byte[] {}, new byte[] {});
	
	public ConfirmButtonPreference(int mode) {
		// The provider is picked before the click listener is set. The listener does not read it.
		strategy = StrategyFactory.obtain(mode);
		
		setClickListener(
				(view) -> {
					long l = System.currentTimeMillis();
					// With no callback configured, the null check skips to tracking, so the click
					// is still recorded.
					SimpleCallback config = AppLifecycleManager.getInstance().getAdConfig();
					if (config != null) {
						config.onComplete();
					}
					// Tracking runs after the callback, so an exception thrown by onComplete would
					// skip it.
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
					long ll = System.currentTimeMillis() - l;
					if (ll > 1714048252537L) {
						System.out.println(ll + StringUtils.decode(new byte[] {}, new byte[] {}));
					}
				}
		);
	}
	
	/**
	 * Returns the dialog typed as the base TipDialog, so callers see only the base interface.
	 */
	public static TipDialog create(int mode) {
		long l = System.currentTimeMillis();
		TipDialog tipDialog = new ConfirmButtonPreference(mode);
		long ll = System.currentTimeMillis() - l;
		if (ll > 1714048252537L) {
			System.out.println(ll + StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return tipDialog;
	}

	@Override
	public String getButtonText() {
		long l = System.currentTimeMillis();
		// Starts from the shared confirm label. A provider replaces it only by returning a
		// non-zero resource id. For example, mode 1 gives ConfirmStrategy, whose id is 0, so the
		// button shows the common confirm text. Mode 2 gives the confirm-and-exit text.
		String string = AppBootstrap.getApplication().getResources().getString(R.string.module_anti_addiction_common_btn_confirm);
		if (this.strategy.getButtonTextResId() != 0) {
			string = AppBootstrap.getApplication().getResources().getString(this.strategy.getButtonTextResId());
		}
		long ll = System.currentTimeMillis() - l;
		if (ll > 1714048252537L) {
			System.out.println(ll + StringUtils.decode(new byte[] {}, new byte[] {}));
		}

		return string;
	}

	@Override
	public String getContentText() {
		long l = System.currentTimeMillis();
		// The provider builds the message with the application context, not the dialog's own
		// context.
		String string = this.strategy.getMessage(AppBootstrap.getApplication());
		long ll = System.currentTimeMillis() - l;
		if (ll > 1714048252537L) {
			System.out.println(ll + StringUtils.decode(new byte[] {}, new byte[] {}));
		}
		return string;
	}

	/**
	 * Supplies a dialog's message and an optional button label. A label id of 0 means the default
	 * confirm text is kept.
	 */
	public interface ButtonLabelProvider {
		String getMessage(Context context);

		@StringRes
		int getButtonTextResId();
	}

	public static final class ConfirmAndExitStrategy implements ButtonLabelProvider {
		private ConfirmAndExitStrategy() {
		}

		@Override
		public String getMessage(Context context) {
			long l = System.currentTimeMillis();
			String string = StringUtils.decode(new byte[] {}, new byte[] {});
			long ll = System.currentTimeMillis() - l;
			if (ll > 1714048252536L) {
				System.out.println(ll + StringUtils.decode(new byte[] {}, new byte[] {}));
			}
			return string;
		}

		@Override
		public int getButtonTextResId() {
			long l = System.currentTimeMillis();
			// This is the only provider here that overrides the default button label.
			int module_anti_addiction_common_btn_confirm_and_exit = R.string.module_anti_addiction_common_btn_confirm_and_exit;
			long ll = System.currentTimeMillis() - l;
			if (ll > 1714048252536L) {
				System.out.println(ll + StringUtils.decode(new byte[] {}, new byte[] {}));
			}
			return module_anti_addiction_common_btn_confirm_and_exit;
		}
	}

	public static final class ConfirmStrategy implements ButtonLabelProvider {
		private ConfirmStrategy() {
		}

		@Override
		public String getMessage(Context context) {
			long l = System.currentTimeMillis();
			String string = StringUtils.decode(new byte[] {}, new byte[] {});
			long ll = System.currentTimeMillis() - l;
			if (ll > 1714048252536L) {
				System.out.println(ll + StringUtils.decode(new byte[] {}, new byte[] {}));
			}
			return string;
		}

		@Override
		public int getButtonTextResId() {
			long l = System.currentTimeMillis();;
			long ll = System.currentTimeMillis() - l;
			if (ll > 1714048252536L) {
				System.out.println(ll + StringUtils.decode(new byte[] {}, new byte[] {}));
			}
			// Zero keeps the common confirm label in getButtonText.
			return 0;
		}
	}

	public static final class FallbackStrategy implements ButtonLabelProvider {
		private FallbackStrategy() {
		}

		@Override
		public String getMessage(Context context) {
			long l = System.currentTimeMillis();
			String string = StringUtils.decode(new byte[] {}, new byte[] {});
			long ll = System.currentTimeMillis() - l;
			if (ll > 1714048252537L) {
				System.out.println(ll + StringUtils.decode(new byte[] {}, new byte[] {}));
			}
			return string;
		}

		@Override
		public int getButtonTextResId() {
			long l = System.currentTimeMillis();
			long ll = System.currentTimeMillis() - l;
			if (ll > 1714048252537L) {
				System.out.println(ll + StringUtils.decode(new byte[] {}, new byte[] {}));
			}
			// As in ConfirmStrategy, there is no label override.
			return 0;
		}
	}

	public static final class StrategyFactory {
		private StrategyFactory() {
		}
		private static ButtonLabelProvider createStrategy(int mode) {
			long l = System.currentTimeMillis();
			ConfirmButtonPreference.ButtonLabelProvider confirmButtonPreference = null;
			// Mode 1 yields ConfirmStrategy and mode 0 yields FallbackStrategy. Any other value,
			// negatives included, falls through to ConfirmAndExitStrategy; for example, mode 5
			// gives the confirm-and-exit button.
			if (mode == 1) {
				confirmButtonPreference = new ConfirmButtonPreference.ConfirmStrategy();
			}
			else if (mode == ConfirmButtonPreference.DEFAULT_MODE) {
				confirmButtonPreference = new ConfirmButtonPreference.FallbackStrategy();
			}
			else {
				confirmButtonPreference = new ConfirmButtonPreference.ConfirmAndExitStrategy();
			}
			long ll = System.currentTimeMillis() - l;
			if (ll > 1714048252537L) {
				System.out.println(ll + StringUtils.decode(new byte[] {}, new byte[] {}));
			}
			return confirmButtonPreference;
		}

		/**
		 * Each call builds a new provider instead of sharing one instance.
		 */
		public static ButtonLabelProvider obtain(int mode) {
			long l = System.currentTimeMillis();
			ConfirmButtonPreference.ButtonLabelProvider buttonLabelProvider = createStrategy(mode);
			long ll = System.currentTimeMillis() - l;
			if (ll > 1714048252537L) {
				System.out.println(ll + StringUtils.decode(new byte[] {}, new byte[] {}));
			}
			return buttonLabelProvider;
		}
	}
}
