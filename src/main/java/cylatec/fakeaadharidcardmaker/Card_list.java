/*
 * Presents a menu of card types as CardViews. Tapping one starts the matching form activity with
 * an integer "request" extra and a "msg" string extra, then tries to show an interstitial ad. The
 * interstitial is created and its first load requested in onCreate, before any view is bound.
 * onAdClosed requests the next ad so one can be ready for a later tap. showAdmobInterstitial does
 * nothing while no ad has loaded, so navigation never waits for an ad.
 */
package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Card_list extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each CardView bound in bindview sends its clicks to the single onClick below, which tells
     * them apart by view id.
     */
    CardView adharcard,pancard,passport,collage,creadite,medical,fbi,movie,police,employee,oldvoting,newvoting,inmate,licence,school,aadharcardback;

    //for admob Ad
    private InterstitialAd mInterstitialAdMob;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);

        // Configure Admob Fullscreen Ad
        mInterstitialAdMob = createAdmobFullAd();
        //Load Admob Ad
        loadAdmobAd();
        bindview();
    }

    /**
     * Registers this activity as the click listener for each looked-up card, so every card tap
     * goes through onClick.
     */
    private void bindview() {
        adharcard=findViewById(R.id.adharcard);
        adharcard.setOnClickListener(this);

        aadharcardback=findViewById(R.id.aadharcardback);
        aadharcardback.setOnClickListener(this);

        passport=findViewById(R.id.passport);
        passport.setOnClickListener(this);

        pancard=findViewById(R.id.pancard);
        pancard.setOnClickListener(this);

        fbi=findViewById(R.id.fbi);
        fbi.setOnClickListener(this);

        licence=findViewById(R.id.licence);
        licence.setOnClickListener(this);

        school=findViewById(R.id.school);
        school.setOnClickListener(this);

        newvoting=findViewById(R.id.newvoting);
        newvoting.setOnClickListener(this);

        collage=findViewById(R.id.collage);
        collage.setOnClickListener(this);

        creadite=findViewById(R.id.creadite);
        creadite.setOnClickListener(this);

        inmate=findViewById(R.id.inmate);
        inmate.setOnClickListener(this);

        movie=findViewById(R.id.movie);
        movie.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Each case sends a fixed request code: adharcard 1, aadharcardback 2, passport 3, pancard
        // 4, fbi 5, licence 6, school 7, newvoting 8, collage 9, creadite 10, inmate 11, movie 12.
        // A receiver can compare against its code; for example, aadharcard_back only goes on when
        // it gets 2.
        switch (view.getId()){
            case R.id.adharcard:
                Intent intent = new Intent(Card_list.this,personal_data.class);
                intent.putExtra("request",1);
                intent.putExtra("msg","personaldata1");
                startActivity(intent);
                showAdmobInterstitial();
                break;

            case R.id.aadharcardback:
                Intent aadharcard_back = new Intent(this,aadharcard_back.class);
                aadharcard_back.putExtra("request",2);
                aadharcard_back.putExtra("msg","aadharcard_back1");
                startActivity(aadharcard_back);
                showAdmobInterstitial();
                break;

            case R.id.fbi:
                Intent f = new Intent(this,fbidata.class);
                f.putExtra("request",5);
                f.putExtra("msg","fbidata1");
                // In this case the ad is shown before the form activity starts, while the other
                // cases start the activity first.
                showAdmobInterstitial();
                startActivity(f);
                break;

            case R.id.newvoting:
                Intent nv = new Intent(this,newvotingdata.class);
                nv.putExtra("request",8);
                nv.putExtra("msg","newvotingdata1");
                startActivity(nv);
                showAdmobInterstitial();
                break;

            case R.id.inmate:
                Intent i = new Intent(this,inmatedata.class);
                i.putExtra("request",11);
                i.putExtra("msg","inmatedata1");
                startActivity(i);
                showAdmobInterstitial();
                break;

            case R.id.passport:
                Intent p = new Intent(this,passportdata.class);
                p.putExtra("request",3);
                p.putExtra("msg","passportdata1");
                startActivity(p);
                showAdmobInterstitial();
                break;
            case R.id.licence:
                Intent l = new Intent(this,licencedata.class);
                l.putExtra("request",6);
                l.putExtra("msg","licencedata1");
                startActivity(l);
                showAdmobInterstitial();
                break;

            case R.id.collage:
                Intent co = new Intent(this,collagedata.class);
                co.putExtra("request",9);
                co.putExtra("msg","collagedata1");
                startActivity(co);
                showAdmobInterstitial();
                break;

            case R.id.movie:
                Intent m = new Intent(this,moviedata.class);
                m.putExtra("request",12);
                m.putExtra("msg","moviedata1");
                startActivity(m);
                showAdmobInterstitial();
                break;

            case R.id.pancard:
                Intent pic = new Intent(this,pancarddata.class);
                pic.putExtra("request",4);
                pic.putExtra("msg","pancarddata1");
                startActivity(pic);
                showAdmobInterstitial();
                break;

            case R.id.school:
                Intent s = new Intent(this,schooldata.class);
                s.putExtra("request",7);
                s.putExtra("msg","schooldata1");
                startActivity(s);
                showAdmobInterstitial();
                break;

            case R.id.creadite:
                Intent c = new Intent(this,creaditedata.class);
                c.putExtra("request",10);
                c.putExtra("msg","creaditedata1");
                startActivity(c);
                showAdmobInterstitial();
                break;
        }
    }


    /*
    Admob Full Ad
     */

    private InterstitialAd createAdmobFullAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // An interstitial can be shown once per load, so a new request starts as soon as
                // the shown ad is closed.
                loadAdmobAd();
            }
        });
        return interstitialAd;
    }

    /**
     * Sends a fresh default AdRequest each time it is called. The result arrives later through the
     * listener set in createAdmobFullAd.
     */
    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adRequest);
    }

    private void showAdmobInterstitial() {
        // isLoaded is false while a request is still in flight or has failed. In that case the tap
        // simply opens the form with no ad.
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
}
