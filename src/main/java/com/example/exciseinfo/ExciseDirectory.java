/*
 * Shows one contact list as a searchable grid and acts on the entry the user taps. The list is
 * chosen by the "jmenu" string in the starting Intent. onCreate loads a pair of parallel arrays
 * for that label: nos holds the short text shown in each cell, and namenos holds bar-separated
 * records in the same order. The overflow menu stores an action code in sopt. btn_COMMON reads the
 * number at the start of the tapped cell's text to find the matching record, then calls, sends a
 * message, shows a mail link or opens per_details, depending on that code.
 */
package com.example.exciseinfo;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.StringTokenizer;

/**
 * A single activity holds the data, the grid and the actions. The category label mm and the action
 * code sopt are the only state that lives on after onCreate, and btn_COMMON reads both on every
 * tap.
 */
public class ExciseDirectory extends AppCompatActivity {
    /**
     * The search box. Its text narrows the grid's adapter on every change; it does not change nos
     * or namenos.
     */
    SearchView sv;
    /**
     * The grid that shows one cell per string in nos. Taps on it are sent to btn_COMMON.
     */
    GridView gridView;

    /**
     * Action code applied to the next tap: "P1", "P2", "EM", "SMS" or "DT". It starts at "P1", so
     * a tap tries the landline field until the menu changes it. It is a plain field, so a
     * recreated activity begins again at "P1".
     */
    String sopt ="P1";
    /**
     * Starts empty. Every recognised category replaces it with a new array. If mm matches no
     * category, the adapter receives this empty array and the grid shows no cells.
     */
    String [] nos = new String [0];
    /**
     * Category label taken from the "jmenu" extra. It stays "" when the extra is absent, so no
     * branch below matches. btn_COMMON appends it to the record passed to the details screen.
     */
    String mm="";
    /**
     * Records looked up by position: the entry numbered n in nos must sit at index n-1 here. Each
     * record is split on '|' into label, landline, mobile, email, name and an optional sixth
     * field.
     */
    String[] namenos = new String [150];

