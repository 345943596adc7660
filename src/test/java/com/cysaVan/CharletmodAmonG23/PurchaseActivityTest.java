/*
 * Drives PurchaseActivity under Robolectric. It checks the startup toast, the four-page banner
 * slider and its timed advance and wrap, and the exit dialog with its delayed close button. Each
 * buy button is checked through assertBuyingIsGuarded, which MainActivityTest also calls. Slider
 * checks poll with real sleeps and looper idling through nextPage.
 */
package com.cysaVan.CharletmodAmonG23;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, already
     * created, started and resumed.
     */
    private final ActivityController<PurchaseActivity> controller = Robolectric.buildActivity(PurchaseActivity.class).setup();
    private final PurchaseActivity activity = controller.get();

    /**
     * Static and package-visible so other tests can share it.
     */
    static void assertBuyingIsGuarded(View... buttons) {
        for (View button : buttons) {
            // Clearing first means the toast read below comes from this click and not from an
            // earlier one, such as the startup error.
            ShadowToast.reset();
            button.performClick();
            assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void purchaseScreenShowsBannersAndGuardsBuying() {
        // This toast appears during setup, before any click.
        assertEquals("buy Error!!!", ShadowToast.getTextOfLatestToast());
        ViewPager pager = activity.findViewById(R.id.my_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // At startup the pager's first child is page 0.
        ImageView first = (ImageView) pager.getChildAt(0);
        // This compares against the id that the adapter passed to setImageResource.
        assertEquals(R.drawable.banner_1, shadowOf(first.getDrawable()).getCreatedFromResId());

        assertBuyingIsGuarded(activity.findViewById(R.id.btn_1), activity.findViewById(R.id.btn_2),
                activity.findViewById(R.id.btn_continue));
    }

    @Test
    public void sliderMovesOnEachSecondAndWrapsAfterTheLastUntilTheScreenCloses() throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.my_pager);
        assertEquals(1, nextPage(pager));
        // Index 3 is the last of four pages, so the next step must wrap to 0.
        pager.setCurrentItem(3);
        assertEquals(0, nextPage(pager));
        controller.pause().stop().destroy();
        // After destroy the index stays 0, so nextPage runs out its rounds and returns it
        // unchanged.
        assertEquals(0, nextPage(pager));
    }

    /**
     * Each round sleeps 50 ms of real time and then runs the tasks due on the main looper. It
     * stops at the first page change, or after 60 rounds (about 3 s), and then returns whatever
     * index is current.
     */
    private static int nextPage(ViewPager pager) throws InterruptedException {
        int from = pager.getCurrentItem();
        for (int i = 0; i < 60 && pager.getCurrentItem() == from; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return pager.getCurrentItem();
    }

    @Test
    public void exitOfferGuardsBuyingAndClosesThroughTheAdToMain() {
        activity.findViewById(R.id.btn_close).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A height of MATCH_PARENT shows the dialog fills the screen vertically.
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
        assertBuyingIsGuarded(dialog.findViewById(R.id.btn_dialog_1), dialog.findViewById(R.id.btn_dialog_2),
                dialog.findViewById(R.id.btn_continue_dialog));

        View close = dialog.findViewById(R.id.btn_dialog_close);
        // Hidden at 4400 ms but shown after another 100 ms, so the close button appears between
        // 4.4 s and 4.5 s after the dialog opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4400));
        assertEquals(View.INVISIBLE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The close both opens the main screen and finishes this one.
        assertTrue(activity.isFinishing());
    }
}
