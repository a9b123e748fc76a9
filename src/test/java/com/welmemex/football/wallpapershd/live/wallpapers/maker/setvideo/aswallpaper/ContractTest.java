/*
 * Checks the two activity-result contracts from result.contract against an ActivityAppPrivacy
 * activity. IntentPassThroughContract must return the very intent it is given and wrap the result
 * code and data unchanged. RequestMultiplePermissionsContract is checked for the request intent it
 * builds and for answering synchronously only when no permission is asked or all are granted. It
 * is also checked for turning the returned name and grant arrays into a map.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityAppPrivacy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import result.contract.IntentPassThroughContract;
import result.contract.RequestMultiplePermissionsContract;

/** J24 the activity-result contracts. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    /**
     * JUnit creates a new test instance for each method, so every test gets its own activity and
     * contract.
     */
    private final ComponentActivity activity = Robolectric.buildActivity(ActivityAppPrivacy.class).setup().get();
    private final RequestMultiplePermissionsContract permissions = new RequestMultiplePermissionsContract();

    @Test
    public void passThroughLaunchesTheIntentAndWrapsTheResult() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        IntentPassThroughContract contract = new IntentPassThroughContract();
        // assertSame shows that the intent is passed through as the same object, not copied.
        assertSame(pick, contract.createIntent(activity, pick));
        Intent data = new Intent();
        ActivityResult result = (ActivityResult) contract.parseResult(Activity.RESULT_OK, data);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertSame(data, result.getData());
    }

    @Test
    public void permissionsAnswerAtOnceOnlyWhenNoneAskedOrAllGranted() {
        String[] both = {Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS};
        Intent request = permissions.createIntent(activity, both);
        // The requested names travel in the PERMISSIONS extra in the order given.
        assertArrayEquals(both, request.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"));
        // An empty request gets an immediate result holding an empty map, so nothing needs to be
        // launched.
        assertTrue(((Map<?, ?>) permissions.getSynchronousResult(activity, new String[0]).getValue()).isEmpty());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With only one of the two granted there is no synchronous result (null), so the request
        // has to go through the system prompt.
        assertNull(permissions.getSynchronousResult(activity, both));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Map<?, ?> granted = (Map<?, ?>) permissions.getSynchronousResult(activity, both).getValue();
        // Once both are granted, the synchronous map holds both names.
        assertEquals(2, granted.size());
        assertEquals(Boolean.TRUE, granted.get(Manifest.permission.POST_NOTIFICATIONS));
    }

    @Test
    public void permissionResultPairsNamesWithGrantsSkippingNullNames() {
        // Grant code 0 (PERMISSION_GRANTED) maps to true and -1 (PERMISSION_DENIED) maps to false;
        // the null name at index 1 is dropped together with its code, which leaves 2 entries.
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{"A", null, "B"})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[]{0, -1, 0});
        Map<?, ?> result = (Map<?, ?>) permissions.parseResult(Activity.RESULT_OK, data);
        assertEquals(2, result.size());
        assertEquals(Boolean.TRUE, result.get("A"));
        assertEquals(Boolean.FALSE, result.get("B"));
        // Any result code other than RESULT_OK yields an empty map, even when the data holds
        // results.
        assertTrue(((Map<?, ?>) permissions.parseResult(Activity.RESULT_CANCELED, data)).isEmpty());
    }
}
