package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import java.util.ArrayList;

import cylatec.fakeaadharidcardmaker.Adapter.splash_app_adpter;
import cylatec.fakeaadharidcardmaker.Module.splash_app_module;

/**
 * Home screen: a start button that opens the card menu, and a shuffled grid of other apps' store
 * pages. Back opens BackActivity.
 */
public class MainActivity extends AppCompatActivity {

    Button start;
    GridView splash_app;
    splash_app_adpter splashAppAdpter;
    ArrayList<splash_app_module> splashAppModules = new ArrayList<splash_app_module>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Card_list.class));
            }
        });
        appbindview();
        // shuffle() reorders splashAppModules itself, so position i still indexes the grid's item.
        splash_app.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(splashAppModules.get(i).getApplink())));
            }
        });
    }

    private void appbindview() {
        splash_app = findViewById(R.id.splash_app);
        splashAppModules.add(new splash_app_module(R.drawable.echoapp, Glob.echoapp, Glob.echo));
        splashAppModules.add(new splash_app_module(R.drawable.facesnapapp, Glob.facesnapapp, Glob.facesnap));
        splashAppModules.add(new splash_app_module(R.drawable.calendarapp, Glob.calendarapp, Glob.calendar));
        splashAppModules.add(new splash_app_module(R.drawable.birthadyapp, Glob.birthdayapp, Glob.birthday));
        splashAppModules.add(new splash_app_module(R.drawable.royalcarapp, Glob.royalcarapp, Glob.royalcar));
        splashAppModules.add(new splash_app_module(R.drawable.blurbg, Glob.blurbgapp, Glob.blurbg));
        splashAppModules.add(new splash_app_module(R.drawable.bokehapp, Glob.bokehapp, Glob.bokeh));
        splashAppModules.add(new splash_app_module(R.drawable.wallpaperapp, Glob.wallpaperapp, Glob.wallpaper));
        splashAppModules.add(new splash_app_module(R.drawable.videomakerapp, Glob.videomakerapp, Glob.videomaker));
        splashAppModules.add(new splash_app_module(R.drawable.waterrefleactionapp, Glob.waterrefleactionapp, Glob.waterreflaction));
        splashAppModules.add(new splash_app_module(R.drawable.mosiakapp, Glob.mosaicapp, Glob.mosaic));
        splashAppModules.add(new splash_app_module(R.drawable.photooverlayapp, Glob.photooverlayapp, Glob.overlay));
        splashAppModules.add(new splash_app_module(R.drawable.bitcoinrewardtips, Glob.bitcoinapp, Glob.bitcoin));
        splashAppModules.add(new splash_app_module(R.drawable.ladakhapp, Glob.ladakhapp, Glob.ladakh));
        splashAppModules.add(new splash_app_module(R.drawable.cubeapp, Glob.cubeapp, Glob.cube));
        splashAppModules.add(new splash_app_module(R.drawable.snackapp, Glob.snackapp, Glob.snack));
        splashAppModules.add(new splash_app_module(R.drawable.mp3cutterapp, Glob.mpcutterapp, Glob.mpcutter));
        splashAppModules.add(new splash_app_module(R.drawable.threedapp, Glob.threedapp, Glob.threed));
        splashAppModules.add(new splash_app_module(R.drawable.natureapp, Glob.natureapp, Glob.nature));
        splashAppModules.add(new splash_app_module(R.drawable.pickaword, Glob.pickawordapp, Glob.pickaword));
        splashAppModules.add(new splash_app_module(R.drawable.ganeshapp, Glob.ganeshapp, Glob.ganesh));
        splashAppModules.add(new splash_app_module(R.drawable.preweddingapp, Glob.preweddingapp, Glob.wedding));
        splashAppModules.add(new splash_app_module(R.drawable.dslr, Glob.dslrapp, Glob.dslr));

        splashAppAdpter = new splash_app_adpter(MainActivity.this, R.layout.splash_app, splashAppModules);
        splashAppAdpter.shuffle();
        splash_app.setAdapter(splashAppAdpter);
    }

    @Override
    public void onBackPressed() {
        // BackActivity's "No" starts this screen again, so this one finishes.
        startActivity(new Intent(MainActivity.this, BackActivity.class));
        finish();
    }
}
