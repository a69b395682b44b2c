/*
 * Drives ExciseContact and GridDisp through Robolectric. Each screen is opened with a category
 * label in the "jmenu" extra, a radio button is checked and a grid cell is tapped. The test then
 * reads the intent that was started, the link put on the textView, or the latest toast. Phone
 * buttons are expected to start a tel: intent, while the mail button only puts a mailto: link on
 * the textView and starts nothing. Started intents are read one at a time, and each read consumes
 * the intent that the last tap produced.
 */
package com.example.exciseinfo;

import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.SearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The contact lists whose radio buttons choose the action: ExciseContact and the searchable GridDisp. */
@RunWith(RobolectricTestRunner.class)
public class ContactListsTest {

    /**
     * Runs before every test, since without CALL_PHONE a phone tap would start no intent and the
     * tel: assertions would read null.
     */
    @Before
    public void grantCalls() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PHONE);
    }

    /**
     * Builds the screen and brings it to its resumed state with the label that picks its list; a
     * label the screen does not know gives an empty grid, as
     * contactsWithoutAKnownLabelShowAnEmptyGrid checks.
     */
    private static <T extends Activity> T open(Class<T> screen, String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("jmenu", category);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Checks a radio button and taps the entry at position. */
    private static void tap(Activity screen, int radio, int position) {
        ((RadioButton) screen.findViewById(radio)).setChecked(true);
        // The check comes before the tap, so the tap is handled under the newly chosen action.
        Taps.tapItem(screen.findViewById(R.id.gridView1), position);
    }

    @Test
    public void contactsActOnTheTappedEntryByTheCheckedButton() {
        ExciseContact contacts = open(ExciseContact.class, "Excise Officers");
        assertEquals(29, ((GridView) contacts.findViewById(R.id.gridView1)).getAdapter().getCount());
        // The checked button picks the field: rbphone1 dials the first phone of entry 0, and
        // rbphone2 dials the second phone of entry 1.
        tap(contacts, R.id.rbphone1, 0);
        assertEquals("tel:01100000001", Taps.started(contacts).getDataString());
        tap(contacts, R.id.rbphone2, 1);
        assertEquals("tel:9000000001", Taps.started(contacts).getDataString());
        tap(contacts, R.id.rbmail, 0);
        assertEquals("mailto:commissioner@mail.example", Taps.link(contacts.findViewById(R.id.textView)));
        tap(contacts, R.id.rbmail, 14);
        assertEquals("mailto:staff03.office@mail.example", Taps.link(contacts.findViewById(R.id.textView)));
        tap(contacts, R.id.rbmail, 23);
        assertEquals("mailto:engineer01@mail.example", Taps.link(contacts.findViewById(R.id.textView)));
        // Entry 23 has a mail address but no first phone, so the tap gives a toast. The mail taps
        // before it started nothing, so the queue of started intents is empty.
        tap(contacts, R.id.rbphone1, 23);
        assertEquals("Not Vaild Phone number", ShadowToast.getTextOfLatestToast());
        assertNull(Taps.started(contacts));

        // "Others" lists 8 entries, and its first entry has a first phone but no second.
        ExciseContact others = open(ExciseContact.class, "Others");
        assertEquals(8, ((GridView) others.findViewById(R.id.gridView1)).getAdapter().getCount());
        tap(others, R.id.rbphone1, 0);
        assertEquals("tel:9000000024", Taps.started(others).getDataString());
        tap(others, R.id.rbphone2, 0);
        assertEquals("Not Vaild Phone number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactsWithoutAKnownLabelShowAnEmptyGrid() {
        // Neither a missing extra nor an unknown label fails; both leave an adapter with zero
        // entries.
        ExciseContact unlabelled = Robolectric.buildActivity(ExciseContact.class).setup().get();
        assertEquals(0, ((GridView) unlabelled.findViewById(R.id.gridView1)).getAdapter().getCount());
        ExciseContact unknown = open(ExciseContact.class, "Unknown");
        assertEquals(0, ((GridView) unknown.findViewById(R.id.gridView1)).getAdapter().getCount());
    }

    @Test
    public void contactsSearchItemReportsExpandAndCollapse() {
        ExciseContact contacts = open(ExciseContact.class, "Others");
        // Calling onCreateOptionsMenu on a MenuBuilder gives a real MenuItem whose action view can
        // be expanded and collapsed.
        MenuBuilder menu = new MenuBuilder(contacts);
        contacts.onCreateOptionsMenu(menu);
        MenuItem search = menu.findItem(R.id.action_search);
        search.expandActionView();
        // Expanding and collapsing each show a toast, with the texts spelled exactly as the screen
        // shows them.
        assertEquals("expand", ShadowToast.getTextOfLatestToast());
        search.collapseActionView();
        assertEquals("collopse", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridListsACategoryAndActsOnTheTappedEntry() {
        GridDisp grid = open(GridDisp.class, "Excise Officers");
        // GridDisp lists 29 entries for this label, as ExciseContact does, but the expected
        // numbers show different entries at positions 0 and 1.
        assertEquals(29, ((GridView) grid.findViewById(R.id.gridView1)).getAdapter().getCount());
        tap(grid, R.id.rbphone1, 0);
        assertEquals("tel:01100000101", Taps.started(grid).getDataString());
        tap(grid, R.id.rbphone2, 1);
        assertEquals("tel:9000000004", Taps.started(grid).getDataString());
        tap(grid, R.id.rbmail, 0);
        assertEquals("mailto:office01@mail.example", Taps.link(grid.findViewById(R.id.textView)));
    }

    @Test
    public void gridSearchFindsAnEntryWhoseMailGetsTheDefaultDomain() throws Exception {
        GridDisp grid = open(GridDisp.class, "Excise Officers");
        GridView cells = grid.findViewById(R.id.gridView1);
        ((SearchView) grid.findViewById(R.id.searchView)).setQuery("dean", false);
        // The query is typed without being submitted. The filter publishes from another thread, so
        // awaitCount polls until one entry is left, giving up after 200 rounds of 10 ms.
        Taps.awaitCount(cells, 1);
        tap(grid, R.id.rbmail, 0);
        // The address has the domain that the test name calls the default, on the entry that the
        // search left at position 0.
        assertEquals("mailto:office11@nic.in", Taps.link(grid.findViewById(R.id.textView)));
    }

    @Test
    public void gridBlankOrMissingFieldsGiveTheirToasts() {
        GridDisp grid = open(GridDisp.class, "Excise Officers");
        // Entry 0 lacks a second phone and entry 1 lacks a mail address, so both taps end in
        // toasts and start nothing.
        tap(grid, R.id.rbphone2, 0);
        assertEquals("Not Vaild Phone number", ShadowToast.getTextOfLatestToast());
        tap(grid, R.id.rbmail, 1);
        assertEquals("No email id", ShadowToast.getTextOfLatestToast());
        assertNull(Taps.started(grid));
    }
}
