/*
 * Shows a grid of other store listings, each opening its link through an ACTION_VIEW intent when
 * tapped, and replaces the default back behaviour with a custom exit dialog. onCreate inflates the
 * layout, binds the GridView, fills exitAppModules and attaches the adapter before the click
 * listener is set, so a grid position always matches an index in the list. The exit dialog shows a
 * banner ad only when isOnline reports a network. Its three buttons either return to MainActivity,
 * open this app's own store page, or end the process.
 */
package cylatec.fakeaadharidcardmaker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import cylatec.fakeaadharidcardmaker.Adapter.exit_app_adpter;
import cylatec.fakeaadharidcardmaker.Module.exit_app_module;

public class BackActivity extends AppCompatActivity {

    GridView exit_app;
    exit_app_adpter exitAppAdpter;
    /**
     * Backing list for the grid. The item click listener reads it by position, so its order must
     * stay the same as the order handed to the adapter.
     */
    ArrayList<exit_app_module> exitAppModules = new ArrayList<exit_app_module>();
    /**
     * A new dialog is created on every back press, and the button listeners read this field when
     * clicked.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        bindview();
        appbindview();
        exit_app.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the adapter position, and the adapter was built from exitAppModules.
                // Tapping the first cell therefore reads the first entry added in appbindview.
                String link = exitAppModules.get(i).getExitapplink();
                // startActivity throws ActivityNotFoundException if nothing on the device can
                // handle the parsed link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
    }
    private void bindview() {
        exit_app = findViewById(R.id.exit_app);
    }
    /**
     * Builds 23 entries, each pairing a drawable, a display name and a link from Glob, then binds
     * them to the grid. The order of the add calls is the order the cells appear.
     */
    private void appbindview(){
        exit_app = findViewById(R.id.exit_app);
        exitAppModules.add(new exit_app_module(R.drawable.echoapp,Glob.echoapp, Glob.echo));
        exitAppModules.add(new exit_app_module(R.drawable.facesnapapp,Glob.facesnapapp, Glob.facesnap));
        exitAppModules.add(new exit_app_module(R.drawable.calendarapp,Glob.calendarapp, Glob.calendar));
        exitAppModules.add(new exit_app_module(R.drawable.birthadyapp,Glob.birthdayapp, Glob.birthday));
        exitAppModules.add(new exit_app_module(R.drawable.royalcarapp,Glob.royalcarapp, Glob.royalcar));
        exitAppModules.add(new exit_app_module(R.drawable.blurbg,Glob.blurbgapp, Glob.blurbg));
        exitAppModules.add(new exit_app_module(R.drawable.bokehapp,Glob.bokehapp, Glob.bokeh));
        exitAppModules.add(new exit_app_module(R.drawable.wallpaperapp,Glob.wallpaperapp, Glob.wallpaper));
        exitAppModules.add(new exit_app_module(R.drawable.videomakerapp,Glob.videomakerapp, Glob.videomaker));
        exitAppModules.add(new exit_app_module(R.drawable.waterrefleactionapp,Glob.waterrefleactionapp, Glob.waterreflaction));
        exitAppModules.add(new exit_app_module(R.drawable.mosiakapp,Glob.mosaicapp, Glob.mosaic));
        exitAppModules.add(new exit_app_module(R.drawable.photooverlayapp,Glob.photooverlayapp, Glob.overlay));
        exitAppModules.add(new exit_app_module(R.drawable.bitcoinrewardtips,Glob.bitcoinapp, Glob.bitcoin));
        exitAppModules.add(new exit_app_module(R.drawable.ladakhapp,Glob.ladakhapp, Glob.ladakh));
        exitAppModules.add(new exit_app_module(R.drawable.cubeapp,Glob.cubeapp, Glob.cube));
        exitAppModules.add(new exit_app_module(R.drawable.snackapp,Glob.snackapp, Glob.snack));
        exitAppModules.add(new exit_app_module(R.drawable.mp3cutterapp,Glob.mpcutterapp, Glob.mpcutter));
        exitAppModules.add(new exit_app_module(R.drawable.threedapp,Glob.threedapp, Glob.threed));
        exitAppModules.add(new exit_app_module(R.drawable.natureapp,Glob.natureapp, Glob.nature));
        exitAppModules.add(new exit_app_module(R.drawable.pickaword,Glob.pickawordapp, Glob.pickaword));
        exitAppModules.add(new exit_app_module(R.drawable.ganeshapp,Glob.ganeshapp, Glob.ganesh));
        exitAppModules.add(new exit_app_module(R.drawable.preweddingapp,Glob.preweddingapp, Glob.wedding));
        exitAppModules.add(new exit_app_module(R.drawable.dslr,Glob.dslrapp, Glob.dslr));

        // Each cell is inflated from R.layout.exit_app, and the adapter reads from the same list
        // object the click listener indexes.
        exitAppAdpter = new exit_app_adpter(BackActivity.this, R.layout.exit_app, exitAppModules);
        exit_app.setAdapter(exitAppAdpter);

    }
    /**
     * getActiveNetworkInfo returns null when there is no default network, which gives false here.
     * A network that is still connecting counts as online, so the ad request can still fail after
     * this returns true.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
    @Override
    public void onBackPressed() {
        dialog = new Dialog(BackActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        // With cancelable off, neither the back key nor a touch outside closes the dialog, so the
        // user has to pick one of the three buttons.
        dialog.setCancelable(false);

        // The transparent window background lets only the exit_dialog layout's own shape show,
        // without the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (isOnline()) {
            AdView adView = dialog.findViewById(R.id.adView);
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {

            AdView adView = dialog.findViewById(R.id.adView);
            // GONE rather than INVISIBLE, so the empty ad slot takes no space in the dialog when
            // offline.
            adView.setVisibility(View.GONE);
        }


        Button btn_no = dialog.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts MainActivity as a new screen and then finishes this one, so pressing back
                // there does not come back here.
                BackActivity.this.startActivity(new Intent(BackActivity.this, MainActivity.class));
                BackActivity.this.finish();
                dialog.dismiss();
            }
        });


        Button btn_rate = dialog.findViewById(R.id.btn_rate);
        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page held in Glob.app_link. Only the dialog is dismissed, so
                // this activity stays in place underneath.
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(Glob.app_link));
                startActivity(myAppLinkToMarket);
                dialog.dismiss();
            }
        });



        Button btn_yes = dialog.findViewById(R.id.btn_yes);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish alone would only close this screen. System.exit(0) then ends the whole
                // process.
                BackActivity.this.finish();
                System.exit(0);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
