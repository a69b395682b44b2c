/*
 * Lists contact entries in a grid and, when one is tapped, dials one of its numbers or links to
 * its email, depending on which radio button is checked. onCreate reads a menu label from the
 * launching intent's jmenu extra and shows it in the header. It uses that label to pick one of two
 * hard-coded entry arrays, where each entry is a pipe-separated line of name, first phone, second
 * phone and email. A grid click hands the tapped cell to btn_COMMON, which reparses the cell's
 * text instead of using its position, then either starts a call or writes a mailto link into the
 * header view.
 */
package com.example.exciseinfo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.StringTokenizer;

public class ExciseContact extends AppCompatActivity {
    GridView gridView;
/**
 * Empty by default and kept only when the menu label matches neither known value, so the grid
 * then shows no cells.
 */
String[] nos=new String[0];
    RadioButton rbmail, rbphone1, rbphone2;
    TextView tv;
    /**
     * Empty by default, so the equals checks below never see null when the intent carries no jmenu
     * extra; in that case neither array is chosen.
     */
    String mm="";
    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excise_contact);
        toolbar = (Toolbar) findViewById(R.id.tooljbm);
        rbphone1=(RadioButton)findViewById(R.id.rbphone1);
        rbphone2=(RadioButton)findViewById(R.id.rbphone2);
        rbmail=(RadioButton)findViewById(R.id.rbmail);
        if(getIntent().hasExtra("jmenu")) {
            tv=(TextView)findViewById(R.id.textView);
            mm=getIntent().getExtras().getString("jmenu");
            tv.setText(mm);
        }
        gridView=(GridView)findViewById(R.id.gridView1);
        // Entries keep the field order name | phone1 | phone2 | mail; any field may be blank or
        // absent, and btn_COMMON accepts short entries such as "CTB | 01100000017".
        if(mm.equals("Excise Officers")) {
            nos = new String[]{
                    "Sh.Officer One , Commissioner | 01100000001 |  |  commissioner@mail.example ",
                    "Ms.Assistant One, PA | 01100000001 | 9000000001 | ",
                    "Sh.Officer Two , DC - I | 01100000002 | 9000000002 | deputy1@mail.example",
                    "Ms. Assistant Two , PA | 01100000002 | 9000000003 | ",
                    "Sh.Officer Three, DC - II |01100000003 | 9000000004 |deputy2@mail.example",
                    "Sh.Assistant Three, PS| 01100000003 | 9000000005 |",

                    "Sh.Officer Four AC | 01100000004 |9000000006 | officer04@mail.example",
                    "Sh. Officer Five AC | 01100000005 | 9000000007 | officer05@mail.example",
                    "Sh. Officer Six AC | 01100000006 | 9000000008 | officer06@mail.example",
                    "Sh. Officer Seven  AC | 01100000007 | 9000000009 | officer07@mail.example",
                    "Sh. Officer Eight  AC | 01100000008 | 9000000010|officer08@mail.example",
                    "Sh. Officer Nine AC | | 01100000009|",
                    "Sh.Staff One SSA | 01100000010 | 9000000011 | staff01@mail.example",
                    "Ms.Staff Two SA | 01100000011 | 9000000012|staff02@mail.example",
                    "Sh.Staff Three AP | 01100000011  | 9000000013|staff03.office",
                    "Sh.Staff Four DCA | 01100000012 | 9000000014|staff04@mail.example",
                    "Sh.Staff Five AO | 01100000013 | 9000000015|staff05@mail.example",
                    "Sh.Staff Six AAO | 01100000014 | 9000000016| staff06@mail.example",
                    "Sh.Staff Seven SO|01100000015|9000000017|staff07@mail.example",
                    "Sh.Staff Eight , AETO | | 9000000018|staff08@mail.example",
                    "Ms.Staff Nine SO | | 9000000019| staff09@mail.example",
                    "Sh.Staff Ten SO | | 9000000020| staff10@mail.example",
                    "Sh.Staff Eleven SO | | 9000000021|",
                    "Sh Engineer One Dy.Chemical Enginer| | |engineer01@mail.example",
                    "Sh. Engineer TwoDy.Chemical Enginer| | |engineer02@mail.example",
                    "Sh. Vendor Staff One , Vendor | | 9000000022|vendor01@vendor.example",
                    "Sh. Vendor Staff Two , Vendor | | 9000000023 |vendor02@vendor.example",
                    "Control Room | 01100000016 ||",
                    "CTB | 01100000017"
            };
        }
        else if(mm.equals("Others")) {
            nos = new String[]{
                    "Contact A |9000000024",
                    "Contact B |9000000025",
                    "Contact C|9000000026",
                    "Contact D |9000000027",
                    "Contact E |9000000028",
                    "Contact F |9000000013",
                    "Contact G |9000000029",
                    "Contact H|9000000030"
            };
        }
        // simple_list_item_1 renders each string as a single TextView, which btn_COMMON relies on
        // when it casts the clicked view.
        ArrayAdapter arrayAdapter=new ArrayAdapter(ExciseContact.this,android.R.layout.simple_list_item_1,nos);
        gridView.setAdapter(arrayAdapter);
        // Only the clicked view is passed on; position and id are ignored, so the action always
        // follows the text shown in the cell.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                btn_COMMON(view);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // Both callbacks return true so the search item is allowed to expand and collapse; the
        // toasts only report each transition.
        MenuItem.OnActionExpandListener onActionExpandListener = new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                Toast.makeText(ExciseContact.this,"expand", Toast.LENGTH_LONG).show();
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                Toast.makeText(ExciseContact.this,"collopse", Toast.LENGTH_LONG).show();
                return true;
            }
        };
        menu.findItem(R.id.action_search).setOnActionExpandListener(onActionExpandListener);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Runs the action chosen by the radio buttons for one tapped grid cell: phone1 and phone2
     * start an ACTION_CALL, and mail builds a clickable mailto link in the header. Each button is
     * tested with its own if, so every checked one is acted on, in the order phone1, phone2, mail.
     */
    public void btn_COMMON(View view) {
        TextView cell=(TextView) view;
        String ss= (String) cell.getText();
        // StringTokenizer treats adjacent pipes as one delimiter, so a blank field keeps its place
        // only if it holds a space; in "Sh. Officer Nine AC | | 01100000009|" the tokens after the
        // name are " " and " 01100000009", giving an empty phone1 and a phone2 of 01100000009.
        StringTokenizer st=new StringTokenizer(ss,"|");
        // The first field is the name; missing fields are treated as empty.
        st.nextToken();
        String phone1=st.hasMoreTokens() ? st.nextToken().trim() : "";
        String phone2=st.hasMoreTokens() ? st.nextToken().trim() : "";
        // Example: "Control Room | 01100000016 ||" yields phone1 01100000016, and because no
        // further tokens follow, phone2 and mail are empty.
        String mail=st.hasMoreTokens() ? st.nextToken().trim() : "";
        // The tel: scheme is added only to non-empty numbers, so the empty-string tests below
        // still detect a missing field.
        if(phone1.length()>0)
        {
            phone1="tel:"+phone1;
        }
        if(phone2.length()>0)
        {
            phone2="tel:"+phone2;
        }

        if(rbphone1.isChecked())
        {
            // Only the phone1 field is tested here; a number in phone2 does not satisfy this
            // branch.
            if (phone1.equals("")){
                Toast.makeText(getApplicationContext(), "Not Vaild Phone number", Toast.LENGTH_LONG).show();
            }
            else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(phone1));
                // Without the CALL_PHONE grant the method asks for it and returns at once, which
                // also skips the phone2 and mail branches.
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Asks for the permission; the next tap after the grant places the call.
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(callIntent);
            }
        }
        if(rbphone2.isChecked())
        {
            if (phone2.equals("")){
                Toast.makeText(getApplicationContext(), "Not Vaild Phone number", Toast.LENGTH_LONG).show();
            }
            else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(phone2));
                // Same permission guard as for phone1; returning here skips the mail branch.
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Asks for the permission; the next tap after the grant places the call.
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(callIntent);
            }
        }
        if(rbmail.isChecked()){
            if (mail.equals(""))
            {
                Toast.makeText(getApplicationContext(), "No email id", Toast.LENGTH_LONG).show();
            }
            else{
                // The header view is looked up again because the tv field is set only when the
                // jmenu extra is present; the link text replaces the menu label shown there.
                TextView tv = (TextView) findViewById(R.id.textView);

                // Entries without a domain get the default one.
                String address = mail.contains("@") ? mail : mail+"@mail.example";
                String body = "Send email: <a href=\"mailto:"+address+"\">"+"Click Here!</a>";
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tv.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv.setText(Html.fromHtml(body));
                }
                // LinkMovementMethod lets taps on the anchor open the mailto URL; without it the
                // link renders but cannot be clicked.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.performClick();
            }
        }

    }
}
