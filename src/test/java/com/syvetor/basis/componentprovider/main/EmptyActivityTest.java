package com.syvetor.basis.componentprovider.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syvetor.basis.R;
import com.syvetor.basis.widget.SuperCommonActionbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The empty page is a bare title bar whose back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class EmptyActivityTest {

    @Test
    public void theTitleBarsBackButtonClosesThePage() {
        EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        SuperCommonActionbar titleBar = activity.findViewById(R.id.base_title_bar);
        assertEquals(View.VISIBLE, titleBar.getVisibility());

        activity.findViewById(R.id.back_img).performClick();
        assertTrue(activity.isFinishing());
    }
}
