/*
 * Broadcast receiver that posts one fixed reminder notification, which opens ActivityLauncher,
 * each time it receives a broadcast. AddNotification registers two daily repeating alarms at 10:00
 * and 19:00 through CreateNotification. Their PendingIntents target this same receiver, so each
 * alarm ends in onReceive. setNotification then creates the channel on API 26 and above, builds
 * the notification and posts it only if POST_NOTIFICATIONS is granted.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityLauncher;

import java.util.Calendar;

public class ScheduleAppNotification  extends BroadcastReceiver {
    /**
     * Used both to create the channel and in the builder; the two must match, or on API 26 and
     * above the notification is posted to a channel that does not exist.
     */
    private static final String CHANNEL_ID = "football_notifications";

    private static final int NOTIFICATION_ID = 1;

    private void setNotification(Context context) {
        String channelName = "Football";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        String title = "Football Live Wallpaper";
        String content = "Apply awesome football live wallpaper.";
        Uri myUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        // Channels exist from API 26. Creating a channel with an existing id does not change its
        // sound, so sound changes here do not reach installs that already have the channel.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel mChannel = new NotificationChannel(String.valueOf(CHANNEL_ID),
                    channelName, importance);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            // On API 26 and above the channel's sound is the one played; the builder's setSound
            // below applies only on older versions.
            mChannel.setSound(myUri, audioAttributes);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        }

        Intent ResultIntent = new Intent(context, ActivityLauncher.class);
        // If ActivityLauncher is already in the task, the activities above it are cleared and, if
        // it is on top, the existing instance gets the intent through onNewIntent instead of being
        // recreated.
        ResultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // PendingIntent flags: FLAG_IMMUTABLE from API 31, where
        // mutability must be declared, FLAG_UPDATE_CURRENT below it.
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S?PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 0 with the same target intent means every posted notification shares one
        // PendingIntent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, ResultIntent, pendingIntentFlags);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,CHANNEL_ID);
        mBuilder.setSmallIcon(MipmapResources.ic_launcher);
        // Also sets the default stream and the notification-sonification audio attributes.
        mBuilder.setSound(myUri);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(content);
        mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        mBuilder.setContentIntent(resultPendingIntent);
        mBuilder.setAutoCancel(true);


        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);


        int hasPostNotificationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS);
        // The channel and builder are already set up by this point; when permission is denied, the
        // method returns without posting anything.
        if (hasPostNotificationPermission != PackageManager.PERMISSION_GRANTED) {
            // Notification permission not granted
            return;
        }

        Notification notification = mBuilder.build();


        // One NOTIFICATION_ID, so each post replaces the previous one rather than
        // stacking.
        notificationManager.notify(null, NOTIFICATION_ID, notification);
    }



    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are ignored: any broadcast delivered to this receiver posts the
        // notification.
        setNotification(context);
    }

    public void AddNotification(Context context) {
        // Each hour also serves as that alarm's request code, so the two alarms do not replace
        // each other.
        CreateNotification(context, 10);
        CreateNotification(context, 19);
    }


    public void CreateNotification(Context context, int nHour) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent broadCastIntent = new Intent(context, ScheduleAppNotification.class);
        broadCastIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Despite its name, request_code holds the PendingIntent flags and is passed as the fourth
        // argument; the actual request code is nHour.
        int request_code = PendingIntent.FLAG_IMMUTABLE;
        // one request code per hour, so each daily alarm keeps its own PendingIntent
        PendingIntent updateWork = PendingIntent.getBroadcast(context, nHour, broadCastIntent, request_code);

        Calendar calendarDateReset = Calendar.getInstance();

        //current date
        calendarDateReset.setTimeInMillis(System.currentTimeMillis());
        //current alarm time
        calendarDateReset.set(Calendar.HOUR_OF_DAY, nHour);
        calendarDateReset.set(Calendar.MINUTE, 00);
        //set tomorrow if previous time is passed
        if (System.currentTimeMillis() > calendarDateReset.getTimeInMillis()) {
            calendarDateReset.add(Calendar.DAY_OF_YEAR, 1);
        }
        // INTERVAL_DAY is 86,400,000 ms; repeating alarms are inexact from API 19, and
        // re-registering the same request code and intent replaces the earlier alarm.
        manager.setRepeating(AlarmManager.RTC_WAKEUP, calendarDateReset.getTimeInMillis(), AlarmManager.INTERVAL_DAY, updateWork); //set repeating every 24 hours
    }
}
