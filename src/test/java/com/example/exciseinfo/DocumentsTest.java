/*
 * Checks that each of order_circular's four buttons starts pdfview with its own "act" key, and
 * that the screen's two text links point to the order and circular listings. It then opens pdfview
 * with each key and checks that the matching PDF is shown.
 */
package com.example.exciseinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Acts, orders and circulars (order_circular) and the PDF viewer (pdfview). */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @Test
    public void eachButtonOpensTheViewerWithItsActAndTheLinksPointToTheListings() {
        Activity documents = Robolectric.buildActivity(order_circular.class).setup().get();
        int[] buttons = {R.id.btnAct, R.id.btnRule, R.id.btnmtpAct, R.id.btnmtpRule};
        String[] acts = {"act", "rule", "mtp", "rmtp"};
        // Each pass reads the next started intent, so the intent from button i is checked against
        // acts[i] in click order.
        for (int i = 0; i < buttons.length; i++) {
            documents.findViewById(buttons[i]).performClick();
            Intent viewer = Taps.started(documents);
            assertEquals(pdfview.class.getName(), viewer.getComponent().getClassName());
            assertEquals(acts[i], viewer.getStringExtra("act"));
        }
        // The order and circular links differ only in their listing page, and both carry the same
        // id parameter.
        assertEquals("http://it.delhigovt.nic.in/pis/noc/odr_search_dept_result.asp?id=6", Taps.link(documents.findViewById(R.id.txtOrder)));
        assertEquals("http://it.delhigovt.nic.in/pis/noc/cir_search_dept_result.asp?id=6", Taps.link(documents.findViewById(R.id.txtCircular)));
    }

    @Test
    public void viewerShowsTheBundledPdfThatItsActNames() {
        String[][] cases = {
                {"act", "The Excise Act"},
                {"mtp", "The Medicinal and Toilet Preparations Act"},
                {"rmtp", "The Medicinal and Toilet Preparations Rules"},
                {"rule", "The Excise Rules, 2010"}};
        // PDFView shows the PDF's extracted and trimmed text, and assertEquals compares all of it,
        // so each bundled PDF must hold only its title.
        for (String[] c : cases) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), pdfview.class).putExtra("act", c[0]);
            Activity viewer = Robolectric.buildActivity(pdfview.class, intent).setup().get();
            assertEquals(c[1], ((TextView) viewer.findViewById(R.id.pdfview)).getText().toString());
        }
    }
}
