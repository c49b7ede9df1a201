package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

/**
 * Form for the passport (request 3).
 */
public class passportdata extends CardForm implements View.OnClickListener {

    // Final_card reads the gender from this button.
    public static RadioButton passportmale;
    RadioButton passportfemale;
    ImageView passportopenimage, passportsignature;
    Button passportdone;
    int request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passportdata);

        request = getIntent().getExtras().getInt("request");
        passportmale = findViewById(R.id.passportmale);
        passportfemale = findViewById(R.id.passportfemale);
        passportopenimage = findViewById(R.id.passportopenimage);
        passportopenimage.setOnClickListener(this);
        passportsignature = findViewById(R.id.passportsignature);
        passportsignature.setOnClickListener(this);
        passportdone = findViewById(R.id.passportdone);
        passportdone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.passportopenimage:
                onSelectImageClick(view);
                break;
            case R.id.passportsignature:
                onSignatureClick(view);
                break;
            case R.id.passportdone:
                Intent i = new Intent(passportdata.this, Final_card.class);
                i.putExtra("request", 3);
                i.putExtra("passpmale", passportmale.getText().toString());
                i.putExtra("passpfemale", passportfemale.getText().toString());
                passportopenimage.buildDrawingCache();
                i.putExtra("passpimage", passportopenimage.getDrawingCache());
                if (request == 3) {
                    if (putFields(i, R.id.passportsurname, "passplname", R.id.passportno, "passppass",
                            R.id.passportgivenname, "passpfname", R.id.passportfathername, "passpfathernm",
                            R.id.passportdob, "passpdob", R.id.passportbirthplace, "passpdobplace",
                            R.id.passportissueplace, "passpissueplace", R.id.passportissuedate, "passpissudt",
                            R.id.passportexpirydate, "passpexpirdt")
                            && passportopenimage.getDrawable() != null
                            && passportsignature.getDrawable() != null) {
                        startActivity(i);
                    } else {
                        Toast.makeText(passportdata.this, "plaese fill all data", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
