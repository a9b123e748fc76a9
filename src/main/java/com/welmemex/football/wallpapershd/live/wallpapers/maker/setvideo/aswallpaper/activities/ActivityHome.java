/*
 * Runs the app's main screen: a five-tab pager of wallpaper fragments, an options menu, ad
 * banners, a scheduled notification, a permission request and an in-app update check. onCreate
 * sets these up in order and starts the Play update query. The asynchronous answers to that query
 * reach the private handlers through the public static bridge methods. onResume repeats the query
 * so an update already started can continue. The exit banner is built once and reused by the
 * bottom sheet that Back opens on the first tab. The collapsible banner exists only when AdManager
 * allows it, so each lifecycle call checks it for null first.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.AdManager;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.IdResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.LayoutResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.MenuResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.ScheduleAppNotification;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.StringResources;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models.TabFragmentAdapter;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments.ChooseVideoFragment;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments.SavedWallpapersFragment;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments.WallpaperFragment;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.fragments.WallpapersFragment;

public class ActivityHome extends AppCompatActivity {

    private ViewPager viewPager;
    private FirebaseAnalytics analytics;
    /**
     * Holds the banner returned by AdManager.ShowCollapsibleBanner; stays null when
     * ShowMenuCollapsible is off.
     */
    private y3.j_2 adView;
    /**
     * Request code passed to both immediate update flows.
     */
    private final int MY_REQUEST_CODE = 195;
    /**
     * Set by CheckForAppUpdate; onResume checks it for null because it stays null until that call
     * has run.
     */
    private AppUpdateManager updateManager;

    /**
     * Creates the manager that onResume later re-queries. The 0 passed to HomeResultCallback marks
     * this first check, while onResume passes 1.
     */
    private void CheckForAppUpdate() {

        updateManager = AppUpdateManagerFactory.create(this);

        //If update is available
        // The result is delivered asynchronously and forwarded through the static bridge to this
        // activity.
        updateManager.getAppUpdateInfo().addOnSuccessListener(new HomeResultCallback(this, 0));

    }

    /**
     * A SendIntentException is only printed, so the screen stays open on the installed version.
     */
    private void handleCheckUpdateResult(AppUpdateInfo result) {
        // Acts only when an update is available and an immediate update is allowed; any other
        // result is ignored.
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
             {
                try {
                    updateManager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Relaunches the immediate flow when Play reports that an update this app started is still
     * running. For example, the user leaves during the download and later comes back to this
     * screen.
     */
    private void handleResumeUpdateResult(AppUpdateInfo result) {
        // Only an update already in progress is handled here, which lets the flow resume each time
        // the screen returns.
        if (result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            {
                try {
                     updateManager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Public static bridges that let code outside this class run the private handlers on a given
     * activity.
     */
    public static void onResumeUpdateResult(ActivityHome homeActivity, AppUpdateInfo result) {
        homeActivity.handleResumeUpdateResult(result);
    }

    public static void onCheckUpdateResult(ActivityHome homeActivity, AppUpdateInfo result) {
        homeActivity.handleCheckUpdateResult(result);
    }

    /**
     * The dialog cannot be cancelled, so the user must either open the store or quit. onCreate
     * shows it when the installed version name equals AdManager.VersionCheck.
     */
    private void ShowVersionDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Unsupported Version");
        builder.setMessage("You are not using latest version of app!");
        builder.setPositiveButton("Check for Update", new StoreOpenDialogListener(this));
        ExitDialogListener quitListener = new ExitDialogListener(this);
        builder.setNegativeButton("Quit app", quitListener);
        builder.create();
        builder.create().show();
    }

    /**
     * Exit-sheet banner, built at most once by LoadExitBanner and reused every time the exit sheet
     * opens.
     */
    private y3.j_2 exitAdview=null;

    /**
     * Does nothing if a banner already exists or if AdManager.ShowExitBanner is false. The size
     * comes from AdManager.getInlineAdSize and the unit id from the admob_exit_banner string.
     */
    public void LoadExitBanner(Context context)
    {
        if (exitAdview==null)
        {
            if (AdManager.ShowExitBanner)
            {
                exitAdview = new y3.j_2(context);
                y3.h_2 adSize = AdManager.getInlineAdSize(context);
                exitAdview.setAdSize(adSize);
                exitAdview.setAdUnitId(context.getResources().getString(StringResources.admob_exit_banner));
                y3.f_2 adRequest = new y3.f_2();
                y3.g_2 exitAdRequest = new y3.g_2(adRequest);
                exitAdview.b(exitAdRequest);
            }
        }
    }

    public ActivityHome() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // adView is null when the collapsible banner is turned off.
        if (adView != null) {
            adView.d();
        }

        // The second query, marked 1, so an immediate update the user left can resume.
        if (updateManager != null) {
            updateManager.getAppUpdateInfo().addOnSuccessListener(new HomeResultCallback(this, 1));
        }

    }

    /**
     * Builds a new bottom sheet on each call. Each button is wired only if the layout contains it.
     */
    private void ExitDialog() {

        final BottomSheetDialog dialog = new BottomSheetDialog(com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityHome.this);
        dialog.setContentView(LayoutResources.dialog_exit);
        LinearLayout ll_yes = (LinearLayout) dialog.findViewById(IdResources.ll_yes);
        LinearLayout ll_no = (LinearLayout) dialog.findViewById(IdResources.ll_no);
        LinearLayout ll_rate = (LinearLayout) dialog.findViewById(IdResources.ll_rate);

        LinearLayout ll_dilalog_cont = (LinearLayout) dialog.findViewById(IdResources.banner_container);

        if (ll_yes != null) {
            ll_yes.setOnClickListener(new ExitSheetClickListener(this, dialog));
        }
        if (ll_no != null) {
            ll_no.setOnClickListener(new DismissSheetListener(this, dialog));
        }
        if (ll_rate != null) {
            ll_rate.setOnClickListener(new RateSheetClickListener(this, dialog));
        }

        // The same exitAdview is shown in every new sheet, and a view can have only one parent. So
        // it is first removed from the previous sheet's container. Any exception here is ignored
        // and the sheet is still shown.
        try {
            if (exitAdview.getParent() != null)
                ((ViewGroup) exitAdview.getParent()).removeView(exitAdview);
            if (ll_dilalog_cont != null && exitAdview != null) {
                ll_dilalog_cont.removeAllViews();
                ll_dilalog_cont.addView(exitAdview);
            }
        } catch (Exception ignored) {
        }

        dialog.show();
    }

    /**
     * Logs a select-content event with the given id and name; the content type is always "image".
     * analytics is set in onCreate, before any menu item can trigger this.
     */
    private void SetupAnalytics(String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        analytics.a(bundle, FirebaseAnalytics.Event.SELECT_CONTENT);
    }

    /**
     * Opens the system chooser with a plain-text message that links to this package's Play Store
     * page. Any failure is ignored.
     */
    private void ShareApp() {

        try
        {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            // This is the text that will be shared.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "\nLet me recommend you this application\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            sendIntent.setType("text/plain");

            startActivity(Intent.createChooser(sendIntent, "choose one"));
        }
        catch(Exception ignored)
        {

        }

    }

    /**
     * On Android 13 and later it asks only for notification permission. On older versions it asks
     * for storage read and write together, but only when neither is granted. For example, if read
     * is granted and write is not, nothing is requested.
     */
    public void StoragePermissionRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityHome.this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        1);
            }
        } else {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    &&
                    ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                String[] PERMISSIONS = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

                // Runtime permission requests exist only from Marshmallow on, so older versions
                // skip the request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(ActivityHome.this, PERMISSIONS, 1);
                }
            }
        }
    }

    /**
     * Back never calls super, so it never closes the activity directly. On tab index 0 it opens
     * the exit sheet, and on any other tab it jumps back to index 0. Without a pager it does
     * nothing.
     */
    @Override
    public void onBackPressed() {
        if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0) {
                ExitDialog();
            } else {
                viewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(IdResources.toolbar);
        setSupportActionBar(toolbar);

        if (AdManager.ShowMenuCollapsible) {

            adView = AdManager.ShowCollapsibleBanner(this, (LinearLayout) findViewById(IdResources.banner_container));

        }

        // Any failure in scheduling the notification is ignored, so it cannot stop the screen from
        // loading.
        try {
            new ScheduleAppNotification().AddNotification(this);
        } catch (Exception ignored) {

        }

        viewPager = (ViewPager) findViewById(IdResources.viewPagerId);
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        TabLayout tabLayout = (TabLayout) findViewById(IdResources.tabLayoutId);
        // The order of addFragment calls sets the pager indices, from 0 (Football Wallpapers) to 4
        // (Saved Wallpaper). Index 0 is the tab that Back returns to.
        tabFragmentAdapter.addFragment(WallpaperFragment.newInstance(false), "Football Wallpapers");

        tabFragmentAdapter.addFragment(new WallpapersFragment(), "Categories");
        tabFragmentAdapter.addFragment(WallpaperFragment.newInstance(true), "Live Wallpapers");
        tabFragmentAdapter.addFragment(new ChooseVideoFragment(), "Video Wallpaper");
        tabFragmentAdapter.addFragment(new SavedWallpapersFragment(), "Saved Wallpaper");
        viewPager.setAdapter(tabFragmentAdapter);
        // With five tabs, a limit of 4 keeps every page alive. From index 0, pages 1 to 4 are all
        // within the limit, so switching tabs does not rebuild the fragments.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        analytics = FirebaseAnalytics.getInstance(this);
        // CheckForAppUpdate creates updateManager before onResume uses it. LoadExitBanner prepares
        // the banner before Back can open the exit sheet.
        CheckForAppUpdate();
        StoragePermissionRequest();
        LoadExitBanner(this);

        if (AdManager.CheckAppVersion) {
            // Any exception from the package lookup is ignored, and then the version dialog does
            // not show.
            try {
                PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
                String version = pInfo.versionName;
                if (version.equals(AdManager.VersionCheck)) {
                    ShowVersionDialog();
                }
            } catch (Exception e) {
                
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuResources.menu_home, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both banners are checked for null because either one may never have been created.
        if (adView != null) {
            adView.a();
        }
        if (exitAdview != null) {
            exitAdview.a();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == IdResources.action_setting) {
            startActivity(new Intent(com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityHome.this, ActivityWallpaperSettings.class));
            SetupAnalytics("R.id.action_setting", "Setting");
        } else if (item.getItemId() == IdResources.action_rate_us) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // resolveActivity returns null when no app can open the link. Starting the intent
            // anyway would throw ActivityNotFoundException.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } else if (item.getItemId() == IdResources.action_privacy) {
            startActivity(new Intent(com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityHome.this, ActivityAppPrivacy.class));
        } else if (item.getItemId() == IdResources.action_more_apps) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=samplestudio");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } else if (item.getItemId() == IdResources.share_app) {
            ShareApp();
        }

        // Returns true for every item, including ids that match none of the branches above.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // adView is null when the collapsible banner was never created.
        if (adView != null) {
            adView.c();
        }
    }
}
