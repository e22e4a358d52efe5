/*
 * Builds a debug entry view that has content only when DebugSwitch reports debugging enabled. The
 * constructor chain funnels into the three-argument constructor, which inflates the debug_item
 * layout into this FrameLayout, dims and shows the switch label, and titles it from TextProvider.
 * It also wires a long press to openDebugPage, which opens the debug menu on the Activity behind
 * this view's Context.
 */
package com.syvetor.main.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.main.R;

import unnamed.DebugMenuLauncher;
import unnamed.DebugSwitch;
import unnamed.StringUtils;
import unnamed.TextProvider;

public class DebugItem extends FrameLayout {

    public DebugItem(@NonNull Context context) {
        this(context, null);
    }

    public DebugItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean debugEnabled = DebugSwitch.isEnabled();
        // When debugging is off, the constructor returns before any lookup, so the view stays an
        // empty FrameLayout and the findViewById calls below, which need the inflated layout, are
        // never reached.
        if (debugEnabled) {
            inflate(getContext(), R.layout.debug_item, this);
        } else {
            return;
        }

        TextView testModeSwitchTextView = findViewById(R.id.test_mode_switch);
        testModeSwitchTextView.setText(StringUtils.decode(new byte[]{}, new byte[]{}));
        // Fades the label to half opacity through a view animation rather than setting alpha
        // directly.
        testModeSwitchTextView.animate().alpha(0.5f);
        testModeSwitchTextView.setVisibility(VISIBLE);
        String testModeTitle = TextProvider.getSwitchText();
        testModeSwitchTextView.setText(testModeTitle);

        testModeSwitchTextView.setOnLongClickListener(v -> openDebugPage(v));
    }


    /**
     * Returning false tells Android's view system that the long press was not consumed.
     */
    private boolean openDebugPage(View v) {
        DebugMenuLauncher.showDebugMenu(ActivityUtils.getActivityByContext(getContext()));
        return false;
    }
}
