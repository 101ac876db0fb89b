/*
 * Opens CoinFreeActivity with reward counts, wait times and a link on a local StandInServer, all
 * passed as Intent extras. It waits for the ad listener to be set, then checks the tile list and
 * the banner. It shows a rewarded video and dismisses it, expects the coin error dialog with a
 * coin value of 0, and follows the back button to StoreActivity. reset runs both before and after
 * each test, clearing static state that would otherwise carry over between tests.
 */
package ir.lorrenia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.core.SecureCounter;
import java.io.File;
import org.garranix.garranix.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** Free coins as the store opens them: the tiles, the banner, a rewarded ad behind the gate, back to the store. */
@RunWith(RobolectricTestRunner.class)
public class CoinFreeJobTest {

    /**
     * Both annotations sit on the same method, so the static fields are cleared on entry and again
     * on exit.
     */
    @org.junit.Before
    @After
    public void reset() {
        // The shared queue is nulled so that it is rebuilt for this test's server address.
        app.core.ServerTimeFetcher.sharedRequestQueue = null;
        SecureCounter.instance = null;
    }

    @Test
    public void freeCoinsShowTheAdsAndTheClaimMeetsTheGate() throws Exception {
        String server = new StandInServer(new File("stubs"), new File("stubs/server/data")).start(0);
        System.setProperty("garranix.geturlserver", server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinFreeActivity.class)
                .putExtra("coin_countrwn", 5).putExtra("coin_countfi", 10).putExtra("coin_countd", 3)
                .putExtra("time_video_reward", 60).putExtra("time_follow_reward", 30)
                .putExtra("time_daily_reward", 86400).putExtra("instagram_url", server + "files/social.html");
        CoinFreeActivity free = Robolectric.buildActivity(CoinFreeActivity.class, intent).setup().get();
        // adiveryListener being non-null serves as the signal that the activity has finished
        // setting up its ads.
        StoreJobTest.idleUntil(() -> free.adiveryListener != null);

        assertTrue(free.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, free.findViewById(R.id.banner_ad2).getVisibility());

        // The ad is shown and stays up; its reward goes to the wallet, which refuses behind the gate.
        free.showRewardedVideo();
        android.app.Dialog ad = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the ad shows", ad != null && ad.isShowing());
        // A condition that never holds makes idleUntil run its whole loop, which gives the ad time
        // while it stays up.
        StoreJobTest.idleUntil(() -> false);
        ad.dismiss();
        StoreJobTest.idleUntil(() -> false);
        android.app.Dialog after = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // After the dismissal, the latest dialog is the one reporting that the coins were not
        // recorded.
        assertEquals("خطا در ثبت سکه. دوباره تلاش کنید.",
                ((android.widget.TextView) after.findViewById(R.id.dialogTitle)).getText().toString());
        // The wallet refused the reward, so the counter still reads 0.
        assertEquals(0, free.coinManager.currentValue());

        free.findViewById(R.id.backbtn).performClick();
        Intent next = shadowOf(free).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
    }
}
