/*
 * Tests the office screens. eAddress shows the address, its links, and buttons that open the map
 * or call. Emap marks the office and centres the camera on it, and Grievance shows four complaint
 * links and a call button. Call buttons ask for CALL_PHONE while it is missing and dial only once
 * it is granted. Buttons are found by their visible text, and started intents are read in order,
 * each read consuming one.
 */
package com.example.exciseinfo;

import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Contact us (eAddress), the office map (Emap) and the grievance page. */
@RunWith(RobolectricTestRunner.class)
public class OfficeTest {

    /** What a permission request starts: the system's permission dialog. */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * Grants CALL_PHONE to the application; callButtonsAskForThePermissionAndCallOnceItIsGranted
     * calls this only after first checking the request path.
     */
    private static void grantCalls() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PHONE);
    }

    /**
     * Reads the text of the view with this id as a plain string.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void contactUsShowsAddressLinksAndCallsItsNumbers() {
        grantCalls();
        Activity contact = Robolectric.buildActivity(eAddress.class).setup().get();
        assertTrue(text(contact, R.id.txtAddress).contains("Example Office, 1 Sample Road"));
        assertEquals("https://delhiexcise.gov.in", Taps.link(contact.findViewById(R.id.txtESCIMS)));
        assertEquals("https://delhiexcise.gov.in/Portal/pages/misc/welcomePage.action", Taps.link(contact.findViewById(R.id.txtESCIMSPORTAL)));
        assertEquals("http://excise.delhigovt.nic.in", Taps.link(contact.findViewById(R.id.txtWeb)));

        TextView mail = contact.findViewById(R.id.TXTESCIMS_MAIL);
        Spanned spanned = (Spanned) mail.getText();
        // The mail text's first URLSpan is clicked directly, which starts an activity for its
        // mailto: address.
        spanned.getSpans(0, spanned.length(), URLSpan.class)[0].onClick(mail);
        assertEquals("mailto:excisesupport.delhi@nic.in", Taps.started(contact).getDataString());

        contact.findViewById(R.id.btnGOOGLE).performClick();
        assertEquals(Emap.class.getName(), Taps.started(contact).getComponent().getClassName());
        // Buttons are found by label, so changing a button's text breaks these taps.
        Taps.tapButton(contact, "Call ESCIMS help desk");
        assertEquals("tel:+911206729422", Taps.started(contact).getDataString());
        Taps.tapButton(contact, "Call grievance line");
        assertEquals("tel:01123370262", Taps.started(contact).getDataString());
    }

    @Test
    public void mapMarksTheOfficeAndCentresOnIt() {
        Emap map = Robolectric.buildActivity(Emap.class).setup().get();
        // Idling the main looper runs the work that setup posted, so the marker and camera have
        // been placed before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The map fragment's view is read as a TextView that lists what was placed: a "Marker:"
        // entry with its title and coordinates, and a "Camera:" entry.
        String shown = ((TextView) map.getSupportFragmentManager().findFragmentById(R.id.map).getView()).getText().toString();
        assertTrue(shown, shown.contains("Marker: Example Office, 1 Sample Road, Sample City - 000000 at 28.626783, 77.24456"));
        assertTrue(shown, shown.contains("Camera: 28.626783, 77.24456"));
    }

    @Test
    public void grievanceShowsFourLinksAndCallsTheGrievanceLine() {
        grantCalls();
        Activity grievance = Robolectric.buildActivity(Grievance.class).setup().get();
        assertEquals("https://www.pgms.delhi.gov.in/home1.aspx", Taps.link(grievance.findViewById(R.id.txtPGMS)));
        assertEquals("http://listeningpostdelhilg.in/", Taps.link(grievance.findViewById(R.id.txtLGLP)));
        assertEquals("https://delhiexcise.gov.in/DelhiExcise/pages/misc/login.jsp", Taps.link(grievance.findViewById(R.id.txtESCIMSG)));
        assertEquals("https://pgportal.gov.in", Taps.link(grievance.findViewById(R.id.txtCPGRAMS)));
        Taps.tapButton(grievance, "Call grievance line");
        assertEquals("tel:01123370262", Taps.started(grievance).getDataString());
    }

    @Test
    public void callButtonsAskForThePermissionAndCallOnceItIsGranted() {
        Activity contact = Robolectric.buildActivity(eAddress.class).setup().get();
        Taps.tapButton(contact, "Call ESCIMS help desk");
        Activity grievance = Robolectric.buildActivity(Grievance.class).setup().get();
        Taps.tapButton(grievance, "Call grievance line");
        // Neither screen had CALL_PHONE, so each tap only asked for it.
        assertArrayEquals(new String[]{CALL_PHONE}, shadowOf(contact).getLastRequestedPermission().requestedPermissions);
        assertArrayEquals(new String[]{CALL_PHONE}, shadowOf(grievance).getLastRequestedPermission().requestedPermissions);
        // The two permission dialogs are all that the taps start: no call is placed.
        assertEquals(REQUEST_PERMISSIONS, Taps.started(grievance).getAction());
        // Both reads go through grievance, yet the second returns the contact screen's request.
        // The started intents therefore form one queue across both screens, and the third read
        // finds it empty.
        assertEquals(REQUEST_PERMISSIONS, Taps.started(grievance).getAction());
        assertNull(Taps.started(grievance));

        grantCalls();
        // After the grant, the same button dials at once.
        Taps.tapButton(grievance, "Call grievance line");
        assertEquals("tel:01123370262", Taps.started(grievance).getDataString());
    }
}
