package cylatec.fakeaadharidcardmaker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Final_card extends AppCompatActivity {

    RelativeLayout aadharfinalcard,adharbackfinalcard,passportfinalcard,pancardfinal,fbifinal,licencefinal,
            schoolfinal,votingfinal,collagefinal,creditefinal,inmatefinal,moviefinal;

    TextView name,gender,idnu,dobs;
    public static Bitmap finalcardimage;

    ImageView aaphoto;

    TextView adharbackaddress,adharbackcardno;

    TextView passportfinalsirname,passportfinalpassportno,passportfinalgivename,passportfinaldob,passportfinaldobplace,
            passportfinalplaceissue,passportfinalissuedate,passportfinalexpirydate,passportfinalmale,passportfinalbottom;

    TextView pancardfinalname,pancardfinaldob,pancardfinalaccno;

    TextView fbifinalagentname, fbifinalidno;

    TextView licencefinalname,licencefinaldob,licencefinaladdress,licencefinalmobile,licencefinalcountry,licencefinalissue,licencefinalexpiry;

    TextView schoolfinalschoolname,schoolfinalstudentname,schoolfinaldob,schoolfinalstd,schoolfinalidno,schoolfinaladdress,schoolfinalphon;

    TextView votingfinalidno,votingfinalelectornm,votingfinalfathernm,votingfinaldob,votingfinalsex;

    TextView collagefinalclgname,collagefinalname,collagefinaldob,collagefinalidno,collagefinaladdress,collagefinalphone;

    TextView creditefinalbanknm,creditefinalnm,creditefinalcardno,creditefinalissuedt,creditefinalexpirydt;

    TextView inmatefinalauthority,inmatefinalprisonnm,inmatefinalcriminalcharge,inmatefinalfrstnm,inmatefinalidno,inmatefinallstnm;

    TextView moviefinalthernm,moviefinalmovienm,moviefinalshowtime,moviefinalshowdate,moviefinalrs,
            moviefinalhallno,moviefinalpurchdt;

    ImageView passportfinalphoto,passportfinalsignature,pancardfinalimage,pancardfinalsignature,fbifinalimage,
            licencefinalimage,schoolfinalimage,votingfinalimage,collagefinalimage;

    int request;

    LinearLayout save,share;
    FrameLayout saveshare;

    public static String imagePath;
    private InterstitialAd mInterstitialAdMob;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_card);

        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd(); // load first time
        showAdmobBanner();

        request = getIntent().getExtras().getInt("request");

        bindviewfinal();

        aadharfinalcard = findViewById(R.id.aadharfinalcard);
        adharbackfinalcard = findViewById(R.id.adharbackfinalcard);
        passportfinalcard = findViewById(R.id.passportfinalcard);
        pancardfinal = findViewById(R.id.pancardfinal);
        fbifinal = findViewById(R.id.fbifinal);
        licencefinal = findViewById(R.id.licencefinal);
        schoolfinal = findViewById(R.id.schoolfinal);
        votingfinal = findViewById(R.id.votingfinal);
        collagefinal = findViewById(R.id.collagefinal);
        creditefinal = findViewById(R.id.creditefinal);
        inmatefinal = findViewById(R.id.inmatefinal);
        moviefinal = findViewById(R.id.moviefinal);

        if (request == 1) {

            bindAadharCard();

        } else if (request == 2) {
            bindAadharBack();

        } else if (request == 3) {
            bindPassport();

        } else if (request == 4) {
            bindPanCard();

        } else if (request == 5) {

            bindFbi();

        } else if (request == 6) {
            bindLicence();

        } else if (request == 7) {
            bindSchool();

        } else if (request == 8) {
            bindVoting();

        } else if (request == 9) {

            bindCollage();

        } else if ( request == 10) {
            bindCredit();

        } else if ( request == 11) {
            bindInmate();

        } else if ( request == 12){
            bindMovie();

        } else {
            Toast.makeText(this, "No Data Available", Toast.LENGTH_LONG).show();
        }
    }

    private void bindviewfinal() {
        saveshare = findViewById(R.id.saveshare);

        save = findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                create_Save_Image();
            }
        });
    }

    private void bindMovie() {
        moviefinal.setVisibility(View.VISIBLE);

        moviefinalthernm = findViewById(R.id.moviefinalthernm);
        moviefinalthernm.setText(getIntent().getStringExtra("thrtnm"));

        moviefinalmovienm = findViewById(R.id.moviefinalmovienm);
        moviefinalmovienm.setText(getIntent().getStringExtra("thrtmovie"));

        moviefinalshowtime = findViewById(R.id.moviefinalshowtime);
        moviefinalshowtime.setText(getIntent().getStringExtra("thrtst"));

        moviefinalshowdate = findViewById(R.id.moviefinalshowdate);
        moviefinalshowdate.setText(getIntent().getStringExtra("thrtsdt"));

        moviefinalrs = findViewById(R.id.moviefinalrs);
        moviefinalrs.setText("Rs."+getIntent().getStringExtra("thrtticket")+"/-");

        moviefinalhallno = findViewById(R.id.moviefinalhallno);
        moviefinalhallno.setText("Hall No."+getIntent().getStringExtra("thrthllno"));

        moviefinalpurchdt = findViewById(R.id.moviefinalpurchdt);
        moviefinalpurchdt.setText(getIntent().getStringExtra("thrtrating"));

    }

    private void bindInmate() {

        inmatefinal.setVisibility(View.VISIBLE);

        inmatefinalauthority = findViewById(R.id.inmatefinalauthority);
        inmatefinalauthority.setText(getIntent().getStringExtra("inmtautho"));

        inmatefinalprisonnm = findViewById(R.id.inmatefinalprisonnm);
        inmatefinalprisonnm.setText(getIntent().getStringExtra("inmtprinm"));

        inmatefinalcriminalcharge = findViewById(R.id.inmatefinalcriminalcharge);
        inmatefinalcriminalcharge.setText(getIntent().getStringExtra("inmtcrmcrge"));

        inmatefinalfrstnm = findViewById(R.id.inmatefinalfrstnm);
        inmatefinalfrstnm.setText(getIntent().getStringExtra("inmtfnm"));

        inmatefinalidno = findViewById(R.id.inmatefinalidno);
        inmatefinalidno.setText(getIntent().getStringExtra("inmtid"));

        inmatefinallstnm = findViewById(R.id.inmatefinallstnm);
        inmatefinallstnm.setText(getIntent().getStringExtra("inmtlnm"));
    }

    private void bindCredit() {
        creditefinal.setVisibility(View.VISIBLE);

        creditefinalbanknm = findViewById(R.id.creditefinalbanknm);
        creditefinalbanknm.setText(getIntent().getStringExtra("crdbnknm"));

        creditefinalnm = findViewById(R.id.creditefinalnm);
        creditefinalnm.setText(getIntent().getStringExtra("crdfnm"));

        creditefinalcardno = findViewById(R.id.creditefinalcardno);
        creditefinalcardno.setText(getIntent().getStringExtra("crdcdno"));

        creditefinalissuedt = findViewById(R.id.creditefinalissuedt);
        creditefinalissuedt.setText(getIntent().getStringExtra("crdissdt"));

        creditefinalexpirydt = findViewById(R.id.creditefinalexpirydt);
        creditefinalexpirydt.setText(getIntent().getStringExtra("crdexpdt"));

    }

    private void bindCollage() {

        collagefinal.setVisibility(View.VISIBLE);

        collagefinalclgname = findViewById(R.id.collagefinalclgname);
        collagefinalclgname.setText(getIntent().getStringExtra("clgnm"));

        collagefinalname = findViewById(R.id.collagefinalname);
        collagefinalname.setText(getIntent().getStringExtra("clgstunm"));

        collagefinaldob = findViewById(R.id.collagefinaldob);
        collagefinaldob.setText("DOB: "+getIntent().getStringExtra("clgdob"));

        collagefinalidno = findViewById(R.id.collagefinalidno);
        collagefinalidno.setText("ID Number: "+getIntent().getStringExtra("clgidno"));

        collagefinaladdress = findViewById(R.id.collagefinaladdress);
        collagefinaladdress.setText("Address: "+getIntent().getStringExtra("clgadd"));

        collagefinalphone = findViewById(R.id.collagefinalphone);
        collagefinalphone.setText("Phon: "+getIntent().getStringExtra("clgphon"));

        collagefinalimage = findViewById(R.id.collagefinalimage);

        Intent intent = getIntent();
        Bitmap collageimage = intent.getParcelableExtra("clgimage");
        collagefinalimage.setImageBitmap(collageimage);



    }

    private void bindVoting() {

        votingfinal.setVisibility(View.VISIBLE);
        votingfinalidno = findViewById(R.id.votingfinalidno);
        votingfinalidno.setText(getIntent().getStringExtra("vtid"));

        votingfinalelectornm = findViewById(R.id.votingfinalelectornm);
        votingfinalelectornm.setText(getIntent().getStringExtra("vtelctornm"));

        votingfinalfathernm = findViewById(R.id.votingfinalfathernm);
        votingfinalfathernm.setText(getIntent().getStringExtra("vtfnm"));

        votingfinaldob = findViewById(R.id.votingfinaldob);
        votingfinaldob.setText(getIntent().getStringExtra("vtdob"));

        votingfinalimage = findViewById(R.id.votingfinalimage);

        Intent intent = getIntent();
        Bitmap votingfinalimages = intent.getParcelableExtra("vtimage");

        votingfinalsex = findViewById(R.id.votingfinalsex);

        votingfinalimage.setImageBitmap(votingfinalimages);
        if (newvotingdata.votingmale.isChecked()) {
            votingfinalsex.setText(getIntent().getStringExtra("vtmale"));
        } else {
            votingfinalsex.setText(getIntent().getStringExtra("vtfemale"));
        }

    }

    private void bindSchool() {

        schoolfinal.setVisibility(View.VISIBLE);

        schoolfinalschoolname = findViewById(R.id.schoolfinalschoolname);
        schoolfinalschoolname.setText(getIntent().getStringExtra("scnm"));

        schoolfinalstudentname = findViewById(R.id.schoolfinalstudentname);
        schoolfinalstudentname.setText(getIntent().getStringExtra("scstunm"));

        schoolfinaldob = findViewById(R.id.schoolfinaldob);
        schoolfinaldob.setText("DOB: "+getIntent().getStringExtra("scdob"));

        schoolfinalstd = findViewById(R.id.schoolfinalstd);
        schoolfinalstd.setText("STD: "+getIntent().getStringExtra("sccls"));

        schoolfinalidno = findViewById(R.id.schoolfinalidno);
        schoolfinalidno.setText("ID Number: "+getIntent().getStringExtra("scidno"));

        schoolfinaladdress = findViewById(R.id.schoolfinaladdress);
        schoolfinaladdress.setText("Address: "+getIntent().getStringExtra("scadd"));

        schoolfinalphon = findViewById(R.id.schoolfinalphon);
        schoolfinalphon.setText("Phon: "+getIntent().getStringExtra("scmobile"));

        schoolfinalimage = findViewById(R.id.schoolfinalimage);

        Intent intent = getIntent();
        Bitmap schoolfinalimages = intent.getParcelableExtra("scimage");
        schoolfinalimage.setImageBitmap(schoolfinalimages);

    }

    private void bindLicence() {
        licencefinal.setVisibility(View.VISIBLE);
        licencefinalname = findViewById(R.id.licencefinalname);
        licencefinalname.setText("Name :" + getIntent().getStringExtra("licnm"));

        licencefinaldob = findViewById(R.id.licencefinaldob);
        licencefinaldob.setText("DOB :" + getIntent().getStringExtra("licdob"));

        licencefinaladdress = findViewById(R.id.licencefinaladdress);
        licencefinaladdress.setText("ADDRESS :" + getIntent().getStringExtra("licadd"));

        licencefinalmobile = findViewById(R.id.licencefinalmobile);
        licencefinalmobile.setText("MOBILE NO :" + getIntent().getStringExtra("licpno"));

        licencefinalcountry = findViewById(R.id.licencefinalcountry);
        licencefinalcountry.setText("COUNTRY :" + getIntent().getStringExtra("liccont"));

        licencefinalissue = findViewById(R.id.licencefinalissue);
        licencefinalissue.setText("ISSUE :" + getIntent().getStringExtra("licissdt"));

        licencefinalexpiry = findViewById(R.id.licencefinalexpiry);
        licencefinalexpiry.setText("EXPIRY :" + getIntent().getStringExtra("licexp"));

        licencefinalimage = findViewById(R.id.licencefinalimage);

        Intent intent = getIntent();
        Bitmap licencefinalimages = intent.getParcelableExtra("licimage");
        licencefinalimage.setImageBitmap(licencefinalimages);
    }

    private void bindFbi() {
        fbifinal.setVisibility(View.VISIBLE);

        fbifinalagentname = findViewById(R.id.fbifinalagentname);
        fbifinalagentname.setText(getIntent().getStringExtra("fbiagentnm"));

        fbifinalidno = findViewById(R.id.fbifinalidno);
        fbifinalidno.setText(getIntent().getStringExtra("fbiidno"));

        fbifinalimage = findViewById(R.id.fbifinalimage);

        Intent intent = getIntent();
        Bitmap fbifinalimages = intent.getParcelableExtra("fbiimage");
        fbifinalimage.setImageBitmap(fbifinalimages);

    }

    private void bindPanCard() {
        pancardfinal.setVisibility(View.VISIBLE);

        pancardfinalname = findViewById(R.id.pancardfinalname);
        pancardfinalname.setText(getIntent().getStringExtra("pancdpname"));

        pancardfinaldob = findViewById(R.id.pancardfinaldob);
        pancardfinaldob.setText(getIntent().getStringExtra("pancddob"));

        pancardfinalaccno = findViewById(R.id.pancardfinalaccno);
        pancardfinalaccno.setText(getIntent().getStringExtra("pancdaccno"));

        pancardfinalimage = findViewById(R.id.pancardfinalimage);
        Intent intent = getIntent();
        Bitmap pancardimage = intent.getParcelableExtra("pancdimage");
        pancardfinalimage.setImageBitmap(pancardimage);


        pancardfinalsignature = findViewById(R.id.pancardfinalsignature);
        pancardfinalsignature.setImageBitmap(Glob.bitmap);
    }

    private void bindPassport() {
        passportfinalcard.setVisibility(View.VISIBLE);
        passportfinalsirname = findViewById(R.id.passportfinalsirname);
        passportfinalsirname.setText(getIntent().getStringExtra("passplname"));

        passportfinalpassportno = findViewById(R.id.passportfinalpassportno);
        passportfinalpassportno.setText(getIntent().getStringExtra("passppass"));

        passportfinalgivename = findViewById(R.id.passportfinalgivename);
        passportfinalgivename.setText(getIntent().getStringExtra("passpfname") + " " + getIntent().getStringExtra("passpfathernm"));

        passportfinaldob = findViewById(R.id.passportfinaldob);
        passportfinaldob.setText(getIntent().getStringExtra("passpdob"));

        passportfinaldobplace = findViewById(R.id.passportfinaldobplace);
        passportfinaldobplace.setText(getIntent().getStringExtra("passpdobplace"));

        passportfinalplaceissue = findViewById(R.id.passportfinalplaceissue);
        passportfinalplaceissue.setText(getIntent().getStringExtra("passpissueplace"));

        passportfinalissuedate = findViewById(R.id.passportfinalissuedate);
        passportfinalissuedate.setText(getIntent().getStringExtra("passpissudt"));

        passportfinalexpirydate = findViewById(R.id.passportfinalexpirydate);
        passportfinalexpirydate.setText(getIntent().getStringExtra("passpexpirdt"));

        passportfinalbottom = findViewById(R.id.passportfinalbottom);
        passportfinalbottom.setText("P < IND" + getIntent().getStringExtra("passplname") + "<" + getIntent().getStringExtra("passpfname") + "<" + getIntent().getStringExtra("passpfathernm") + "<<<<<");

        passportfinalmale = findViewById(R.id.passportfinalmale);


        passportfinalphoto = findViewById(R.id.passportfinalphoto);

        Intent intent = getIntent();
        Bitmap passportimage = intent.getParcelableExtra("passpimage");


        passportfinalphoto.setImageBitmap(passportimage);

        passportfinalsignature = findViewById(R.id.passportfinalsignature);

        passportfinalsignature.setImageBitmap(Glob.bitmap);

        if (passportdata.passportmale.isChecked()) {
            passportfinalmale.setText(getIntent().getStringExtra("passpmale"));
        } else {
            passportfinalmale.setText(getIntent().getStringExtra("passpfemale"));
        }

    }

    private void bindAadharBack() {
        adharbackfinalcard.setVisibility(View.VISIBLE);

        adharbackaddress = findViewById(R.id.adharbackaddress);
        adharbackaddress.setText(getIntent().getStringExtra("aadharbckaddress"));
        adharbackcardno = findViewById(R.id.adharbackcardno);
        adharbackcardno.setText(getIntent().getStringExtra("aadharbckcardno"));
    }

    private void bindAadharCard() {
        aadharfinalcard.setVisibility(View.VISIBLE);

        name = findViewById(R.id.name);
        name.setText("Name : " + getIntent().getStringExtra("aaname"));

        dobs = findViewById(R.id.dobs);
        dobs.setText("DOB :" + getIntent().getStringExtra("aadob"));

        idnu = findViewById(R.id.idnu);
        idnu.setText(getIntent().getStringExtra("aaidnum"));

        gender = findViewById(R.id.gender);


        if (personal_data.aamale.isChecked()) {
            gender.setText(getIntent().getStringExtra("male"));
        } else {
            gender.setText(getIntent().getStringExtra("female"));
        }

        aaphoto = findViewById(R.id.aaphoto);

        Intent intent = getIntent();
        Bitmap bitmap = intent.getParcelableExtra("image");

        aaphoto.setImageBitmap(bitmap);
    }

    //SAVE AND SHARE IMAGE BELOW//
    public void create_Save_Image() {
        finalcardimage = getMainFrameBitmap(saveshare);
        if (!saveImage(finalcardimage)) {
            return;
        }

        Intent i = new Intent(Final_card.this, ShareActivity.class);
        showAdmobInterstitial();
        startActivity(i);
    }

    private boolean saveImage(Bitmap bitmap) {
        Log.v("TAG", "saveImageInCache is called");
        File filepath = Environment.getExternalStorageDirectory();

        File dir = new File(filepath.getAbsolutePath() + "/" + Glob.Edit_Folder_name);
        dir.mkdirs();
        String ts = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String FileName = ts + ".jpeg";
        final File file = new File(dir, FileName);

        String uri = "file://" + filepath.getAbsolutePath() + "/" + Glob.Edit_Folder_name + "/" + FileName;
        String path = filepath.getAbsolutePath() + "/" + Glob.Edit_Folder_name + "/" + FileName;

        imagePath = path;

        Log.d("cache uri=", uri);
        try {
            OutputStream output = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.flush();
            output.close();
            //Send broadcast for gallery updation
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toast.makeText(getApplicationContext(), "Image Saved", Toast.LENGTH_LONG).show();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    private Bitmap getMainFrameBitmap(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        v.draw(canvas);
        return CropBitmapTransparency(b);
    }

    Bitmap CropBitmapTransparency(Bitmap sourceBitmap) {
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < sourceBitmap.getHeight(); y++) {
            for (int x = 0; x < sourceBitmap.getWidth(); x++) {
                int alpha = (sourceBitmap.getPixel(x, y) >> 24) & 255;
                if (alpha > 0)   // pixel is not 100% transparent
                {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }
        }
        if ((maxX < minX) || (maxY < minY))
            return null; // Bitmap is entirely transparent

        // crop bitmap to non-transparent area and return:
        return Bitmap.createBitmap(sourceBitmap, minX, minY, (maxX - minX)
                + 1, (maxY - minY) + 1);
    }

    private InterstitialAd createAdmobFullAd() {

        InterstitialAd admobFullAd = new InterstitialAd(this);
        admobFullAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        admobFullAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAdmobAd();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {

            }
        });
        return admobFullAd;
    }
    private void loadAdmobAd() {
        //prepare the loading of full ad in background
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    private void showAdmobInterstitial() {
        // Show the ad if it's ready
        if(mInterstitialAdMob!=null) {
            if (mInterstitialAdMob.isLoaded()) {
                mInterstitialAdMob.show();
            }
        }
    }

    private void showAdmobBanner(){
         AdView mAdView = findViewById(R.id.adView);
        if (isOnline()) {
            mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        }
        else {
            mAdView.setVisibility(View.GONE);
        }

    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
