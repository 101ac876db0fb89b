/*
 * Runs the free-coin screen, which lists six reward tasks (rewarded video, four social links and a
 * daily reward) and credits coins when one is completed. onCreate reads each task's coin amount,
 * timer and link from the launching intent, builds the list and dims any task that lacks what it
 * needs. The video path caps views through a saved counter and a server-time check. The social and
 * daily paths go through startCountdown, then rewardCoins, which saves the task state and credits
 * coins through claimWithRetry. The coin balance lives in the shared SecureCounter, and countText
 * is refreshed from it on resume and after each successful claim.
 */
package ir.lorrenia.Activity;

import app.core.TaskRunnable;
import app.core.RewardedAdListener;
import app.core.BackCallback;
import app.core.CountdownCallback;
import app.core.RewardTask;
import app.core.SecureCounter;
import app.core.BackDispatcherCompat;
import app.core.MultiTaskRunner;
import app.core.VideoLimitCallback;
import app.core.ResourceCacheManager;
import androidx.core.view.ViewCompat;
import app.core.SecureStorage;
import app.core.ScrollHelper;
import app.core.ClaimCallback;
import app.core.ToastHelper;
import app.core.NavClickListener;
import app.core.ServerTimeFetcher;
import app.core.KeyDeriver;
import app.core.DeferredUtils;
import app.core.CoinGridAdapter;
import app.core.ItemListener;
import app.core.DialogHelper;
import app.core.TimedSnackbarPresenter;
import app.core.SocialRewardClaim;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adivery.sdk.Adivery;

import ir.lorrenia.service.Nativek;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.garranix.garranix.R;

/**
 * Task state is split between two stores: prefs holds the social completion flags and the video
 * counter, and dataStore.preferences holds the per-task value and the last view time.
 */
public class CoinFreeActivity extends AppCompatActivity {
   public DialogHelper adManager;
   public TimedSnackbarPresenter windowInsetsHelper;
   /**
    * Lower bound when the saved video counter is clamped, so a negative stored count reads as
    * zero.
    */
   public static final int NONE = 0;

   public SecureCounter coinManager;
   public SecureStorage prefs;
   public ServerTimeFetcher dataStore;
   /**
    * Drawable ids in display order; positions 0 to 5 here are the same indices that setItemAlpha
    * uses for the enabled state.
    */
   public ArrayList iconList;
   public RecyclerView recyclerView;
   public CoinGridAdapter adapter;
   public TextView countText;
   /**
    * Coin amounts per task, taken from the intent extras; each stays 0 when the extras bundle is
    * absent, which leaves every task disabled.
    */
   public int rewardedCoinCount;
   public int instagramCoinCount;
   public int telegramCoinCount;
   public int aparatCoinCount;
   public int youtubeCoinCount;
   public int dailyCoinCount;
   /**
    * Per-task timer values from the extras; getInt without a default yields 0 for a missing key,
    * which disables that task.
    */
   public int videoRewardTime;
   public int followRewardTime;
   public int youtubeRewardTime;
   public int aparatRewardTime;
   public int telegramRewardTime;
   public int dailyRewardTime;
   public String instagramUrl;
   public String aparatUrl;
   public String telegramUrl;
   public String youtubeUrl;
   /**
    * Enabled flags computed once in onCreate and used only for the row alpha here.
    */
   public boolean youtubeEnabled;
   public boolean aparatEnabled;
   public boolean telegramEnabled;
   public boolean videoEnabled;
   public boolean instagramEnabled;
   public final ToastHelper toaster = new ToastHelper(this);
   public Handler handler;
   public TaskRunnable delayedRunnable;
   /**
    * Ad keys are read once when the activity is constructed; rewardKey is the ad unit shown by
    * showRewardedVideo.
    */
   public final String adiveryKey = Nativek.getAdiverKey();
   public final String bannerKey = Nativek.getBanerKey4();
   public final String rewardKey = Nativek.getRewardKey();
   public boolean dailyEnabled;
   /**
    * Global ad listener; it is removed in onDestroy so the SDK stops calling into this activity.
    */
   public RewardedAdListener adiveryListener;
   public long lastAdTime = 0;

