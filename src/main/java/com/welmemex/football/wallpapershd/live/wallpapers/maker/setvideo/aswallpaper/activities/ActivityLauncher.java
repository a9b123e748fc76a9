/*
 * Runs the app's launch screen: it shows a full-screen layout, starts Firebase, gathers ad consent
 * and, once consent allows, starts the Mobile Ads SDK and any splash ads. When a network is
 * connected it seeds Firebase Remote Config defaults from AdManager's static fields and fetches
 * live values, passing completion to a RemoteConfigListener. When offline it posts a
 * SplashRunnable after a fixed delay. Consent results return through the static bridges
 * onConsentGathered and showFormResultToast, which reach the private handlers. The SDKInitialized
 * flag keeps the SDK from starting twice, even though both onCreate and the consent callback may
 * request it.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.FormError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.ApplicationClass;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.ConsentFormDispatcher;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.ConsentManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.LayoutResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.MenuResources;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityLauncher extends AppCompatActivity {
    InterstitialAd mInterstitialAd;

    Button btn_continue;
    FirebaseRemoteConfig firebaseRemoteConfig;
    ApplicationClass applicationClass;
    private FirebaseAnalytics analytics;
    private ConsentManager consentManager;
    /**
     * Starts false and is flipped by getAndSet in initializeMobileAdsSdk, so only the first of the
     * two possible callers does the setup.
     */
    private final AtomicBoolean SDKInitialized = new AtomicBoolean(false);

    @SuppressLint({"MissingInflatedId", "NotifyDataSetChanged"})

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework rejects the
        // feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutResources.activity_launcher);

        // LoadAdsData later calls FirebaseApp.getInstance, which relies on this default app
        // already existing.
        FirebaseApp.initializeApp(this);

        // Resets the shared static ad counter each time the launcher is created, so counting
        // begins at zero.
        AdManager.AdCounter = 0;

        btn_continue = findViewById(IdResources.btn_continue);

        Toolbar toolbar = findViewById(IdResources.launcher_toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place the consent
        // menu in it.
        setSupportActionBar(toolbar);

        // Must be assigned before onCreateOptionsMenu and updateAfterConsent run, since both
        // dereference it.
        consentManager = ConsentManager.getInstance(this);
        // The consent result is passed on, but updateAfterConsent only rechecks canRequestAds and
        // the privacy options state. ConsentManager hands the result to a ConsentListener.
        consentManager.gatherConsent(this, new ConsentListener(this));

        // Google Mobile Ads SDK can be initialized directly.
        if (consentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }

        analytics = FirebaseAnalytics.getInstance(this);

        // The connectivity check picks the path: online runs the remote config fetch, offline
        // skips it and falls back to the timed splash.
        if (CheckInternet(this)) {
            LoadAdsData();
        } else {
            OpenMenu();
        }

        // The listener gets this activity so it can call back into it when the button is pressed.
        btn_continue.setOnClickListener(new ContinueClickListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuResources.menu_google_consent, menu);
        // Show the privacy options in the menu if they are required.
        menu.findItem(IdResources.action_more).setVisible(consentManager.isPrivacyOptionsRequired());
        return true;
    }

    @SuppressLint({"DiscouragedPrivateApi", "RestrictedApi"})
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle presses on the action bar items.
        View view =  findViewById(item.getItemId());
        // The popup is anchored to the action bar view whose id matches the selected item.
        PopupMenu popupMenu = new PopupMenu(this, view);
        SupportMenuInflater inflater = new SupportMenuInflater(this);
        inflater.inflate(MenuResources.menu_consent_popup, popupMenu.getMenu());
        // Throws if the selected item has no view to anchor the popup to.
        popupMenu.show();
        // Only the privacy_settings entry is handled; handlePrivacySettings returns false for any
        // other item.
        popupMenu.setOnMenuItemClickListener(this::handlePrivacySettings);

        // Returning the superclass result keeps the default handling for items this activity does
        // not consume.
        return super.onOptionsItemSelected(item);
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only a call that finds false goes on. For
        // example, if onCreate sets it to true, a later consent callback returns here.
        if (SDKInitialized.getAndSet(true)) {
            return;
        }

        AdInitListener listener = new AdInitListener(this);
        MobileAds.initialize(this, listener);

        // The splash flags are read from AdManager as they stand at this moment, which can be
        // before the remote fetch has completed.
        if (AdManager.ShowSplashInter) AdManager.LoadSplashInterstitial(this);
        if (AdManager.ShowSplashOpen) applicationClass = ApplicationClass.GetInstance(this);
    }

    private boolean CheckInternet(Context context) {

        if (context != null) {
            // Returns true only when the context is non-null, the connectivity service exists and
            // an active network reports connected; any missing piece yields false.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return (networkInfo != null && networkInfo.isConnected());
            }
        }

        return false;
    }

    final void OpenMenu() {

        Handler handler = new Handler();
        // 2000 * 3 is 6000 ms, so the SplashRunnable runs six seconds after the offline path is
        // taken. The no-argument Handler binds to the current thread's looper, which is the main
        // thread in onCreate.
        handler.postDelayed(new SplashRunnable(this), 2000 * 3);
    }
    /**
     * Logs an event named by title, with the id and title as item parameters and a fixed content
     * type of image. Any exception is swallowed, including one from analytics still being null if
     * this is called before onCreate assigns it.
     */
    final void SetFirebaseAnalytics(String id, String title) {

        try {

            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
            analytics.logEvent(title, params);
        } catch (Exception ignored) {
        }

    }

    /**
     * The error argument is not read here; showFormResult is the path that reports errors.
     */
    private void updateAfterConsent(@Nullable FormError error) {
        // Consent flow has been completed at app start,
        // initialize the Mobile Ads SDK.
        if (consentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }

        // Recreate the options menu to show or hide the privacy options button.
        if (consentManager.isPrivacyOptionsRequired()) {
            // invalidateOptionsMenu makes onCreateOptionsMenu run again, which recomputes whether
            // action_more is visible.
            invalidateOptionsMenu();
        }
    }

    /**
     * Static bridges used by ConsentListener and ConsentFormDispatcher to reach the private
     * handlers.
     */
    public static void onConsentGathered(ActivityLauncher launcher, @Nullable FormError error) {
        launcher.updateAfterConsent(error);
    }

    public static void showFormResultToast(ActivityLauncher launcher, @Nullable FormError error) {
        launcher.showFormResult(error);
    }

    private void showFormResult(@Nullable FormError error) {
        // A null error means the form finished without failure, so no toast is shown.
        if (error != null) {
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    private boolean handlePrivacySettings(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == IdResources.privacy_settings) {
            // The dispatcher is built with 1 and this activity, so its result can reach
            // showFormResultToast.
            consentManager.showPrivacyOptionsForm(this, new ConsentFormDispatcher(1, this));
            return true;
        }
        return false;
    }

    // Sets the remote config defaults from AdManager, then fetches and activates the remote values.
    private void LoadAdsData(){


        // Default values of the remote config keys
        HashMap<String, Object> defaultConfigMap = new HashMap<>();

        // Each key is paired with the current static value in AdManager, so a key missing from the
        // fetched config reads back as that value.
        defaultConfigMap.put("InterCounter",
            AdManager.InterCounter);

        defaultConfigMap.put("InlineCounter",
            AdManager.InlineCounter);

        defaultConfigMap.put("SplashTimer",
            AdManager.SplashTimer);

        defaultConfigMap.put("ShowBanner",
            AdManager.ShowBanner);

        defaultConfigMap.put("ShowInline",
            AdManager.ShowInline);

        defaultConfigMap.put("ShowExitBanner",
            AdManager.ShowExitBanner);

        defaultConfigMap.put("ShowSplashInter",
            AdManager.ShowSplashInter);

        defaultConfigMap.put("ShowMediumBanner",
            AdManager.ShowMediumBanner);

        defaultConfigMap.put("ShowReviews",
            AdManager.ShowReviews);

        defaultConfigMap.put("ShowSplashOpen",
            AdManager.ShowSplashOpen);

        defaultConfigMap.put("ShowVideoBanner",
            AdManager.ShowVideoBanner);

        defaultConfigMap.put("ShowStaticRewarded",
            AdManager.ShowStaticRewarded);

        defaultConfigMap.put("ShowMenuCollapsible",
            AdManager.ShowMenuCollapsible);

        defaultConfigMap.put("CheckAppVersion",
            AdManager.CheckAppVersion);

        defaultConfigMap.put("VersionCheck",
            AdManager.VersionCheck);


        FirebaseApp app = FirebaseApp.getInstance();
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance(app);

        // A minimum fetch interval of 1 second means nearly every launch fetches fresh values
        // instead of reusing cached ones.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1)
            .build();

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(defaultConfigMap);

        // fetchAndActivate fetches the values and, on success, makes them active.
        // RemoteConfigListener receives the finished task whether it succeeded or failed.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(this));
    }


}
