/*
 * Checks that each constant class (DrawableResources, IdResources and so on) holds the same int as
 * the field with the same name in the matching R class, and that every layout in LayoutResources
 * inflates and every menu in MenuResources yields at least one item.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.widget.PopupMenu;

import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ActivityAppPrivacy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The resources keep the numbers the code holds, and every layout and menu inflates. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyResourceHasTheNumberItsConstantHolds() throws Exception {
        // Each pair is a constant class followed by the R class its values must match.
        Class<?>[][] pairs = {{DrawableResources.class, R.drawable.class}, {IdResources.class, R.id.class},
                {LayoutResources.class, R.layout.class}, {MenuResources.class, R.menu.class},
                {MipmapResources.class, R.mipmap.class}, {StringResources.class, R.string.class}, {XmlResources.class, R.xml.class}};
        int checked = 0;
        for (Class<?>[] pair : pairs) {
            for (Field constant : pair[0].getFields()) {
                Field resource;
                try {
                    resource = pair[1].getField(constant.getName());
                } catch (NoSuchFieldException notShipped) {
                    // A constant with no R field of the same name is skipped rather than failed;
                    // the count check at the end keeps the loop from passing while matching
                    // nothing.
                    continue;
                }
                assertEquals(pair[1].getSimpleName() + "." + constant.getName(), constant.getInt(null), resource.getInt(null));
                checked++;
            }
        }
        // At least 79 constants must have been matched and compared.
        assertTrue(checked >= 79);
    }

    @Test
    public void everyLayoutAndMenuInflates() throws Exception {
        // A started activity is the inflation context, so layouts are inflated with the activity's
        // theme.
        ActivityAppPrivacy activity = Robolectric.buildActivity(ActivityAppPrivacy.class).setup().get();
        for (Field layout : LayoutResources.class.getFields()) {
            assertNotNull(layout.getName(), LayoutInflater.from(activity).inflate(layout.getInt(null), null));
        }
        for (Field menu : MenuResources.class.getFields()) {
            // A fresh PopupMenu for each menu, so the item count reflects only that menu.
            PopupMenu popup = new PopupMenu(activity, activity.getWindow().getDecorView());
            popup.inflate(menu.getInt(null));
            assertTrue(menu.getName(), popup.getMenu().size() > 0);
        }
    }
}
