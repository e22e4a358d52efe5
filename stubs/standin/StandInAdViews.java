// Shared by the stand-ins for the four ad SDKs (CSJ, GDT, Kuaishou, Baidu), which are not served: the plain Android
// views their ads show, and the main-looper posting their callbacks go through.
package standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class StandInAdViews {
    /** How long a stand-in video plays, or a splash counts down. */
    public static final long PLAY_MS = 5000;

    private StandInAdViews() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMs);
    }

    /** A frame carrying the ad's title and description. */
    public static FrameLayout card(Context context, String title, String description) {
        FrameLayout frame = new FrameLayout(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        TextView descriptionView = new TextView(context);
        descriptionView.setText(description);
        texts.addView(titleView);
        texts.addView(descriptionView);
        frame.addView(texts, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        frame.setContentDescription(title);
        return frame;
    }

    /** Adds a small text button (skip, close) to the top right corner of the frame. */
    public static TextView addCornerButton(FrameLayout frame, String text, View.OnClickListener onClick) {
        TextView button = new TextView(frame.getContext());
        button.setText(text);
        button.setOnClickListener(onClick);
        frame.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return button;
    }

    /** Runs the task once, when the view is first attached to a window (at once if it already is). */
    public static void whenShown(final View view, final Runnable task) {
        if (view.isAttachedToWindow()) {
            post(task);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                task.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Shows the card over the whole activity, with a close button that removes it and runs onClose. */
    public static FrameLayout showOverlay(Activity activity, String title, String description, final Runnable onClose) {
        final FrameLayout overlay = card(activity, title, description);
        overlay.setBackgroundColor(Color.BLACK);
        overlay.setClickable(true);
        addCornerButton(overlay, "\u00d7", v -> {
            removeFromParent(overlay);
            onClose.run();
        });
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return overlay;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

}
