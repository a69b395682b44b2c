/*
 * Launches the app as the system would, through the manifest's launch intent, and checks that this
 * opens jbmmenu. Its list shows six rows built by CustonListAdapter, each with a title, a subtitle
 * and an image. Tapping the rows in turn must start the screens in the order of the screens array.
 */
package com.example.exciseinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the manifest's launcher, jbmmenu, and the screens that its rows open. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSixRowsThatOpenTheirScreens() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher, so the component check fails
        // if another activity becomes the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity menu = Robolectric.buildActivity(jbmmenu.class, launch).setup().get();
        assertEquals(jbmmenu.class.getName(), launch.getComponent().getClassName());

        ListView list = menu.findViewById(R.id.listviewID);
        // A child count of 6 shows that all six rows were laid out as views, not only held by the
        // adapter.
        assertEquals(6, list.getChildCount());
        View contact = list.getChildAt(3);
        assertEquals("Contact us", ((TextView) contact.findViewById(R.id.nameTextViewID)).getText().toString());
        assertEquals("Contact of excise", ((TextView) contact.findViewById(R.id.infoTextviewID)).getText().toString());
        assertNotNull(((ImageView) contact.findViewById(R.id.imageViewID)).getDrawable());

        Class<?>[] screens = {AboutExcise.class, WebLicence.class, jmenu.class, eAddress.class, order_circular.class, Grievance.class};
        for (int i = 0; i < screens.length; i++) {
            // Each tap's intent is consumed by the read that follows it, so row i is checked
            // against screens[i].
            Taps.tapItem(list, i);
            assertEquals(screens[i].getName(), Taps.started(menu).getComponent().getClassName());
        }
    }
}