   /**
    * Returns the seconds left of a durationSeconds window that began at startTime, measured
    * against currentTime. For example, with timestamps 90 seconds apart and a 300-second window it
    * returns 210, and with timestamps 400 seconds apart it returns 0.
    */
   public static long remainingSeconds(String startTime, String currentTime, long durationSeconds) {
      try {
         Date startDate = parseDate(startTime);
         Date currentDate = parseDate(currentTime);

         if (startDate != null && currentDate != null) {
            // Integer division drops any leftover milliseconds; a currentTime earlier than
            // startTime gives negative elapsed time and so more than the full duration remaining.
            long elapsedSeconds = (currentDate.getTime() - startDate.getTime()) / 1000L;
            return Math.max(durationSeconds - elapsedSeconds, 0L);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Reached when either timestamp is null, too short or unparsable; the result is at least 1,
      // so a failed parse never reports the window as finished, even when durationSeconds is 0.
      return Math.max(durationSeconds, 1L);
   }

   /**
    * Returns null for null or short input instead of throwing; a malformed 19-character prefix
    * still throws ParseException to the caller.
    */
   public static Date parseDate(String value) throws ParseException {
      if (value == null || value.length() < 19) {
         return null;
      }

      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      // Only the first 19 characters are parsed, so any fractional seconds or zone suffix is
      // dropped and the time is read as UTC.
      return format.parse(value.substring(0, 19));
   }

   /**
    * Turns blank or whitespace-only text into null, so the link checks below need only a null
    * test; otherwise it returns the trimmed text.
    */
   public static String nonEmptyOrNull(String value) {
      if (value != null) {
         String trimmed = value.trim();
         if (!trimmed.isEmpty()) {
            return trimmed;
         }
      }

      return null;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Forces left-to-right layout on the window regardless of the device locale.
      getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      windowInsetsHelper = new TimedSnackbarPresenter(this, findViewById(android.R.id.content));
      setContentView(R.layout.coinfree_activity);
      {
         final View content = findViewById(android.R.id.content);
         ViewCompat.setOnApplyWindowInsetsListener(content, new ItemListener(7));
      }
      getWindow().setBackgroundDrawable(null);
      this.dataStore = new ServerTimeFetcher(this);

      this.prefs = new SecureStorage(this);
      // The counter is a shared instance backed by the same SecureStorage, so the balance shown
      // here matches other screens.
      this.coinManager = SecureCounter.getInstance(this, prefs);

      new ResourceCacheManager(this);
      this.adManager = new DialogHelper(this);
      countText = findViewById(R.id.count);
      if (countText != null) {
         Typeface typeface = DeferredUtils.loadTypeface(this);
         countText.setTypeface(typeface);
      }





      // Without extras every count, time and URL keeps its default, so all rows are shown dimmed.
      Bundle extras = getIntent().getExtras();
      if (extras != null) {
         extras.getInt("coin_Cast0", 0);

         rewardedCoinCount = extras.getInt("coin_countrwn", 0);
         instagramCoinCount = extras.getInt("coin_countfi", 0);
         telegramCoinCount = extras.getInt("coin_countat", 0);
         aparatCoinCount = extras.getInt("coin_countaparat", 0);
         youtubeCoinCount = extras.getInt("coin_countyoutube", 0);
         dailyCoinCount = extras.getInt("coin_countd", 0);

         videoRewardTime = extras.getInt("time_video_reward");
         followRewardTime = extras.getInt("time_follow_reward");
         youtubeRewardTime = extras.getInt("time_youtube_reward");
         aparatRewardTime = extras.getInt("time_aparat_reward");
         telegramRewardTime = extras.getInt("time_telegram_reward");
         dailyRewardTime = extras.getInt("time_daily_reward");

         // Links are normalized so that an empty or blank string counts as missing.
         instagramUrl = nonEmptyOrNull(extras.getString("instagram_url"));
         aparatUrl = nonEmptyOrNull(extras.getString("aparat_url"));
         telegramUrl = nonEmptyOrNull(extras.getString("telegram_url"));
         youtubeUrl = nonEmptyOrNull(extras.getString("youtube_url"));
      }

      recyclerView = findViewById(R.id.RecyclerViewcoinfree);
      this.iconList = new ArrayList();
      this.iconList.add(R.drawable.coinfreerewarded);
      this.iconList.add(R.drawable.coinfreeinstagram);
      this.iconList.add(R.drawable.coinfreeyutub);
      this.iconList.add(R.drawable.coinfreeaparat);
      this.iconList.add(R.drawable.coinfreetelegram);
      this.iconList.add(R.drawable.coindlay);

      adapter = new CoinGridAdapter(
            this,
            iconList,
            new MultiTaskRunner(this, 2),
            null
      );

recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      recyclerView.setAdapter(adapter);
      // Start the adapter only once
      if (!adapter.centerContent) {
         adapter.centerContent = true;
         adapter.scheduleLayout();
      }

new ScrollHelper(this, recyclerView);


      // A task is enabled only when it has a positive coin amount and a positive timer; the four
      // social tasks also need a link.
      videoEnabled = rewardedCoinCount > 0 && videoRewardTime > 0;
      instagramEnabled = instagramCoinCount > 0 && instagramUrl != null && followRewardTime > 0;
      youtubeEnabled = youtubeCoinCount > 0 && youtubeUrl != null && youtubeRewardTime > 0;
      aparatEnabled = aparatCoinCount > 0 && aparatUrl != null && aparatRewardTime > 0;
      telegramEnabled = telegramCoinCount > 0 && telegramUrl != null && telegramRewardTime > 0;
      dailyEnabled = dailyCoinCount > 0 && dailyRewardTime > 0;



      // Disabled rows are drawn at half opacity; the index order must match iconList.
      adapter.setItemAlpha(0, videoEnabled ? 1f : 0.5f);
      adapter.setItemAlpha(1, instagramEnabled ? 1f : 0.5f);
      adapter.setItemAlpha(2, youtubeEnabled ? 1f : 0.5f);
      adapter.setItemAlpha(3, aparatEnabled ? 1f : 0.5f);
      adapter.setItemAlpha(4, telegramEnabled ? 1f : 0.5f);
      adapter.setItemAlpha(5, dailyEnabled ? 1f : 0.5f);





      ((ImageView) findViewById(R.id.backbtn)).setOnClickListener(new NavClickListener(this, 0));
      // On API 33 and above, back navigation goes through the registered callback, and
      // onBackPressed only handles older versions.
      if (Build.VERSION.SDK_INT >= 33) {
         BackDispatcherCompat.register(getOnBackInvokedDispatcher(), new BackCallback(this, 1));
      }

      handler = new Handler(Looper.getMainLooper());
      // Runs TaskRunnable two seconds after creation; the reference is kept so onDestroy can
      // cancel it if the screen closes first.
      handler.postDelayed(delayedRunnable = new TaskRunnable(this, 4), 2000);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Cancels the pending delayed task so it cannot run against a destroyed activity.
      if (handler != null && delayedRunnable != null) {
         handler.removeCallbacks(delayedRunnable);
      }
      if (adiveryListener != null) {
         Adivery.removeGlobalListener(adiveryListener);
         adiveryListener = null;
      }
      if (windowInsetsHelper != null) {
         windowInsetsHelper.dismiss();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Refreshes the balance whenever the screen returns, since coins may have changed while it
      // was in the background.
      countText.setText(coinManager.formatCount());
   }

   @Override
   public final void onBackPressed() {
      // Before API 33 the back key opens StoreActivity and finishes this screen instead of using
      // default back handling.
      if (Build.VERSION.SDK_INT < 33) {
         Intent intent = new Intent(this, StoreActivity.class);
         startActivity(intent);
         finish();
      } else {
         super.onBackPressed();
      }
   }

   /**
    * Shows the rewarded ad while fewer than three views are recorded; otherwise it defers the
    * decision to VideoLimitCallback, which receives the server time and the saved last view time.
    */
   public final void showRewardedVideo() {
      adManager.showLoading();
      final int MAX_VIDEO_COUNT = 3;
      int videoCount = 0;
      try {
         String savedCount = prefs.readValue("video_count");
         if (savedCount != null) {
            // A missing or non-numeric counter leaves videoCount at 0; a negative one is clamped
            // to NONE.
            videoCount = Math.max(NONE, Integer.parseInt(savedCount.trim()));
         }
      } catch (NumberFormatException ignored) {
      }


      // For example, a saved count of 2 allows another ad, while 3 takes the server-time branch.
      if (videoCount < MAX_VIDEO_COUNT) {
         String adUnitId = rewardKey;
         // Both ad branches hide the loading indicator first, either before the ad shows or before
         // the unavailable toast.
         if (Adivery.isLoaded(adUnitId)) {
            adManager.hideLoading();
            Adivery.showAd(adUnitId);
         } else {
            adManager.hideLoading();
            String message = "ویدیو جایزه ای فعلا در دسترس نیست لطفا بعدا تلاش کنید";
            toaster.show(message);
         }
      } else {
         // The last view time is read from the fetcher's own preferences, not from prefs; the
         // loading indicator is still showing when this method returns.
         String lastViewTime = dataStore.preferences.readValue("last_view_time");
         dataStore.fetchServerTime(new VideoLimitCallback(this, lastViewTime));
      }
   }



   /**
    * Shows loading and fetches the server time, and CountdownCallback receives the task, its
    * scheduled time and its required seconds.
    */
   public final void startCountdown(String scheduledTime, long requiredSeconds, RewardTask socialNetwork) {
      adManager.showLoading();
      CountdownCallback functionality = new CountdownCallback(this, scheduledTime, requiredSeconds, socialNetwork);
      dataStore.fetchServerTime(functionality);
   }

   /**
    * Saves currentQuestion under observerContext, marks social tasks as done, then credits the
    * task's coin amount; newData is the value restored if marking fails.
    */
   public final void rewardCoins(String observerContext, String currentQuestion,
                            RewardTask socialNetwork, String newData) {
      // A null or non-positive amount stops the claim before anything is stored.
      Integer activityType = socialNetwork.coinAmount;
      if (activityType != null && activityType > 0) {
         // The value is written first, so a storage failure here aborts without touching the flag
         // or the balance.
         boolean success = dataStore.preferences.storeValue(observerContext, currentQuestion);
         if (!success) {
            toaster.show("مشکلی در ذخیره\u200cسازی بوجود آمد.");
            return;
         }
         // علامت‌گذاری وضعیت تسک برای شبکه‌های اجتماعی غیرروزانه.
         if (socialNetwork != RewardTask.DAILY) {
            // If the flag cannot be saved, the stored value is rolled back to newData, or "0" when
            // newData is null, and the flag is cleared, so the value and flag do not disagree.
            boolean flagSet = saveSocialFlag(observerContext, socialNetwork, true);
            if (!flagSet) {
               String previousValue = newData != null ? newData : "0";
               dataStore.preferences.storeValue(observerContext, previousValue);
               if (socialNetwork != RewardTask.DAILY) {
                  saveSocialFlag(observerContext, socialNetwork, false);
               }
               toaster.show("مشکلی در ذخیره\u200cسازی بوجود آمد.");
               return;
            }
         }

         // The claim callback receives the same context and previous value.
         claimWithRetry(activityType, new SocialRewardClaim(this, activityType, socialNetwork, observerContext, newData, 1, false));
      } else {
         toaster.show("مشکلی در دریافت مقدار سکه\u200cها وجود دارد.");
      }
   }

   /**
    * Returns true for DAILY without writing, so daily tasks need no flag; each social case writes
    * the flag as "true" or "false" under observerContext plus a KeyDeriver suffix and returns
    * whether the write succeeded.
    */
   public final boolean saveSocialFlag(String observerContext, RewardTask socialNetwork, boolean flag) {
      switch (socialNetwork) {
         case DAILY:
            return true;
         case INSTAGRAM:
            return prefs.storeValue(observerContext.concat(KeyDeriver.derive("")), Boolean.toString(flag));
         case YOUTUBE:
            return prefs.storeValue(observerContext.concat(KeyDeriver.derive("")), Boolean.toString(flag));
         case APARAT:
            return prefs.storeValue(observerContext.concat(KeyDeriver.derive("")), Boolean.toString(flag));
         case TELEGRAM:
            return prefs.storeValue(observerContext.concat(KeyDeriver.derive("")), Boolean.toString(flag));
         default:
            return true;
      }
   }

   /**
    * Calls consumeWithData with the coin amount up to three times and stops at the first success.
    * For example, a failure followed by a success makes two calls and ends in onSuccess.
    */
   public final void claimWithRetry(int coins, ClaimCallback callback) {
      try {
         int retryCount = 0;
         final int MAX_RETRY = 3;
         boolean success = false;

         // تا MAX_RETRY بار دوباره تلاش می‌کند
         while (retryCount < MAX_RETRY && !success) {
            // The loop ends as soon as success is true, so a success on the first try makes only
            // one call.
            success = coinManager.consumeWithData(coins, null, null);
            retryCount++;
         }

         // After three failed attempts the callback's onFailure runs and the balance text is left
         // unchanged.
         if (!success) {
            callback.onFailure();
            return;
         }

         // The visible balance is updated before onSuccess runs.
         if (countText != null) {
            countText.setText(coinManager.formatCount());
         }

         callback.onSuccess();
      } catch (Exception e) {
         // Any exception during the attempts or the callbacks is reported as a failure.
         callback.onFailure();
         e.printStackTrace();
      }
   }

   // متد کمکی برای باز کردن لینک‌های شبکه‌های اجتماعی
   public final void openSocialLink(RewardTask type) {
      // Each social case first tries the service's own app through a package-pinned VIEW intent,
      // then falls back to any handler for the same link.
      switch (type) {
         case INSTAGRAM:
            // A missing link shows an unavailable toast instead of launching anything.
            if (instagramUrl == null) {
               toaster.show("فعلاً در دسترس نیست");
               break;
            }
            // The web profile prefixes are rewritten into the /_u/ form for the app intent; the
            // fallback uses the original, unrewritten link.
            String profileUrl = instagramUrl
                    .replace("https://www.instagram.com/", "http://instagram.com/_u/")
                    .replace("http://www.instagram.com/", "http://instagram.com/_u/")
                    .replace("https://instagram.com/", "http://instagram.com/_u/")
                    .replace("http://instagram.com/", "http://instagram.com/_u/");
            Intent instagramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(profileUrl));
            // Pinning the package makes startActivity throw ActivityNotFoundException when the app
            // is not installed, which triggers the fallback.
            instagramIntent.setPackage("com.instagram.android");
            try {
               startActivity(instagramIntent);
            } catch (ActivityNotFoundException ignored) {
               startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl)));
            }
            break;
         case TELEGRAM:
            if (telegramUrl == null) {
               toaster.show("فعلاً در دسترس نیست");
               break;
            }
            // The same parsed Uri is used for the app intent and the fallback.
            Uri telegramUri = Uri.parse(telegramUrl);
            Intent telegramIntent = new Intent(Intent.ACTION_VIEW, telegramUri);
            telegramIntent.setPackage("org.telegram.messenger");
            try {
               startActivity(telegramIntent);
            } catch (ActivityNotFoundException ignored) {
               startActivity(new Intent(Intent.ACTION_VIEW, telegramUri));
            }
            break;
         case YOUTUBE:
            if (youtubeUrl == null) {
               toaster.show("فعلاً در دسترس نیست");
               break;
            }
            // The same parsed Uri is used for the app intent and the fallback.
            Uri youtubeUri = Uri.parse(youtubeUrl);
            Intent youtubeIntent = new Intent(Intent.ACTION_VIEW, youtubeUri);
            youtubeIntent.setPackage("com.google.android.youtube");
            try {
               startActivity(youtubeIntent);
            } catch (ActivityNotFoundException ignored) {
               startActivity(new Intent(Intent.ACTION_VIEW, youtubeUri));
            }
            break;
         case APARAT:
            if (aparatUrl == null) {
               toaster.show("فعلاً در دسترس نیست");
               break;
            }
            // The same parsed Uri is used for the app intent and the fallback.
            Uri aparatUri = Uri.parse(aparatUrl);
            Intent aparatIntent = new Intent(Intent.ACTION_VIEW, aparatUri);
            aparatIntent.setPackage("com.aparat");
            try {
               startActivity(aparatIntent);
            } catch (ActivityNotFoundException ignored) {
               startActivity(new Intent(Intent.ACTION_VIEW, aparatUri));
            }
            break;
         default:
            break;
      }
   }
}
