/*
 * Exercises UnityHelp's showAd rate limit through the static timeLoad field and an ad-closed
 * counter. Each of the three calls must end in exactly one onAdClosed, whether an ad was shown or
 * skipped.
 */
package com.cysaVan.CharletmodAmonG23.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityHelpTest {
    /**
     * JUnit makes a fresh instance for each test, so this counter starts at 0.
     */
    private int closed;

    @Test
    public void showAdShowsOnceThenSkipsWithinTimeReloadOrUntilTheNextAdLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityHelp.AdCalbackListener listener = new UnityHelp.AdCalbackListener() {
            @Override
            public void onAdClosed() {
                closed++;
            }
        };
        // timeLoad is static and lasts across tests, so it is zeroed to start from a known state.
        UnityHelp.timeLoad = 0;
        UnityHelp.getInstance().init(activity);
        // This runs the work that init posted to the main looper before the first show.
        shadowOf(Looper.getMainLooper()).idle();

        UnityHelp.getInstance().showAd(activity, listener);
        long shownAt = UnityHelp.timeLoad;
        assertNotEquals(0, shownAt);
        assertEquals(1, closed);

        UnityHelp.getInstance().showAd(activity, listener);
        // An unchanged timeLoad shows that this call skipped the ad, yet the listener count still
        // rises to 2.
        assertEquals(shownAt, UnityHelp.timeLoad);
        assertEquals(2, closed);

        // Zeroing timeLoad lifts the time limit, but no idle runs first, so no new load has
        // completed.
        UnityHelp.timeLoad = 0;
        UnityHelp.getInstance().showAd(activity, listener);
        assertEquals(3, closed);
    }
}