    /**
     * Builds the screen in a fixed order. First it reads the category, then it finds the views,
     * fills both arrays for that category, and only then builds the adapter. The adapter must come
     * after the arrays are assigned, because it is built from whatever nos holds at that point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excise_directory);
        // Without the extra, the heading keeps its layout text and mm stays "". The chain below
        // then falls through to the unfilled arrays.
        if(getIntent().hasExtra("jmenu")) {
            final TextView tv = (TextView)findViewById(R.id.textView);
            mm = getIntent().getExtras().getString("jmenu");
            // The category name becomes the heading. btn_COMMON later reuses this same TextView to
            // show an email link, which replaces the heading.
            tv.setText(mm);
        }
        gridView=(GridView)findViewById(R.id.gridView1);
        sv = (SearchView)findViewById(R.id.searchView);

            // The chain compares mm with exact, case-sensitive labels. Each branch assigns both
            // nos and namenos, so the two arrays always come from the same category.
            if (mm.equals("S Rel") ) {
                // Cells for "S Rel" have the form "n. label |number". Only the text before the
                // first '.' is used for lookup. The number after the bar is for display and
                // search; the number actually dialled comes from the matching namenos record.
                nos = new String[]{"1. Orin(J) |9000000001", "2. Lumi (J)|9000000002","3. Lumi(A) |9000000003","4. K.T.Dovar|9000000004","5. K.T.Dovar(J)|9000000005","6. Teslo Per |9000000006",
                        "7. Mireva Per |9000000007","8. Teslo Per(J) |9000000008","9. Koral Per |9000000009","10. Nesa Per |9000000010","11. Ilvy MBBS  |9000000011","12. Ilvy LAND  |04400000001","13. Brann Oleta  |+97400000001","14. Oleta  |9000000012",
                        "15. Pelly  |9000000013","16. Koral Pelly  |9000000014","17. Tobin|9000000015","18. Arvel|9000000016","19. Dusko|9000000017","20. Fenro|9000000018","21. Halvo wrenna|9000000019","22. Olinde|9000000020",
                        "23. Calia|9000000021","24. Sorel|9000000022","25. Ambry|9000000023","26. Gavet|9000000024","27. Pruden|9000000025","28. Ysolde|9000000026","29. Corvane|9000000027","30. Ebbe|9000000028",
                        "31. Thessa|9000000029","32. Lorcan Vell|9000000030","33. Istvar Chennai|9000000031","34. Bexley QX|9000000032","35. Morwen |9000000033","36. Aneth |9000000034","37.Orin(A) |9000000035","END|","Over|","Orin|1234567890"};

                // Each record here leaves the landline field as whitespace and puts the number in
                // the third field. The default "P1" action therefore reports no number, while "P2"
                // and "SMS" use the mobile. Only the last record fills the email and sixth fields.
                namenos=new String[]{"1. Orin(J) |  |9000000001   |  |  | ",
                                    "2. Lumi (J) | |9000000002   |  |  | ",
                                    "3. Lumi(A) | |9000000003  |  |  | ",
                                     "4. K.T.Dovar | |9000000004|  |  |  | ",
                                     "5. K.T.Dovar(J) | |9000000005|  |  |  | ",
                                     "6. Teslo Per |  |9000000006|  |  |  | ",
                                     "7. Mireva Per |   |9000000007|  |  |  | ",
                                     "8. Teslo Per(J) |  |9000000008|  |  |  | ",
                                     "9. Koral Per |  |9000000009|  |  |  | ",
                                     "10. Nesa Per |  |9000000010|  |  |  | ",
                                     "11. Ilvy MBBS |  |9000000011|  |  |  | ",
                                     "12. Ilvy LAND |  |04400000001|  |  |  | ",
                                     "13. Brann Oleta |   |+97400000001|  |  |  | ",
                                     "14. Oleta  |  |9000000012|  |  |  | ",
                                     "15. Pelly |  |9000000013|  |  |  | ",
                                     "16. Koral Pelly |   |9000000014|  |  |  | ",
                                     "17. Tobin | |9000000015|  |  |  | ",
                                     "18. Arvel | |9000000016|  |  |  | ",
                                     "19. Dusko | |9000000017|  |  |  | ",
                                     "20. Fenro| | 9000000018|  |  |  | ",
                                     "21. Halvo wrenna | |9000000019|  |  |  | ",
                                     "22. Olinde| | 9000000020|  |  |  | ",
                                     "23. Calia| | 9000000021|  |  |  | ",
                                     "24. Sorel| | 9000000022|  |  |  | ",
                                     "25. Ambry| | 9000000023|  |  |  | ",
                                     "26. Gavet| | 9000000024|  |  |  | ",
                                     "27. Pruden| | 9000000025|  |  |  | ",
                                     "28. Ysolde| | 9000000026|  |  |  | ",
                                     "29. Corvane| | 9000000027|  |  |  | ",
                                     "30. Ebbe| | 9000000028|  |  |  | ",
                                     "31. Thessa| | 9000000029|  |  |  | ",
                                     "32. Lorcan Vell| | 9000000030|  |  |  | ",
                                     "33. Istvar Chennai | |9000000031|  |  |  | ",
                                     "34. Bexley QX | | 9000000032|  |  |  | ",
                                     "35. Morwen |  |9000000033|  |  |  | ",
                                     "36. Aneth  |  |9000000034|  |  |  | ",
                                     "37. Orin(A) | |9000000035    |mail01@mail.example |ori | "};
            }
             else if (mm.equals("Excise Officers") ) {
                // Cells for "Excise Officers" show only a numbered title, with no number after it.
                // Searching by digits therefore matches nothing here, but the leading "n." still
                // indexes the records.
                nos = new String[]{"1. Commissioner", "2. PA to Commissioner", "3. Deputy Commissioner - I ", "4. PA to  Deputy Commissioner - I", "5. Deputy Commissioner - II ",
                        "6. PA to  Deputy Commissioner - II", "7. Assistant Commissioner, IMFL ", "8. Assistant Commissioner, ADMIN", "9. Assistant Commissioner, CL ", "10. Assistant Commissioner, LT ",
                        "11. Assistant Commissioner, HCR ", "12. Assistant Commissioner, ET ", "13. Senior System Analyst  ", "14. System Analyst  ", "15. Assitant Programmer ", "16. Deputy Controller of Account ",
                        "17. Account Officer ", "18. Assitant Account Officer ", "19. Sh.Tavish Brann  SO", "20. Sh.Merrin Brann , AETO ", "21. Ms.Idra ,SO ", "22. Sh.Pell Varro ,SO ", "23. Sh.Ansel Quade Loram, SO ",
                        "24. Sh R.N. Kessel ,DCE", "25. Sh. Davor Wynne ,DCE", "26. Sh. Elric Holm , TCS ", "27. Sh. Caspar Velm , TCS", "28. Control Room ", "29. CTB ", "30. JE, PWD ",
                        "31. Intercom NO.s", "Over", "Orin"};


                // These records fill most columns. For example, record 1 has a landline and an
                // email but a blank mobile, so "P1" dials and "EM" shows a link, while "P2" and
                // "SMS" report no number. The sixth field holds a short handle on some records.
                // btn_COMMON does not read it, but "DT" passes it on as part of the whole record.
                namenos = new String[]{
                        "1. Commissioner | 01100000001 |  |  mail02@mail.example |Sh.Sauro Pimm IAS, Commissioner , Excise , 201 |com_sauro",
                        "2. PA to Commissioner | 01100000001 | 9000000036 | |Ms.Odile , PA to Commissioner Excise , 204|",
                        "3. Deputy Commissioner - I | 01100000002 | 9000000037 | mail03@mail.example|Sh.Fennick Ruel , Deputy Commissioner I, 202 |fennick_dc",
                        "4. PA to  Deputy Commissioner - I| 01100000002 | 9000000039 |  |Ms. Lisel , 207 |",
                        "5. Deputy Commissioner - II |01100000003 | 9000000038 |mail04@mail.example|Sh.Torvin Velm , 203 |torvin_dc",
                        "6. PA to  Deputy Commissioner - II| 01100000003 | 9000000040 |  |Sh.Hask Velm , 206|",
                        "7. Assistant Commissioner, IMFL | 01100000004 |9000000041 | mail05@mail.example |Sh.D.L.Velm , 401| ",
                        "8. Assistant Commissioner, ADMIN , M & TP | 01100000005 | 9000000042 | mail06@mail.example|Sh. Brenic Oskan, 417 |",
                        "9. Assistant Commissioner, CL, RTI,E-SLA,E-OFFICE,CONFISCAITION,ESCIMS | 01100000006 | 9000000043 | mail07@mail.example |Sh. Pavo Velm, 241|",
                        "10. Assistant Commissioner, LT,L-12,PERMIT & ENFORCEMENT | 01100000007 | 9000000044 | mail08@mail.example|Sh. Ulric Marlow , 304|",
                        "11. Assistant Commissioner, HCR | 01100000008 | 9000000045|mail09@mail.example | Sh. Sten Brann Rook , 402 |",
                        "12. Assistant Commissioner, ET , L-6,L-7 |  01100000009| 9000000046 | mail10@mail.example  |Sh. Merrin Ellery , 305|",
                        "13. SSA | 01100000010 | 9000000035 | mail11@mail.example |Sh.A.R.K. Orin Brann , Senior System Analyst, 416 |ark",
                        "14. SA | 01100000011 | 9000000047|mail12@mail.example|Ms.Sarai Tollan, System Analyst |sarai",
                        "15. AP | 01100000011  | 9000000048|mail13.office|Sh.Revel Brann Quist, Assistant Programmer|revel",
                        "16. DCA | 01100000012 | 9000000049|mail14@mail.example|Sh.Istvar Jorah , 215|",
                        "17. AO | 01100000013 | 9000000050|mail15@mail.example|Sh.Emory br Wystan , 216|",
                        "18. AAO | 01100000014 | 9000000051| mail16@mail.example|Sh.Cadoc Hollis , 214 |",
                        "19. Sh.Tavish Brann |01100000015|9000000052|mail17@mail.example|Sh.Tavish Brann , Section officer, 425 |",
                        "20. Sh.Merrin Brann , AETO | | 9000000053|mail18@mail.example|Sh.Merrin Brann , Section officer , 218 |",
                        "21. Ms.Idra SO |    | 9000000054| mail19@mail.example| Ms.Idra ,Section officer | ",
                        "22. Sh.Pell Varro SO |   | 9000000055| mail20@mail.example | Sh.Pell Varro , Section officer |",
                        "23. Sh.Ansel Quade Loram SO |   | 9000000056|  | Sh.Ansel Quade Loram,Section officer |",
                        "24. Sh R.N. Kessel, DCE |   |     |mail21@mail.example| Sh R.N. Kessel, Dy.Chemical Enginer |",
                        "25. Sh. Davor Wynne , DCE |   |   |mail22@mail.example | Sh. Davor Wynne , Dy.Chemical Enginer |",
                        "26. Sh. Elric Holm , TCS |     | 9000000057|mail23@mail.example| Sh. Elric Holm , Project In Charge,  IA TCS , 230 | ",
                        "27. Sh. Caspar Velm , TCS |    | 9000000058 |mail24@mail.example |Sh. Caspar Velm , TCS |caspar_tcs ",
                        "28. Control Room | 01100000016 |  |  | Control Room 249 (00000016)| ",
                        "29. CTB | 01100000017 |  |  | Care Taking Branch, 239|",
                        "30. PWD , JE |  | 9000000059 |  | Sh.Sable nordin| ",
                        "31. Branch , Intercom |  |  |  |  Conference Eoom :456, MTP 238 , Permit :243, Lab :265, Restt. : 218, ET : 236, Reception : 200, R&I 233, inistration 231/00000018| "
                };

             }

             else if (mm.equals("J Friend") ) {
                // Some cells begin with a space, such as " 4.". They still resolve, because the
                // token before the first '.' is trimmed before it is parsed.
                nos = new String[]{"1. Orin Sir| 9000000060", "2. Orin2 Sir| 9000000061", "3. Trask NCRB |9000000062", " 4. Ulwin |9000000063", " 5. Vyvyan | 9000000064 ", " 6. HN Selby | 9000000065", "7. Ruan Brann NCRB |9000000066", "8. Yestin MLO|9000000067", "END|", "Over|", "Orin|1234567890", "END|", "Over|", "Orin|1234567890"};

                // Eight records, all mobile-only. Every number sits in the third field, with
                // whitespace in the landline, email and name columns.
                namenos=new String[]{
                                     "1. Orin Sir | | 9000000060  |  |  | ",
                                     "2. Orin2 Sir| | 9000000061 |  |  | ",
                         "3. Trask NCRB | |9000000062 |  |  | ",
                                     " 4. Ulwin | |9000000063 |  |  | ",
                                     " 5. Vyvyan | | 9000000064  |  |  | ",
                                     " 6. HN Selby | | 9000000065 |  |  | ",
                                     "7. Ruan Brann NCRB | |9000000066 |  |  |",
                                    "8. Yestin MLO  | |9000000067 |  |  |"

                };

                 }
                else if (mm.equals("NIC") ) {

                    // In this branch namenos is assigned before nos. The order makes no
                    // difference, because both are set before the adapter is created after the
                    // chain.
                    namenos = new String[]{
                            "1. PN Oskan NIC |  |9000000068| |  |  ",
                            "2.Garrow NIC   | 01100000019 |  |  |  |  ",
                            "3. Perrin , NIC  |  |9000000069|  | |  |   ",
                            "4. Aldous Whitby , NIC |   |9000000070|  |  | ",
                                                "5. Iver Marlow , SIO NIC|01100000020 |  |  |  |  |",
                                                "6. Osgood DC , NIC |   | 9000000071  |  |  |  ",
                            "7. Oex Bram Stroud |  |  9000000072 |  |  |  ",
                            "8. Oex CQ Velm |   |  9000000073 | | | ",
                            "9. oex Lorcan marisol|   |9000000074 |  |  |  |  ",
                                                "10.Oex Linnea Wynne|  |  9000000075 |  | | ",
                            "11.Oex WG Dunmore AO |  |9000000076 |  |  | ",
                            "12. oex Ferris Brann comm |  |  9000000077 |  |  | ",
                            "13. Leofric GSDL |  |  9000000078 |  |  |  | ",
                            "14. oex tz hale |  |  9000000036  |  |  | ",
                            "15. Oex Stqc Crispin Brann Oakhurst |  |  9000000079  |  |  |stqc_crispin_brann_oakhurst ",
                            "16. oex F Kinsley | |  9000000080 |  |  | ",
                            "17. Ennis PMU |  |  9000000081 |  |  |  |",
                            "18. Oex Raffe Greyson |   |9000000082  |  |  |"

                         };

                                    // The cell labels must keep the same numbering as the records
                                    // above, because the number before the first '.' is the only
                                    // link between a cell and its record.
                                    nos = new String[]{"1.PN Oskan NIC ", "2. Garrow NIC", "3. Perrin NIC ", "4. Aldous Whitby ", " 5. Iver Marlow , SIO ", "6.Osgood DC | 9000000071", "7. Oex Bram Stroud  DC ", "8. Oex CQ Velm ",
                                                "9. oex Lorcan marisol ", "10. Oex Linnea Wynne DC ", "11. Oex WG Dunmore AO ", "12. oex Ferris Brann comm ", "13. Leofric GSDL ", "14. TZ Hale ", "15.  Crispin Brann Oakhurst STQC",
                                                "16. F Kinsley  , DC ", "17. PMU Ennis ", "18. Raffe Greyson  AC excise Danics", "END|", "Over|", "Orin|1234567890"};


                }
                 else if (mm.equals("IT Cadre") ) {
                                    // Cells for "IT Cadre" list people by number with a grade
                                    // suffix. The matching records below repeat each label and
                                    // extend it with a department.
                                    nos = new String[]{"1. VJ Norcott , JD ", "2. HB Fairley , JD  ", "3. Thorne Brann, JD ", "4. Edwy Marchbank, JD  ", "5. Ottar Gale, SSA ",
                                                "6. L.M.Penrose , SSA  ", "7. Hyde arn , SSA  ", "8. Kellan Velm , SSA  ", "9. Auda Brockley , SSA  ",
                                                "10. ARK Orin Brann , SSA ", "11. P Halvo , SSA ", "12. Merrin Brann , SSA ", "13. GG Harrow , SSA ", "14. Isolde Vell Kessel ,  SSA ",
                                                "15. Sable Crowther, SA ", "16. AV Harrow , SA ", "17. Lorcan Velm , SA ", "18. Sauro Voss, SA ", "19. Quenby, SA ", "20. Koral Halloran , SA ",
                                                "21. Dashiel  Pemberton , SA", "22. Ferris Brann Tarrant , SA ", "23. Saffi Middleton , SA ", "24. Bertil Rowse , SA ", "25. OV Kettering , SA ",
                                                "26. Ursel Fenwick ", "27. Gideon Brann Selby , SA", "28. Perrin Ashdown , SA ", "29. Baird Lowell Tenby , SA ", "30. Istvar Caddick , SA ",
                                                "31. Emrys , SA ", "32. Merrin Brann SA ", "33. Cadoc SA ", "34. YD Quist , SA ", "35. Mabyn , SA ", "36. Dashiel Marlow , SA ",
                                                "37. Tesni  , SA    ", "38. Alwyn Brann Corbett , SA ", "39. Rhosyn Penhale  , SA   ","40. Elowen Tollan , SA ",
                                               "41. Morva Middleton  ,  SA ","42. Lowenna Tregear  , SA   ","43. Jago Polglaze  , SA  ","44. Kenver Tollan  , SA ","45. Sarai Tollan  , SA   ",
                                               "46. Demelza Whitby  , SA  ","47. Jory Pascoe  , SA   ","48. Wenna Trelawny Hosken  , SA ","49. Senara , SA   ",
                                               "50. Ruan Brann Wynne  , SA ","51. Cador Velm Arn  , SA ","52. Tesni Rowe  , SA  ","53. Jowan Velm Tollan  , SA ",
                                               "54. Talan Nance  , SA  ","55. Kitto Brann Marlow  , SA   ","56. Jenifry  , SA   ","57. Treeve Brann  , SA ",
                                               "58. Massen Whitby  , SA  ","59. Keyne Rescorla  , SA   ","60. Arthek Brann  , SA  ","61. Hedrek Brann Kemp  , SA ",
                                               "62. Colan Veryan Pender  , SA ","63. Rosen Whitby  , SA    ","64. Ebrel Trevail  , SA    ","65. Gerens Velm Chenoweth  , SA ",
                                               "66. Ives Lowell  , SA    ","67. Peder Jory  , SA  ","68. Ferris Brann  , SA   ","69. Vell Lowell  , SA   ",
                                               "70. Sauro Brann  , AP    ","71. Fennick Tonkin  , AP ","72. Brenic Brann  , AP   ","73. Lowdy Brann Tollan  , AP ",
                                               "74. Kerensa Bolitho  , AP    ","75. Ythel Brann  , AP  ","76. Madoc Velm Jewell  , AP ","77. Revel Brann Quist  , AP   ",
                                               "78. Petroc Brann  , AP  ","79. Wella Lorcan  , AP    ","80. Cury Hal Velm  , AP  ","81. Bryok Brann  , AP   ","82. Steren Velm  , AP  ",
                                               "83. Goron Angwin, DEO-B ","84. Sable brann , DEO-B ","85. Loveday Curnow , DEO-B ","86. Hewas Brann , DEO-B ",
                                               "87. Dewy brann , DEO-B  ","88. Eseld Velm , DEO-B ","89. Tudy Hask, DEO-B ","90. Wenn Trethewey , DEO-B ",
                                               "91. Tamsyn Bolitho , DEO-B ","92. Wenn Pengelly, DEO-B ","93. Sten Vosper, DEO-B ","94. Aneta , DEo-B  ",
                                               "95. Ruan brann,DEO-B ","96. Kenwyn ,DEO-B ","97. Morcom Planning , DEO-B ","98. Zenna ,DEO-B ",
                                                "99. Clemo Dunstan, DEO-A ","100. Wyn Arn, DEO-A ","101. Bosence Brann , DEO-A ","102. Sable Brann , DEO-A ",
                                                "103. Jacka Tregenza,DEO-A","104. Loeva Hocking ,DEO-A ","105. Ebryl Whitby ,DEO-A","END|", "Over|", "Orin|1234567890"};




                                    // Fields here follow the same order. The fifth field spells
                                    // out the person and department, and the sixth, where present,
                                    // is a short handle. The last three rows carry the column
                                    // names "land | mobile | email | name | photo", which describe
                                    // the layout btn_COMMON parses.
                                    namenos =  new String[]{"1. VJ Norcott , JD , Rev |01100000021  | 9000000083 | mail25@mail.example  |VJ Norcott  , Joint Director , Revenue| vjnorcott ",
                                                "2. HB Fairley , JD , VAT |  01100000022 |  9000000084 | mail26@mail.example  | H B Fairley  , Joint Director , Trade & Tax | hbfairley  ",
                                                "3. Thorne Brann, JD, PAO  | 01100000023 | 9000000085| mail27@mail.example | Thorne Brann , Joint Director , PAO  |thornebrann ",
                                                "4. Edwy Marchbank, JD , IT | 01100000024 | 9000000086 | mail28@mail.example |  Edwy Marchbank, JD , IT | edwy ",
                                                "5. Ottar Gale, SSA , CJail | | 9000000087|  | Ottar Gale, SSA , Central Jail |  ",
                                                "6. L.M.Penrose , SSA , DHS | 01100000025| 9000000088| mail29@mail.example |  L.M.Penrose , SSA , DHS | ",
                                                "7. Hyde arn , SSA , Tpt | 01100000026  | 9000000089| mail30@mail.example  | Hyde arn , SSA , Transport |    ",
                                                "8. Kellan Velm , SSA  | | 9000000090|  |   Kellan Velm , SSA , Trade & Taxes | kellan ",
                                                "9. Auda Brockley , SSA , CEO | 01100000027 | 9000000091| mail31@mail.example  |  Auda Brockley , SSA , CEO  |",
                                                "10. ARK Orin Brann , SSA , Excise| 01100000010| 9000000035|mail32@mail.example  |   ARK Orin Brann , SSA , Excise |ark",
                                                "11. P Halvo , SSA , Edu | 9000000091 | 9000000092| mail33@mail.example | P Halvo , SSA , Education ,(IT)  |halvo ",
                                                "12. Merrin Brann , SSA , Edu | | |  | Merrin Brann , SSA , Education |  ",
                                                "13. GG Harrow , SSA , FS | 01100000028 | 9000000093| mail34@mail.example |  GG Harrow , SSA , FS | ggharrow",
                                                "14. Isolde Vell Kessel ,  SSA , SW| 01100000029 | 9000000094| mail35@mail.example | Isolde Vell Kessel ,  SSA , DTE. OF Social Welfare |  ",
                                                "15. Sable Crowther, SSA , IT | 01100000030 | 9000000095| mail36@mail.example  | Sable Crowther, Sr.SA , IT  | ",
                                                "16. AV Harrow , SSA , FS | 01100000028 | 9000000096  | mail37@mail.example |  Alaric Voss Harrow  , Sr.SA , FS (PAO) | ",
                                                "17. Lorcan Velm , SSA  | |9000000097|  | Lorcan Velm , Sr.SA , Trade & Taxes  | lorcanvelm ",
                                                "18. Sauro Voss, SSA  | |9000000098|  |  Sauro Voss, Sr.SA , Legislative Assembly (DSSB) | saurovoss",
                                                "19. Quenby, SSA , VAT | |900000099|  |  Quenby, SA , VAT  | ",
                                                "20. Koral Halloran , SA , PAO | 9000000100  | 9000000101| mail38@mail.example |  Koral Halloran , SA , PAO |koral_halloran  ",
                                                "21. Dashiel  Pemberton , SA |   | 9000000102|  | Dashiel  Pemberton , SA, Dr.B.S.A.Hospital | dashielpemberton ",
                                                "22. Ferris Brann Tarrant , SSA  |   | 9000000103|  | Ferris Brann Tarrant , Sr.SA , (Revenue) Vat | ferristarrant  ",
                                                "23. Saffi Middleton , SA , Rev | 01100000031 |9000000104| mail39@mail.example |  Saffi Middleton , SA , Rev  |saffi",
                                                "24. Bertil Rowse , SA , LB | 01100000032   | 9000000105     |    |  Bertil Rowse , SA , LB |   ",
                                                "25. OV Kettering , SA , Tpt |    | 9000000106|  |  OV Kettering , SA , Tpt (DTTE) | ov_kettering ",
                                                "26. Ursel Fenwick , SA |  01100000033 |    9000000107|   | Ursel Fenwick , SA ,Social Welfare |  ",
                                                "27. Gideon Brann Selby , SA, CEO  | 01100000034 | 9000000108| mail40@mail.example    | Gideon Brann Selby , SA, CEO | gideonselby ",
                                                "28. Perrin Ashdown , SA ,|  |9000000109|  |  Perrin Ashdown , SA, FOOD SAFETY DEPTT.  | perrin ",
                                                "29. Baird Lowell Tenby , SA , Health | |9000000110|  |  Baird Lowell Tenby , SA , Health (DGHS) |bairdtenby ",
                                                "30. Istvar Caddick , SA , IT| 01100000035 | 9000000111| mail41@mail.example |  Istvar Caddick , SA , IT | istvarcaddick ",
                                                "31. Emrys , SA , IT | 01100000036 | 9000000112| mail42@mail.example  |  Emrys , SA , IT  | ",
                                                "32. Merrin Brann SA , Transport |  |9000000113|  |  Merrin Brann SA , G.B.PANT HOSPITAL | ",
                                                "33. Cadoc Brann ,  SA  | 01100000037   |9000000114   |    |  Cadoc SA , Revenue Dept. |   ",
                                                "34. YD Quist , SA , Industry |    |    |    |  YD Quist , SA , Industry  |  ",
                                                "35. Mabyn , SA , Revenue |   | 9000000115|  | Mabyn , SA , Revenue | mabyn  ",
                                                "36. Dashiel Brann Marlow , SA , FS | 01100000038 | 9000000116| mail43@mail.example |  Dashiel Brann Marlow , SA , FS | dashielmarlow  ",
                                                "37. Tesni  , SA    | 01100000033  |   |   |   Tesni  , SA, social welfare   | ",
                                                "38. Alwyn Brann Corbett , SA , IT|  01100000030 | 9000000117  | mail44@mail.example |  Alwyn Brann Corbett , SA , IT |  ",
                                                "39. Rhosyn Penhale  , SA    | | 9000000118|  |  Rhosyn Penhale  , SA    |  ",
                                               "40. Elowen Tollan , SA  | | 9000000119|  |   Elowen Tollan , SA  | ",
                                               "41. Morva Middleton  ,  SA , Edu | | 9000000120|  |  Morva Middleton  ,  SA , Edu |morva",
                                               "42. Lowenna Tregear  , SA    |  | 9000000121|  |  Lowenna Tregear  , SA   | ",
                                               "43. Jago Polglaze  , SA    |    |    |    |  Jago Polglaze  , SA  | jago_polglaze",
                                               "44. Kenver Tollan  , SA   | |  9000000122|  |  Kenver Tollan  , SA |  ",
                                               "45. Sarai Tollan  , SA    | 01100000011 | 9000000047| mail12@mail.example  |   Sarai Tollan  , SA  |sarai ",
                                               "46. Demelza Whitby  , SA    | 01100000039 | 9000000123| mail45@mail.example | Demelza Whitby  , SA  |demelza  ",
                                               "47. Jory Pascoe  , SA    | 9000000124 | 9000000125| mail46@mail.example |  Jory Pascoe  , SA , Transport | ",
                                               "48. Wenna Trelawny Hosken  , SA |   | 9000000126|  | Wenna Trelawny Hosken  , SA   | ",
                                               "49. Senara , SA    | | 9000000127|  | Senara , SA    |  ",
                                               "50. Ruan Brann Wynne  , SA  |  | 9000000128|  | Ruan Brann Wynne  , SA , TT |   ",
                                               "51. Cador Velm Arn  , SA  | 01100000040 | 9000000129| mail47@mail.example |  Cador Velm Arn  , SA  , PAO  (DTTE)| cador",
                                               "52. Tesni Rowe  , SA   |  | 9000000130|  | Tesni Rowe  , SA   | ",
                                               "53. Jowan Velm Tollan  , SA |   | 9000000131|  |   Jowan Velm Tollan  , SA |jowan ",
                                               "54. Talan Nance  , SA  |  | 9000000132|  | Talan Nance  , SA , DTE. OF Education  |  ",
                                               "55. Kitto Brann Marlow  , SA   | | 9000000133|  | Kitto Brann Marlow  , SA  , DTTE | ",
                                               "56. Jenifry  , SA   | | 9000000134|  |   Jenifry  , SA  | ",
                                               "57. Treeve Brann  , SA |   | 9000000135|  | Treeve Brann  , SA , Central Jail |  ",
                                               "58. Massen Whitby  , SA  |  | 9000000136|  |  Massen Whitby  , SA , CEO (DTTE)| massen_whitby",
                                               "59. Keyne Rescorla  , SA  |  | 9000000137|  |  Keyne Rescorla  , SA  | ",
                                               "60. Arthek Brann  , SA  | 00000021  | 9000000138|  |  Arthek Brann  , SA, Revenue | ",
                                               "61. Hedrek Brann Kemp  , SA | 9000000139   | 9000000140|  | Hedrek Brann Kemp  , SA  , WCD (TT) | hedrekkemp ",
                                               "62. Colan Veryan Pender  , SA |  |    9000000141|  | Colan Veryan Pender  , SA , TT  | ",
                                               "63. Rosen Whitby  , SA    |01100000038 | 9000000142| mail48@mail.example | Rosen Whitby  , SA   | ",
                                               "64. Ebrel Trevail  , SA    | | 9000000143|  | Ebrel Trevail  , SA  | ",
                                               "65. Gerens Velm Chenoweth  , SA |  |    9000000144|  | Gerens Velm Chenoweth  , SA , HOME GUARD | ",
                                               "66. Ives Lowell  , SA    | 9000000145 | 9000000146|  |  Ives Lowell  , SA Madan Mohan Malviya Hospital  | ",
                                              "67. Peder Jory  , SA    | | 9000000147|  |  Peder Jory  , SA  , TT|  ",
                                              "68. Ferris Brann  , SA    | | 9000000148|  | Ferris Brann  , SA ,Lok nayak Hospital  |  ",
                                              "69. Vell Lowell  , SA    | | 9000000149|  | Vell Lowell  , SA , TT | ",
                                              "70. Sauro Brann  , AP    | | 9000000150|  |  Sauro Brann  , AP ,Revunue | ",
                                              "71. Fennick Tonkin  , AP  | 9000000151  | 9000000152|  | Fennick Tonkin  , AP , Revenue|    ",
                                              "72. Brenic Brann  , AP    | | 9000000153|  |  Brenic Brann  , AP , Revenue |  ",
                                              "73. Lowdy Brann Tollan  , AP | | 9000000154|  |  Lowdy Brann Tollan  , AP , Transport | ",
                                              "74. Kerensa Bolitho  , AP    | | 9000000155|  | Kerensa Bolitho  , AP  |  ",
                                              "75. Ythel Brann  , AP   | | 9000000156|  |   Ythel Brann  , AP , Reveunue |  ",
                                              "76. Madoc Velm Jewell  , AP | | 9000000157|  |Madoc Velm Jewell  , AP ,  |   ",
                                              "77. Revel Brann Quist  , AP    |01100000011 | 9000000048| mail13.office |  Revel Brann Quist  , AP |revel ",
                                              "78. Petroc Brann  , AP    |  |    |  | Petroc Brann  , AP , Central Jail  |  ",
                                              "79. Wella Lorcan  , AP    |  |9000000158|  |   Wella Lorcan  , AP , DTTE | ",
                                              "80. Cury Hal Velm  , AP  |  | 9000000159|  | Cury Hal Velm  , AP |   ",
                                              "81. Bryok Brann  , AP    | | 9000000160|  | Bryok Brann  , AP , Transport   |  ",
                                              "82. Steren Velm  , AP  | | 9000000161|  | Steren Velm  , AP, Ambedkar Institite of Technology |  ",
                                              "83. Goron Angwin, DEO-B |  |  |   |  Goron Angwin, DEO-B ,Vidhan shaba |  ",
                                              "84. Sable brann , DEO-B |   |  |  |  Sable brann , DEO-B  | ",
                                              "85. Loveday Curnow , DEO-B |   |  |  |  Loveday Curnow , DEO-B |  ",
                                              "86. Hewas Brann , DEO-B , Tpt |   |    9000000162|  |Hewas Brann , DEO-B , Tpt |   ",
                                              "87. Dewy brann , DEO-B |   |  9000000163 |     |  Dewy brann , DEO-B , TT  | ",
                                              "88. Eseld Velm , DEO-B , Tpt|   | 9000000164|  | Eseld Velm , DEO-B , Tpt |  ",
                                              "89. Tudy Hask, DEO-B , Ind |   | 9000000165|  |  Tudy Hask, DEO-B , Ind |  ",
                                              "90. Wenn Trethewey , DEO-B , Tech|   |   |    |  Wenn Trethewey , DEO-B , Tech | ",
                                              "91. Tamsyn Bolitho , DEO-B , Tpt| | 9000000166|  |  Tamsyn Bolitho , DEO-B , Tpt |   ",
                                              "92. Wenn Pengelly, DEO-B, TTE |   | 9000000167|  | Wenn Pengelly, DEO-B, TTE  | ",
                                              "93. Sten Vosper, DEO-B , CJail |  | 9000000168|  |  Sten Vosper, DEO-B , CJail | ",
                                              "94. Aneta , DEo-B, DES |  | 9000000169|  | Aneta , DEo-B, DES  |  ",
                                              "95. Ruan brann,DEO-B, Transport | |9000000170|  | Ruan brann,DEO-B, Transport |   ",
                                              "96. Kenwyn ,DEO-B,Tpt | | 9000000171|  | Kenwyn ,DEO-B,Tpt |   ",
                                              "97. Morcom , Planning , DEO-B |  | 9000000172|  | Morcom , Planning , DEO-B  |   ",
                                              "98. Zenna ,DEO-B |   | 9000000173|  |   Zenna ,DEO-B | ",
                                              "99. Clemo Dunstan, DEO-A ,Tpt |  | 9000000174|  |  Clemo Dunstan, DEO-A ,Tpt | ",
                                             "100. Wyn Arn, DEO-A |   | |    | Wyn Arn, DEO-A  | ",
                                             "101. Bosence Brann , DEO-A |  | |   | Bosence Brann , DEO-A |  ",
                                             "102. Sable Brann , DEO-A |   | |   | Sable Brann , DEO-A  | ",
                                             "103. Jacka Tregenza,DEO-A,CS Office| | 9000000175|  |Jacka Tregenza,DEO-A,CS Office |   ",
                                             "104. Loeva Hocking ,DEO-A |  |  |    |  Loeva Hocking ,DEO-A  | ",
                                             "105. Ebryl Whitby ,DEO-A|  | |   |  Ebryl Whitby ,DEO-A | ",
                                             "END|  land | mobile |email |  name |photo  ", "Over|land | mobile |email |  name |photo  ", "Orin|land | mobile |email |  name |photo"};






                 }
             else if (mm.equals("J Rel") ) {
                // Some numbers here carry a "+" country prefix. The "tel:" URI built in btn_COMMON
                // takes that prefix as it is.
                nos = new String[]{"1.Ruthen |9000000176", "2.Orin(A) |9000000035", "3.Lumi (J)|9000000002","4.Dovar MCA|+919000000177","5.Aubyn Bcom|+919000000178","6.Koral MTech|+919000000179"
                        ,"7.Linny MTech|+919000000180","8.Duskan|+919000000181","9.Pasca |9000000182","10.Teslan,Verin|+919000000183","11.Istvar, Madras|+919000000184","12.Istvar, Banglore|+919000000185"
                        ,"13.Carvath |+971500000001","14.Boswyn|+919000000186","15.TRB Elwin | 9000000187","16.Thorne kiol | 04600000002","17.Polmear |9000000188","18. Demara |04400000003","19. Demara|9000000189","20. Gilbart | 9000000190","21.Gilbart land |04400000004","END|","Over|"};
                // Records keep the number in the third field. A record needs text, even a single
                // space, between bars to hold its position, because StringTokenizer drops empty
                // tokens.
                namenos = new String[]{"1.Ruthen | |9000000176 |  | | ",
                                       "2.Orin(A) | |9000000035 |  | | ",
                                       "3.Lumi (J)  |  |9000000002 |  | | ",
                                       "4.Dovar MCA |  |+919000000177 |  | | ",
                                       "5.Aubyn Bcom |  |+919000000178 |  | | ",
                                       "6.Koral MTech |  |+919000000179 |  | | ",
                                       "7.Linny MTech |  |+919000000180 |  | | ",
                                       "8.Duskan |  |+919000000181 |  | | ",
                                       "9.Pasca  |  |9000000182 |  | | ",
                                       "10.Teslan,Verin |  |+919000000183 |  | | ",
                                       "11.Istvar, Madras |  |+919000000184 |  | | ",
                                       "12.Istvar, Banglore |  |+919000000185 |  | | ",
                                        "13.Carvath  |  |+971500000001 |  | | ",
                                       "14.Boswyn |  |+919000000186 |  | | ",
                                       "15.TRB Elwin  |  | 9000000187 |  | | ",
                                       "16.Thorne kiol  |  | 04600000002 |  | | ",
                                       "17.Polmear  |  |9000000188 |  | | ",
                                       "18. Demara  |  |04400000003 |  | | ",
                                       "19. Demara |  |9000000189 |  | | ",
                                       "20. Gilbart  |  | 9000000190 |  | | ",
                                        "21. Gilbart  |  |04400000004 |  | | ",
                                        "END|",
                                       "Over|"
                };



            }
             else if (mm.equals("Util") ) {
                // Cells for "Util": a numbered label with the number after a bar.
                nos = new String[]{"1.Plumber Hobbes| 9000000191", "2.Water |9000000192", "3.Water sec3 |9000000193", "4.Dr.Ferris Tarrant | 9000000194 ", "5.Sree Ratnam rest | 01202777771"};
                // The matching records, numbered in the third field and blank elsewhere.
                namenos=new String[]{"1.Plumber Hobbes| | 9000000191 |  | | ",
                                       "2.Water | | 9000000192 |  | | ",
                                       "3.Water sec3 | | 9000000193 |  | | ",
                                       "4.Dr.Ferris Tarrant |  | 9000000194  |  | | ",
                                      "5.Sree Ratnam rest |  | 01202777771 | | |"
                };

            }
             else if (mm.equals("MSB") ) {
                // Cells for "MSB", which mix mobile numbers and landline-style numbers. All are
                // shown after the bar.
                nos = new String[]{"1.Averil |9000000195", "2.Bryher mam|9000000196", "3.Bhai Parmanand Vidya Mandir |01141254346", "4.BVM 1 |01141254347", "5.BVM 2 |01122375373", "6.BVM 3 |01122377289", "7.Caswell|9000000197", "8.Dellow |9000000198"};
                // Every number, landline-style or not, sits in the third field. So "P2" and "SMS"
                // act on all of them, and "P1" finds nothing.
                namenos=new String[]{"1.Averil | |9000000195| | | ",
                                       "2.Bryher mam| |9000000196| | | ",
                                       "3.Bhai Parmanand Vidya Mandir | |01141254346| | | ",
                                       "4.BVM 1 | |01141254347| | | ",
                                       "5.BVM 2 | |01122375373| | | ",
                                       "6.BVM 3 | |01122377289| | | ",
                                        "7.Caswell| |9000000197| | | ",
                                       "8.Dellow | |9000000198 | | |"
                };

            }

            else if (mm.equals("Computer Branch") ) {
                // Cells for "Computer Branch" show a numbered name and role, with no number in the
                // cell.
                nos = new String[]{"1.Bosence, Program Assistant", "2.Lanyon, Hardware Engineer ", "3.Nessa DEO ", "4. Ottilie DEO ", "5. Quiller ", "6. Rudd DEO", "7. Tolver DEO", "8.Ruan brann DEO"};
                // Several records share the same landline, so "P1" reaches the same line from
                // different entries. The mobile, name and handle fields are per person.
                namenos=new String[]{"1.Bosence  | 01100000011 | 9000000199 | mail49@mail.example | Sh Bosence|bosence_ap ",
                                    "2.Lanyon |  |9000000200|   | sh.Lanyon , Hardware Engineer|",
                                    "3.Nessa |01100000011 |9000000201|  | MS. Nessa ,DEO |",
                                    "4.Ottilie|01100000011| 9000000202|  |ms. Ottilie ,DEO |ottilie_deo",
                                    "5.Quiller |  |9000000203  |  | sh.Quiller | ",
                                    "6.Rudd  |   |9000000204 |  | sh.Rudd , DEO| ",
                                    "7.Tolver| | 9000000205  |  | sh.Tolver , DEO |",
                                    "8.Ruan brann| 01100000011 |  9000000170  |  | sh.Ruan brann , DEO-B |"
                };


            }

            else if (mm.equals("S Friend") ) {
                // Cells for "S Friend": a numbered label with the number after a bar.
                nos = new String[]{"1.Bellan |9000000206", "2.Cattra|9000000207", "3.Delen|9000000208", "4.Elvan|9000000209", "5.Fowey|9000000210", "6.Gurney|9000000211",
                "7.Hensa|9000000212","8.Iselt Jelbart|9000000213","9.Kyna|9000000214","10.Koral amma salem|9000000215","11.Lenna Tuticorn|9000000216","12.Mawla |9000000217","13.Nonna opie|9000000218","end","over"};

                // The trailing "" sits at index 13. The cells are numbered 1 to 13, which map to
                // indexes 0 to 12, so it is never selected.
                namenos=new String[]{"1.Bellan | |9000000206| | | ",
                                       "2.Cattra| |9000000207| | | ",
                                       "3.Delen| |9000000208| | | ",
                                       "4.Elvan| |9000000209| | | ",
                                       "5.Fowey| |9000000210| | | ",
                                       "6.Gurney| |9000000211| | | ",
                                       "7.Hensa| |9000000212| | | ",
                                       "8.Iselt Jelbart| |9000000213| | | ",
                                       "9.Kyna| |9000000214| | | ",
                                        "10.Koral amma salem| |9000000215| | | ",
                                       "11.Lenna Tuticorn| |9000000216| | | ",
                                       "12.Mawla | |9000000217| | | ",
                                       "13.Nonna opie| |9000000218| | | ",""
                };




            }
            // simple_list_item_1 draws each string in a plain TextView. btn_COMMON depends on this
            // when it casts the tapped view. The adapter is final so the search listener below can
            // capture it.
            final ArrayAdapter adapter=new ArrayAdapter(this,android.R.layout.simple_list_item_1,nos);

            gridView.setAdapter(adapter);
            // The listener ignores the position i and passes only the view. After a search narrows
            // the list, positions no longer match array indexes, but the cell text still carries
            // the entry number.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    btn_COMMON(view);
                }
            });
        // The listener links the search box to the adapter's built-in filter. Nothing else in the
        // class reads the query.
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves a submit to the SearchView's own handling. The list has
                // already been narrowed while the text was typed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // ArrayAdapter's filter keeps items whose lower-cased text starts with the
                // lower-cased query, or that have a space-separated word starting with it. For
                // example, "comm" keeps "1. Commissioner" through its second word. The filter runs
                // in the background and refreshes the grid when it finishes, and an empty query
                // brings the full list back.
                adapter.getFilter().filter(s);
                return false;
            }
        });
    }
    /**
     * Inflates menu_option, whose item ids feed the switch in onOptionsItemSelected. Returning
     * true lets the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_option, menu);

        return true;
    }
    /**
     * Maps each menu id to an action code and returns true to consume the selection. The code
     * stays set for every later tap, not just the next one, until another item is chosen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {

            case R.id.Detail:
                sopt="DT";
                return true;
            case R.id.phone1:
                sopt="P1";
                return true;
            case R.id.phone2:
                sopt="P2";
                return true;
            case R.id.email:
                sopt="EM";
                return true;
            case R.id.SMS:
                sopt="SMS";
                return true;
            // Ids not listed, such as the toolbar's home item, go to the superclass handler.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens a messaging app with pnos as the recipient and an empty body. If the app starts, the
     * directory finishes. If no app can take the intent, a toast is shown and the directory stays
     * open.
     */
    public void sendSMS(String pnos) {

        // The log tag marks the attempt; the message is empty.
        Log.i("Send SMS", "");
         Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setData(Uri.parse("smsto"));
        // The MIME type names the SMS and MMS content directory, so a messaging app is the one
        // that resolves this intent.
        smsIntent.setType("vnd.android-dir/mms-sms");
        //To whom you want to send
        smsIntent.putExtra("address", pnos);
        //sms text
        smsIntent.putExtra("sms_body", "");


        try {
            // If startActivity throws, the finish() below never runs, which keeps the directory
            // open after a failure.
            startActivity(smsIntent);
            // Closing the directory means that leaving the messaging app returns to the screen
            // that opened this list, not to the grid.
            this.finish();
            Log.i("Fineshed", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS Faild", Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Carries out the current sopt action for one tapped cell. The view must be a TextView whose
     * text starts with the entry number followed by '.'. The entry it points to in namenos must
     * split into at least five '|' tokens.
     */
    public void btn_COMMON(View view) {

        // Reads the cell's displayed text, which is the nos string the adapter placed there, not a
        // record from namenos.
        String pname=(String)((TextView) view).getText();
        // With '.' as the only delimiter, the first token is everything before the first period in
        // the cell text.
        StringTokenizer st4 = new StringTokenizer(pname,".");
        // For example, a cell "12. label |number" gives the first token "12. ". Trimmed to "12",
        // it is parsed to pno = 12. Trailer cells such as "END|", "Over" or "Orin|1234567890"
        // have no entry number and no record, so a tap on one does nothing.
        String snum=st4.nextToken().trim();
        if (!snum.matches("\\d+")) return;
        int pno=Integer.parseInt(snum);
        // Arrays are numbered from 1 in the text but indexed from 0, so entry 12 reads
        // namenos[11]. pno must lie between 1 and namenos.length.
        String dno = namenos[pno-1];
        // Entry fields: label | landline | mobile | email | name | photo
        st4 = new StringTokenizer(dno,"|");
        // Exactly five tokens are read. Every record needs at least five non-empty parts, and the
        // sixth field is left unread here.
        String pname1=st4.nextToken().trim();
        String m1=st4.nextToken().trim();
        String m2=st4.nextToken().trim();
        String mail=st4.nextToken().trim();
        String dd=st4.nextToken().trim();

        // An empty dnos or dnos2 means no number. The "tel:" prefix is added only when the field
        // has text, so the empty checks below can test the plain string.
        String dnos="";

        if (m1.length()>0) dnos="tel:"+m1;
        String dnos2="";
        if (m2.length()>0) dnos2="tel:"+m2;
        // The action checks are separate ifs, but sopt holds one value at a time, so at most one
        // of them runs per tap.
        if (sopt.equals("P1")) {
            if (dnos.equals("")) {
                Toast.makeText(getApplicationContext(), "Not Vaild Phone number", Toast.LENGTH_SHORT).show();

            } else {
                // ACTION_CALL starts the call at once, with no dialer confirmation. It needs the
                // CALL_PHONE permission, which is checked next.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(dnos));


                // If the permission has not been granted, the method returns without calling and
                // without a message. Nothing in this class asks for the permission, so it must
                // already have been granted for calls to happen. Checking first keeps
                // startActivity from raising the SecurityException that ACTION_CALL throws without
                // it.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                startActivity(callIntent);

            }
        }
        // Same flow as "P1", but it uses the mobile field, which many lists above fill instead of
        // the landline.
        if (sopt.equals("P2")) {



            if (dnos2.equals("")) {
                Toast.makeText(getApplicationContext(), "Not Vaild Phone number", Toast.LENGTH_SHORT).show();
            } else {

                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(dnos2));


                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                startActivity(callIntent);

            }
        }
        // An empty email field shows a toast. Otherwise the address is shown as a link in the
        // heading TextView.
        if (sopt.equals("EM")) {
             if (mail.equals("")) {
                Toast.makeText(getApplicationContext(), "No email id", Toast.LENGTH_SHORT).show();
            } else {
                // This is the same view that holds the category heading from onCreate. The link
                // replaces the heading until the activity is created again.
                final TextView tv = (TextView)findViewById(R.id.textView);


                 String email = "Send email: <a href=\"mailto:" + mail + "\">" + "Click Here!" + "</a>";

                 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//For 24 and more level--TO avoid Deprecation
                     tv.setText(Html.fromHtml(email, Html.FROM_HTML_MODE_LEGACY));
                 } else {
                     tv.setText(Html.fromHtml(email));
                 }
                 // LinkMovementMethod makes the anchor respond to taps, so the user opens the mail
                 // app by tapping the link.
                 tv.setMovementMethod(LinkMovementMethod.getInstance());
                // performClick runs any click handling attached to the TextView itself. The mailto
                // link opens through the user's tap on it.
                tv.performClick();
            }
        }
        // Sends the whole raw record, with " | " and the category appended, to per_details under
        // "jdetail". For a record ending "…| handle", the extra reads "…| handle | S Rel", which
        // gives per_details the category as a trailing field.
        if (sopt.equals("DT")) {
             Intent it = new Intent(getApplicationContext(),per_details.class);
            it.putExtra("jdetail",dno+" | "+mm);
             startActivity(it);

        }
        // SMS uses the mobile field alone. Records with only a landline report no number here.
        if (sopt.equals("SMS")) {
            if (m2.equals("")) {
                Toast.makeText(getApplicationContext(), "Not Vaild Phone number", Toast.LENGTH_SHORT).show();
            } else {
                // The plain number, without a "tel:" prefix, is passed because sendSMS places it
                // directly in the intent's "address" extra.
                sendSMS(m2);
            }

        }
    }
}
