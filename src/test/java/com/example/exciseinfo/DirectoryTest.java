/*
 * Tests the directory path. jmenu asks for location, call and SMS permissions as soon as it is set
 * up and lists the categories; tapping one opens ExciseDirectory with that label in the "jmenu"
 * extra. ExciseDirectory shows the officers in a grid, and the options menu item chosen last
 * decides what a cell tap does: the first phone is dialled by default, then the second phone,
 * email, detail or SMS. The detail action sends the whole record as a "|"-separated string in the
 * "jdetail" extra to per_details, which shows the name, the numbers and the photo.
 */
package com.example.exciseinfo;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.SEND_SMS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The directory: its categories (jmenu), the officers' grid (ExciseDirectory) and a person's details. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

    /**
     * Order matters: assertArrayEquals compares element by element, and the grant results passed
     * back line up with these permissions by index.
     */
    private static final String[] PERMISSIONS = {ACCESS_FINE_LOCATION, CALL_PHONE, SEND_SMS};

    private static ExciseDirectory directory(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExciseDirectory.class).putExtra("jmenu", category);
        return Robolectric.buildActivity(ExciseDirectory.class, intent).setup().get();
    }

    private static void grantCalls() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PHONE);
    }

    @Test
    public void categoriesAskForPermissionsAgainAfterADenialAndOpenTheDirectory() {
        jmenu menu = Robolectric.buildActivity(jmenu.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(menu).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, asked.requestedPermissions);

        // 200 is the request code. The second result, for CALL_PHONE, is denied, which should
        // bring up a dialog.
        menu.onRequestPermissionsResult(200, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled after the positive click, so the renewed request that the click
        // posts has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // A request object other than the first proves the permissions were asked for again, the
        // same three in the same order.
        assertNotSame(asked, shadowOf(menu).getLastRequestedPermission());
        assertArrayEquals(PERMISSIONS, shadowOf(menu).getLastRequestedPermission().requestedPermissions);

        GridView grid = menu.findViewById(R.id.gridView1);
        // The category grid holds one entry, and tapping it starts ExciseDirectory for "Excise
        // Officers".
        assertEquals(1, grid.getAdapter().getCount());
        Taps.tapItem(grid, 0);
        Intent opened = Taps.started(menu);
        assertEquals(ExciseDirectory.class.getName(), opened.getComponent().getClassName());
        assertEquals("Excise Officers", opened.getStringExtra("jmenu"));
    }

    @Test
    public void grantedAnswerBringsNoDialog() {
        jmenu menu = Robolectric.buildActivity(jmenu.class).setup().get();
        int granted = PackageManager.PERMISSION_GRANTED;
        menu.onRequestPermissionsResult(200, PERMISSIONS, new int[]{granted, granted, granted});
        // With all three permissions granted no dialog is shown, so the latest dialog stays null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void directoryActsOnTheTappedOfficerByTheChosenOption() {
        grantCalls();
        ExciseDirectory directory = directory("Excise Officers");
        GridView grid = directory.findViewById(R.id.gridView1);
        assertEquals("Excise Officers", ((TextView) directory.findViewById(R.id.textView)).getText().toString());
        // The heading shows the category label. This grid lists 33 cells, while the contact
        // screens list 29 for the same label.
        assertEquals(33, grid.getAdapter().getCount());

        // With no menu item chosen yet, a tap calls the first phone through ACTION_CALL.
        Taps.tapItem(grid, 0);
        Intent call = Taps.started(directory);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01100000001", call.getDataString());

        shadowOf(directory).clickMenuItem(R.id.phone2);
        Taps.tapItem(grid, 1);
        assertEquals("tel:9000000036", Taps.started(directory).getDataString());

        // Email mode only puts a mailto: link on the heading's textView and starts no activity.
        shadowOf(directory).clickMenuItem(R.id.email);
        Taps.tapItem(grid, 0);
        assertEquals("mailto:mail02@mail.example", Taps.link(directory.findViewById(R.id.textView)));

        shadowOf(directory).clickMenuItem(R.id.Detail);
        Taps.tapItem(grid, 0);
        Intent details = Taps.started(directory);
        assertEquals(per_details.class.getName(), details.getComponent().getClassName());
        // The record ends with the photo handle and then the category, each after a "|".
        // per_details reads records in this layout, as the detail tests below show.
        assertTrue(details.getStringExtra("jdetail").endsWith("|com_sauro | Excise Officers"));

        shadowOf(directory).clickMenuItem(R.id.SMS);
        Taps.tapItem(grid, 1);
        Intent sms = Taps.started(directory);
        // SMS mode opens the messaging type with the second phone as "address" and then finishes
        // the directory.
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("9000000036", sms.getStringExtra("address"));
        assertTrue(directory.isFinishing());
    }

    @Test
    public void searchNarrowsTheGridAndTheCellNumberStillFindsItsRecord() throws Exception {
        grantCalls();
        ExciseDirectory directory = directory("Excise Officers");
        GridView grid = directory.findViewById(R.id.gridView1);
        ((SearchView) directory.findViewById(R.id.searchView)).setQuery("room", false);
        Taps.awaitCount(grid, 1);
        // After filtering, position 0 holds the cell numbered 28. The call goes to that record's
        // number, 01100000016, not to record 0's 01100000001, so the tap is matched by the cell's
        // text and not by its position.
        assertEquals("28. Control Room ", grid.getAdapter().getItem(0));
        Taps.tapItem(grid, 0);
        assertEquals("tel:01100000016", Taps.started(directory).getDataString());
    }

    @Test
    public void everyNumberedCellFindsAFullRecordAndTrailerCellsDoNothing() {
        grantCalls();
        ExciseDirectory nic = directory("NIC");
        GridView cells = nic.findViewById(R.id.gridView1);
        shadowOf(nic).clickMenuItem(R.id.phone2);
        // Cells 10 and 11 each dial their own second phone, so cells still match full records past
        // the first ten.
        Taps.tapItem(cells, 10);
        assertEquals("tel:9000000076", Taps.started(nic).getDataString());
        Taps.tapItem(cells, 11);
        assertEquals("tel:9000000077", Taps.started(nic).getDataString());
        // Cell 18 is the "END|" trailer, which is no record, so tapping it starts nothing.
        Taps.tapItem(cells, 18);
        assertEquals("END|", cells.getAdapter().getItem(18));
        assertNull(Taps.started(nic));

        ExciseDirectory relatives = directory("J Rel");
        cells = relatives.findViewById(R.id.gridView1);
        shadowOf(relatives).clickMenuItem(R.id.phone2);
        Taps.tapItem(cells, 1);
        assertEquals("tel:9000000035", Taps.started(relatives).getDataString());
        Taps.tapItem(cells, 3);
        // This second phone is stored with a country prefix and is dialled as it stands.
        assertEquals("tel:+919000000177", Taps.started(relatives).getDataString());
    }

    @Test
    public void missingNumberOrMailGivesItsToast() {
        grantCalls();
        ExciseDirectory directory = directory("Excise Officers");
        GridView grid = directory.findViewById(R.id.gridView1);

        shadowOf(directory).clickMenuItem(R.id.phone2);
        Taps.tapItem(grid, 0);
        assertEquals("Not Vaild Phone number", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts keeps the leftover phone2 toast from satisfying the SMS check that
        // follows.
        ShadowToast.reset();
        shadowOf(directory).clickMenuItem(R.id.SMS);
        Taps.tapItem(grid, 0);
        assertEquals("Not Vaild Phone number", ShadowToast.getTextOfLatestToast());
        shadowOf(directory).clickMenuItem(R.id.email);
        Taps.tapItem(grid, 1);
        assertEquals("No email id", ShadowToast.getTextOfLatestToast());
        assertNull(Taps.started(directory));
        // A failed SMS leaves the screen open, unlike the successful one in
        // directoryActsOnTheTappedOfficerByTheChosenOption.
        assertTrue(!directory.isFinishing());
    }

    @Test
    public void withoutCallPermissionNothingIsDialled() {
        // CALL_PHONE is not granted here, so the tap starts no call and shows no toast.
        ExciseDirectory directory = directory("Excise Officers");
        Taps.tapItem(directory.findViewById(R.id.gridView1), 0);
        assertNull(Taps.started(directory));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsShowNameNumbersAndPhotoOfTheRecordSent() {
        // The fields are label, first phone, second phone, mail, name, photo handle and category.
        // The name is shown as given, and the two phones are trimmed and joined by two spaces,
        // which gives "01100000001  " when the second phone is blank.
        Activity details = detailsOf("1. Commissioner | 01100000001 |  |  mail02@mail.example |Sh.Sauro Pimm IAS, Commissioner , Excise , 201 |com_sauro | Excise Officers");
        assertEquals("Sh.Sauro Pimm IAS, Commissioner , Excise , 201", ((TextView) details.findViewById(R.id.nameTextViewID)).getText().toString());
        assertEquals("01100000001  ", ((TextView) details.findViewById(R.id.infoTextviewID)).getText().toString());
        ImageView photo = details.findViewById(R.id.imageViewID);
        // The handle com_sauro resolves to the drawable of the same name.
        assertEquals(R.drawable.com_sauro, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void blankPhotoHandleLeavesNoImage() {
        // With both phones present the info reads "01100000001  9000000036". A blank handle leaves
        // the image view with no drawable.
        Activity details = detailsOf("2. PA to Commissioner | 01100000001 | 9000000036 | |Ms.Odile , PA to Commissioner Excise , 204| | Excise Officers");
        assertEquals("01100000001  9000000036", ((TextView) details.findViewById(R.id.infoTextviewID)).getText().toString());
        assertNull(((ImageView) details.findViewById(R.id.imageViewID)).getDrawable());
    }

    private static Activity detailsOf(String record) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), per_details.class).putExtra("jdetail", record);
        return Robolectric.buildActivity(per_details.class, intent).setup().get();
    }
}
