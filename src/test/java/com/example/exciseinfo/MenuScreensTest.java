/*
 * Covers MainActivity's text menu and three screens that show fixed content. AboutExcise fills a
 * heading and a detail text from HTML, WebLicence loads a bundled HTML asset into a WebView, and
 * Elicenses lists the licence kinds in one text. Each test builds and sets up its screen, then
 * reads the views.
 */
package com.example.exciseinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The text menu and the pages that show fixed text: about, licences and licence kinds. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @Test
    public void textMenuListsSixLabelsAndOpensTheFirstFour() {
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = menu.findViewById(R.id.listview);
        // Six labels are listed, the last being "Circular", but only the first four are tapped,
        // each against the screen it should start.
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("Circular", list.getAdapter().getItem(5));
        Class<?>[] screens = {AboutExcise.class, WebLicence.class, jmenu.class, eAddress.class};
        for (int i = 0; i < screens.length; i++) {
            // Each started intent is consumed as it is read, so tap i is checked against
            // screens[i].
            Taps.tapItem(list, i);
            assertEquals(screens[i].getName(), Taps.started(menu).getComponent().getClassName());
        }
    }

    @Test
    public void aboutShowsHeadingAndDetailParsedFromHtml() {
        Activity about = Robolectric.buildActivity(AboutExcise.class).setup().get();
        String head = ((TextView) about.findViewById(R.id.Head_txtview)).getText().toString();
        String detail = ((TextView) about.findViewById(R.id.Detail_txtView)).getText().toString();
        assertEquals("Excise Department, GNCT of Delhi", head.trim());
        // Passing detail as the message shows the whole text if the check fails. No "<" in the
        // text shows that the markup was parsed rather than shown as it stands.
        assertTrue(detail, detail.startsWith("The Excise Department regulates") && !detail.contains("<"));
    }

    @Test
    public void licencePageLoadsTheBundledAsset() throws Exception {
        Activity page = Robolectric.buildActivity(WebLicence.class).setup().get();
        WebView web = page.findViewById(R.id.webView_licence);
        // The WebView must load the asset through its android_asset URL, and the asset is then
        // opened directly to check that it holds the licence content.
        assertEquals("file:///android_asset/license.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream asset = page.getAssets().open("license.html")) {
            assertTrue(new String(asset.readAllBytes(), StandardCharsets.UTF_8).contains("Restaurants"));
        }
    }

    @Test
    public void licenceKindsAreJoinedInOrder() {
        Activity kinds = Robolectric.buildActivity(Elicenses.class).setup().get();
        String text = ((TextView) kinds.findViewById(R.id.Detail_txtView)).getText().toString();
        int shops = text.indexOf("Liquor shops");
        int restaurants = text.indexOf("Restaurants");
        int hotels = text.indexOf("Hotels");
        int clubs = text.indexOf("Clubs");
        int medicinal = text.indexOf("Medicinal and toilet preparations");
        // shops must be non-negative and each later index strictly larger. A missing kind would
        // give -1 and break the chain, so the check also proves all five kinds are present.
        assertTrue(text, shops >= 0 && shops < restaurants && restaurants < hotels && hotels < clubs && clubs < medicinal);
    }
}
