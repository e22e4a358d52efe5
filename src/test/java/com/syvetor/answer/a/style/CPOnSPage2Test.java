package com.syvetor.answer.a.style;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvetor.answer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The in-quiz ad panel: it shows over the quiz with the page's card, and goes when no ad comes for its position. */
@RunWith(RobolectricTestRunner.class)
public class CPOnSPage2Test {

    @Test
    public void thePanelShowsTheCardAndGoesWhenTheAdFails() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout quiz = new FrameLayout(activity);
        activity.setContentView(quiz);
        CPOnSPage2 panel = new CPOnSPage2(activity);
        TextView card = new TextView(activity);
        String[] failure = {null};

        panel.show(quiz, card, "pos_inner_a", 5000L, new CPOnSPage2.PageCallback() {
            @Override
            public void onMessage(String message) {
                failure[0] = message;
            }
        });
        assertSame(quiz, panel.getParent());
        assertSame(panel.findViewById(R.id.custom_view), card.getParent());

        for (int i = 0; i < 200 && failure[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(failure[0] != null);
        assertNull(panel.getParent());
    }
}
