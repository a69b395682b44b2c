/*
 * Shows a searchable grid of contact entries for one category and acts on the entry the user taps.
 * onCreate reads the category text from the launching intent, picks the matching hard-coded array
 * of pipe-separated entries, and binds it to the grid through an ArrayAdapter whose filter the
 * search box drives. A tap hands the tapped cell to btn_COMMON, which splits the entry into its
 * fields. Depending on which radio buttons are checked, it then calls the first or second number
 * or turns the title text into a mail link. The radio buttons and the title view are state shared
 * between the setup and the tap handler.
 */
package com.example.exciseinfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.StringTokenizer;

public class GridDisp extends AppCompatActivity {
    /**
     * Shows one cell per entry of nos. Each cell is the single TextView of the platform's
     * simple_list_item_1 layout, and btn_COMMON relies on that when it casts the tapped view.
     */
    GridView gridView;
    TextView tv;
    /**
     * These action selectors are read only at tap time. A checked phone button dials the first or
     * second phone field, and a checked rbmail uses the email field. They are tested
     * independently, so more than one action can run for a single tap if several are checked.
     */
    RadioButton rbphone1,rbphone2,rbmail;
    /**
     * Search box whose text changes filter the grid, through the listener set at the end of
     * onCreate.
     */
    SearchView sv;
    /**
     * Entries have the form name | phone 1 | phone 2 | email, and trailing fields may be absent.
     * Each recognised category replaces this array with a new literal; without one it stays empty
     * and the grid shows no cells.
     */
    String [] nos = new String[0];
    /**
     * Starts as an empty string so the equals comparisons below can run even when no category
     * extra was sent; in that case no branch matches.
     */
    String mm="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_disp);
        rbphone1=(RadioButton) findViewById(R.id.rbphone1);
        rbphone2=(RadioButton) findViewById(R.id.rbphone2);
        rbmail=(RadioButton) findViewById(R.id.rbmail);
        // The category text is both the screen title and the key that selects the data set. tv is
        // looked up only here, while the mail branch looks up the same view id again.
        if (getIntent().hasExtra("jmenu")) {
            tv = findViewById(R.id.textView);
            mm=getIntent().getExtras().getString("jmenu");
            tv.setText(mm);
        }
        gridView=(GridView) findViewById(R.id.gridView1);
        sv = findViewById(R.id.searchView);
        // Keys must match the caller's text exactly, including case and spaces. A key that matches
        // no branch leaves nos as it was initialised.
        if (mm.equals("S Rel"))
        {
            // These are two-field entries, name and one number, so only the first phone choice can
            // dial them. The trailing empty string shows as a blank cell, and tapping it yields
            // empty fields, which btn_COMMON reports as an invalid number.
            nos=new String[]{"Mark(A) |9000000001","Mark(J) |9000000101","Clara (J)|9000000005","Clara(A) |9000000102","Leo Stone|9000000103",
                    "Leo Stone(J)|9000000104","Owen H |9000000105","Beth H |9000000106","Owen H(J) |9000000107",
                    "Sam H |9000000108","Dora H |9000000109","Nora MBBS  |9000000110","Nora LAND  |04400000001","Hugo Fay  |+97400000001",
                    "Fay  |9000000111","Vera  |9000000112","Sam Vera  |9000000113","Tom|9000000114","Tina|9000000115","Neil|9000000116",
                    "Max|9000000117","Ross Alice|9000000118","Rita|9000000119","Gina|9000000120","Nina|9000000121","Wendy|9000000122",
                    "Andy|9000000123","Colin|9000000124","Irene|9000000125","Ruth|9000000126","Linda|9000000127","Kelly|9000000128","Martin Roy|9000000129",
                    "Roger South|9000000130","Ray Long|9000000131","Naomi |9000000132","Joy |9000000133","" };
        }
        else if(mm.equals("Excise Officers"))
        {
            // This is the only data set with four fields: name and title, office number, mobile
            // number, then the email part. StringTokenizer skips empty tokens, so an empty field
            // keeps its place only if it holds at least a space. For example, with "n | | 900 | x"
            // the space is the first number and trims to empty, while 900 stays second; with
            // "n||x", x becomes the first number.
            nos=new String[]{"Sh.Adam Reed , Commissioner | 01100000101 |  |  office01@mail.example ","Ms.Anna, PA | 01100000101 | 9000000004 | ",
                    "Sh.Brian Cole , DC - I | 01100000102 | 9000000201 | office02@mail.example","Ms. Jade , PA | 01100000102 | 9000000202 | ",
                    "Sh.Carl Dunn, DC - II |01100000103 | 9000000203 |office03@mail.example","Sh.Dan Ford, PS| 01100000103 | 9000000204 |",
                    "Sh.E.F.Grant AC | 01100000104 |9000000205 | office04@mail.example","Sh. Eric Hale AC | 01100000105 | 9000000206 | office05@mail.example",
                    "Sh. Fred Irwin AC | 01100000106 | 9000000207 | office06@mail.example","Sh. Gary Judd  AC | 01100000107 | 9000000208 | office07@mail.example",
                    "Sh. Hank Lee Kent  AC | 01100000108 | 9000000209|office08@mail.example","Sh. Ian Lowe AC | | 01100000109|",
                    "Sh.Mark Quill SSA | 01100000110 | 9000000001 | office09@mail.example","Ms.Rose Hill SA | 01100000111 | 9000000003|office10@mail.example",
                    "Sh.Paul Dean AP | 01100000111  | 9000000002|office11","Sh.Jack Moss DCA | 01100000112 | 9000000210|office12@mail.example",
                    "Sh.Kyle Nash AO | 01100000113 | 9000000211|office13@mail.example","Sh.Luke Orr AAO | 01100000114 | 9000000212| office14@mail.example",
                    "Sh.Matt Pike SO|01100000115|9000000213|office15@mail.example","Sh.Nick Rowe , AETO | | 9000000214|office16@mail.example",
                    "Ms.Olive SO | | 9000000215| office17@mail.example","Sh.Pete Shaw SO | | 9000000216| office18@mail.example",
                    "Sh.Ralph Tate SO | | 9000000217|","Sh C.D. Voss Dy.Chemical Enginer| | |office19@mail.example","Sh. Scott WebbDy.Chemical Enginer| | |office20@mail.example",
                    "Sh. Todd York , TCS | | 9000000218|office21@mail.example","Sh. Vince Ames , TCS | | 9000000219 |office22@mail.example",
                    "Control Room | 01123370262 ||","CTB | 01123378370" };

        }
        else if(mm.equals("J Friend"))
        {
            nos=new String[]{"Mark Sir| 9000000301","Mark2 Sir| 9000000302","Gus NCRB |9000000303","Dean |9000000304",
                    " Ursula | 9000000305 ","Vic Lamb | 9000000306","Ron Kerr NCRB |9000000307","Reg MLO|9000000308","oex Dale Vance |9000000309",
                    "PMU Pierce | 9000000310","Oex Archie Troy |9000000311"};
        }
        else if(mm.equals("NIC"))
        {
            nos=new String[]{"Al Nunn | 9000000401","Boris | 01100000401","Derek |9000000402","Rufus |9000000403",
                    "Rex Gale , SIO |01100000402","Hal DC | 9000000404","DC | 9000000405","Oex Abe Ashby |9000000406",
                    "Oex Jim Pratt | 9000000407","oex Milo |9000000408","Oex Polly Jones|9000000409","Oex Rob Bell AO |9000000410",
                    "oex Seth Kane comm |9000000411","Simon GSDL | 9000000412","oex sid moor |9000000004"};
        }
        else if(mm.equals("IT Cadre"))
        {
            // Most entries here put name, grade and section before the single pipe, so the commas
            // stay inside the name field. Entries ending in a bare pipe have no number and give
            // the invalid-number message.
            nos=new String[]{"Ben Abbot , JD , Rev | 9000000501","Cal Baker , JD , VAT | 9000000502","Dave Carr, JD, PAO | 9000000503",
                    "Ed Dale, JD , IT | 9000000504","Finn Eton, SSA , CJail | 9000000505","G.H.Fox , SSA , DHS | 9000000506",
                    "Gil Frost , SSA , Tpt | 9000000507","Hector Gibbs , SSA , Vat | 9000000508","Daisy Hart , SSA , CEO | 9000000509",
                    "Mark Quill , SSA , Excise| 9000000001","Karl Inge , SSA , Edu | 9000000510","Ivan Jett , SSA , Edu |",
                    "Milo Keats , SSA , FS | 9000000511","Mabel Lane ,  SSA , SW| 9000000512","Vic Marsh, SA , IT | 9000000513",
                    "Kit Keats , SA , FS |","Moss Neal , SA , VAT | 9000000514","Roy Nolan, SA , Vshaba | 9000000515","Jasper, SA , VAT | 900000601",
                    "Sam Oakes , SA , PAO| 9000000516","Percy  Page , SA, DES | 9000000517","Seth Quinn , SA , Vat | 9000000518",
                    "Rhea Pratt , SA , Rev | 9000000519","Stan Rhodes , SA , LB | ","Phil Ryder , SA , Tpt | 9000000520","Nell Sykes , SA | 9000000521",
                    "Abel Todd , SA, CEO | 9000000522","Derek Upton , SA ,| 9000000523","Vaughn Vale , SA , Health | 9000000524",
                    "Roger Wade , SA , IT| 9000000525","Silas , SA , IT | 9000000526","Ivan Yates SA , Transport |9000000527","Myles SA , Renuenu |",
                    "Sol Ward , SA , Industry |","Anya , SA , Revenue | 9000000528","Percy Abbott , SA , FS | 9000000529","Pearl  , SA    |",
                    "Morgan Bell , SA , IT|","Sandy Bloom  , SA    | 9000000530","Paige Hill , SA  | 9000000531",
                    "Trudy Pratt  ,  SA , Edu | 9000000532","Nancy Reeve  , SA    | 9000000533","Victor Sloan  , SA    |",
                    "Sid Hill  , SA    | 9000000534","Rose Hill  , SA    | 9000000003","Molly Shore  , SA    | 9000000535","Vance Kirby  , SA    | 9000000536",
                    "Katrina Oden  , SA    | 9000000537","Kira , SA    | 9000000538","Rod Jones  , SA    | 9000000539",
                    "Howard Price  , SA    | 9000000540","Pearl Walsh  , SA    | 9000000541","Shane Hill  , SA    | 9000000542",
                    "Homer Mann  , SA    | 9000000543","Noel Gale  , SA    | 9000000544","Nelly  , SA    | 9000000545",
                    "Pat Kemp  , SA    | 9000000546","Saul Shore  , SA    | 9000000547","Ada Archer  , SA    | 9000000548",
                    "Sean Kemp  , SA    | 9000000549","Arlo Stone  , SA    | 9000000550","Shelby Drake  , SA | 9000000551",
                    "Delia Shore  , SA    | 9000000552","Greta Mayo  , SA    | 9000000553","Mason Shields  , SA | 9000000554",
                    "Otto Park  , SA    | 9000000555","Sonny Vance  , SA    | 9000000556","Seth Kane  , SA    | 900000602","Reed Park  , SA    | 9000000557",
                    "Roy Kemp  , AP    | 9000000558","Sterling Ash  , AP    | 9000000559","Lance Kemp  , AP    | 9000000560",
                    "Grant Hill  , AP | 9000000561","Selma Rowe  , AP    | 9000000562","Bart Kemp  , AP   | 9000000563",
                    "Preston Bailey  , AP | 9000000564","Paul Dean  , AP    | 9000000002","Dustin Kemp  , AP    |",
                    "Manny Moss  , AP    | 9000000565","Amos Dell  , AP    | 9000000566","Vern Kemp  , AP    | 9000000567",
                    "Gordon Sims  , AP  | 9000000568","Mitch Boyd, DEO-B ,Vshaba|","Vic kemp , DEO-B |","Maud Vane , DEO-B |",
                    "Nate Kemp , DEO-B , Tpt | 9000000569","Rhys kemp , DEO-B | ","Amy Sims , DEO-B , Tpt|9000000570",
                    "Shawn Summers, DEO-B , Ind |9000000571","Susan Kidd , DEO-B , Tech|","Prue Rowe , DEO-B , Tpt| 9000000572",
                    "Susan Rand, DEO-B, TTE | 9000000573","Art Doyle, DEO-B , CJail | 9000000574","Jill , DEo-B, DES | 9000000575",
                    "Rod kemp,DEO-B, Excise |9000000576","Tobias ,DEO-B,Tpt | 9000000577","Jed Planning , DEO-B | 9000000578",
                    "Ingrid ,DEO-B | 9000000579","Mick Barr, DEO-A ,Tpt | 9000000580","Sid Pole, DEO-A |","Sunny Kemp , DEO-A |",
                    "Vic Kemp , DEO-A |","Neville Kirk,DEO-A,CS Office|9000000581","Joan Neale ,DEO-A |","Nadia Shore ,DEO-A|","END|","Over|",
                    "Mark|1234567890"};
        }
        else if(mm.equals("J Rel"))
        {
            // Numbers with a leading plus are passed to the dialler as written, after the tel:
            // prefix, since only spaces are trimmed.
            nos=new String[]{"Violet |9000000701","Mark(A) |9000000001","Clara (J)|9000000005","Leo MCA|+919000000702",
                    "Hank Bcom|+919000000703","Sam MTech|+919000000704","Sally MTech|+919000000705","Neil|+919000000706","Mona |9000000707",
                    "Owen,Penny|+919000000708","Roger, South|+919000000709","Roger, North|+919000000710","Seamus |+971500000001",
                    "Kurt|+919000000711","Monty | 9000000712","Kent Home | 04600000001","Elliot |9000000713",
                    "Sophie |04400000002","Sophie|9000000714","Miles | 9000000715","Miles |04400000003","END|","Over|","Mark|9000000001"};
        }
        else if(mm.equals("Util"))
        {
            nos=new String[]{"Plumber Mel| 9000000801","Water |9000000802","Water sec3 |9000000803","Dr.Felix Grove | 9000000804 ",
                    "Sree Ratnam rest | 01202777771"};
        }
        else if(mm.equals("MSB"))
        {
            nos=new String[]{"Shaun |9000000901","Karen mam|9000000902","Bhai Parmanand Vidya Mandir |01141254346",
                    "BVM 1 |01141254347","BVM 2 |01122375373","BVM 3 |01122377289","Yuri|9000000903","Yves |9000000904"};
        }
        else if(mm.equals("Others"))
        {
            nos=new String[]{"Stuart |9000001001","Kim |9000001002","Nadine|9000001003","Vinnie |9000001004",
                    "Sunny |9000001005","Paul |9000000002","Frank |9000001006","Axel|9000001007"};
        }
        else if(mm.equals("S Friend"))
        {
            nos=new String[]{"Della |9000001101","Agnes|9000001102","Amber|9000001103","Regina|9000001104",
                    "Isla|9000001105","Bella|9000001106","Alma|9000001107","Maxine Norris|9000001108",
                    "Renee|9000001109","Sam amma|9000001110","Selena Coast|9000001111","Phoebe |9000001112",
                    "Kay kirk|9000001113",""};
        }
            // Creating Array Adapter
        final ArrayAdapter adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, nos);

        // Setting the adapter on to the GridView
        gridView.setAdapter(adapter);


        // The handler reads the text shown in the tapped cell rather than indexing nos by
        // position. That keeps the action correct while the grid is filtered and positions no
        // longer line up with nos.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                btn_COMMON(view);

            }
        });

        // Only text changes are handled. The adapter's filter runs on a worker thread and
        // republishes the adapter's contents, and an empty query restores the full list.
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // has already happened as the text was typed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                // ArrayAdapter's built-in filter lower-cases the text and keeps an entry when the
                // whole entry, or any of its space-separated words, starts with the query. A word
                // glued to a pipe, such as "|900", matches only if the query includes the pipe.
                adapter.getFilter().filter(s);
                return false;
            }
        });

        }



    /**
     * Public with a single View parameter, the signature a layout's onClick attribute also
     * accepts. Here it is called from the grid listener with the tapped cell.
     */
    public void btn_COMMON(View view) {

            // The cast assumes the view is a TextView, which holds for cells built from
            // simple_list_item_1.
            String entry = (String) ((TextView) view).getText();

            // Entry format: name | phone 1 | phone 2 | email; missing parts count as empty
            StringTokenizer tokens = new StringTokenizer(entry, "|");
            // Skips the name field; its value is not kept.
            if (tokens.hasMoreTokens()) tokens.nextToken();
            // Every field is trimmed, so " 011 " becomes "011" and a field of spaces is empty.
            String phoneno1 = tokens.hasMoreTokens() ? tokens.nextToken().trim() : "";
            String phoneno2 = tokens.hasMoreTokens() ? tokens.nextToken().trim() : "";
            // A fourth field exists only in the four-field data set. Everywhere else Email is
            // empty, and the mail action shows its message.
            String Email= tokens.hasMoreTokens() ? tokens.nextToken().trim() : "";
            String s1="";
            String s2="";
            // The tel: scheme is added only to a non-empty number, so "011" becomes "tel:011"
            // while an empty field stays empty for the equals checks below.
            if(phoneno1.length() > 0) s1="tel:" + phoneno1; else s1=phoneno1;
            if(phoneno2.length() > 0) s2="tel:" + phoneno2; else s2=phoneno2;

            // The three action blocks are separate ifs, not else-ifs. For one tap they run in the
            // order phone 1, phone 2, mail.
            if (rbphone1.isChecked()) {
                if (s1.equals(""))
                    Toast.makeText(getApplicationContext(),"Not Vaild Phone number",Toast.LENGTH_LONG).show();
                else {
                    // ACTION_CALL places the call straight away without showing the dialler, which
                    // is why it needs the CALL_PHONE runtime permission checked next.
                    Intent i = new Intent(Intent.ACTION_CALL);
                    i.setData(Uri.parse(s1));
                    // When the permission is missing, it is asked for and the return ends the whole
                    // method, so the later phone and mail blocks are skipped for this tap too.
                    // Starting ACTION_CALL without the permission would throw a SecurityException.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Without the call permission nothing is dialled
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        return;
                    }
                    startActivity(i);
                }
            }
            // Follows the same steps as the first number, using the second field.
            if (rbphone2.isChecked()) {
                if (s2.equals(""))
                    Toast.makeText(getApplicationContext(),"Not Vaild Phone number",Toast.LENGTH_LONG).show();
                else {
                    Intent i = new Intent(Intent.ACTION_CALL);
                    i.setData(Uri.parse(s2));
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Without the call permission nothing is dialled
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        return;
                    }
                    startActivity(i);
                }
            }
            if (rbmail.isChecked()) {
                // Email was trimmed, so a last field holding only a space counts as missing.
                if (Email.equals(""))
                    Toast.makeText(getApplicationContext(),"No email id",Toast.LENGTH_LONG).show();
                else {

                    // Reuses the title view that shows the category, so the category title is
                    // replaced by the mail link until the screen is recreated.
                    TextView mailto = (TextView) findViewById(R.id.textView);
                    // A field without "@" is the part before the @ sign and gets the default
                    // domain: "abc" gives a mailto link to abc@nic.in.
                    String address = Email.contains("@") ? Email : Email + "@nic.in";
                    String text = "<a href=\"mailto:" + address + "\">" + "Click Here!" + "</a>";

                    // The Html.fromHtml overload that takes flags exists from API 24 (N). Older
                    // versions have only the one-argument form, which parses in the same legacy
                    // mode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mailto.setText(Html.fromHtml("Send email: "+text,Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        mailto.setText(Html.fromHtml("Send email: " +text));
                    }
                    // Without LinkMovementMethod the anchor would render as styled text but would
                    // not respond to touches.
                    mailto.setMovementMethod(LinkMovementMethod.getInstance());
                    // performClick runs only the view's click listener, if one is set; the mailto
                    // link itself is opened by the movement method when the link is touched.
                    mailto.performClick();


                }
            }

        }
}
