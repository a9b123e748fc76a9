/*
 * Schedules the daily notification through ScheduleAppNotification.AddNotification and checks the
 * two alarms it sets: RTC_WAKEUP, repeating every 24 hours, on a whole hour, next firing within a
 * day. It then fires one alarm without POST_NOTIFICATIONS, which must post nothing, and the other
 * after granting it, which must post notification 1 with its title, channel and a content intent
 * opening ActivityLauncher. Idling the main looper after each fire lets the broadcast be handled
 * before the checks.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

/** J22 the daily notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void alarmsAtTenAndNineteenPostTheNotificationWithPermissionOnly() {
        Application app = RuntimeEnvironment.getApplication();
        // Captured before scheduling so each trigger time can be bounded; the 1000 ms slack below
        // allows for clock granularity.
        long before = System.currentTimeMillis();
        new ScheduleAppNotification().AddNotification(app);
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(2, alarms.size());
        int[] hours = new int[2];
        for (int i = 0; i < 2; i++) {
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.get(i);
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            assertEquals(24 * 60 * 60 * 1000L, alarm.interval);
            // The next occurrence: after now, within a day.
            assertTrue(alarm.triggerAtTime > before - 1000 && alarm.triggerAtTime <= before + 24 * 60 * 60 * 1000L);
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.triggerAtTime);
            assertEquals(0, at.get(Calendar.MINUTE));
            hours[i] = at.get(Calendar.HOUR_OF_DAY);
        }
        // The sum accepts 10 and 19 in either order, for example 19 first when ten o'clock has
        // already passed today.
        assertEquals(29, hours[0] + hours[1]);

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Fired while POST_NOTIFICATIONS is not granted, so the receiver runs but nothing may be
        // posted.
        shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(alarms.get(0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("no permission, no notification", 0, shadowOf(notifications).getAllNotifications().size());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(alarms.get(1));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The notification is posted under id 1.
        Notification posted = shadowOf(notifications).getNotification(1);
        assertEquals("Football Live Wallpaper", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("football_notifications", posted.getChannelId());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(ActivityLauncher.class.getName(), opens.getComponent().getClassName());
    }
}
