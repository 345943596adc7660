/*
 * Checks two screens under Robolectric. The first test checks the title's red styling and text,
 * then checks that the ad button leads to the download screen. The second test reuses
 * PurchaseActivityTest's guard check on both download buttons and confirms that neither click
 * starts an activity.
 */
package com.cysaVan.CharletmodAmonG23;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void mainShowsTheTitleAndOpensDownloadThroughTheAd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.title_mod);
        Spanned text = (Spanned) title.getText();
        // Only the first foreground span is checked, and the test throws if the title has none.
        ForegroundColorSpan red = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, red.getForegroundColor());
        // The red span must start at the first character.
        assertEquals(0, text.getSpanStart(red));
        // Only the ending is fixed, so any prefix passes.
        assertTrue(text.toString().endsWith("| MOD MENU | UNLOCK FULL | REMOVE ADS"));

        activity.findViewById(R.id.btn_Add).performClick();
        // getNextStartedActivity pops the oldest recorded start, and it is read straight after the
        // click with no looper idling.
        assertEquals(DownloadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadCardsBuyBehindTheGuardAndOpenNoLink() {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        PurchaseActivityTest.assertBuyingIsGuarded(activity.findViewById(R.id.btn_download_1),
                activity.findViewById(R.id.btn_download_2));
        // Both clicks have run by now, so any start from either would show here.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
