package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * Form for the inmate card (request 11).
 */
public class inmatedata extends CardForm implements View.OnClickListener {

    Button inmatedone;
    int request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inmatedata);

        request = getIntent().getExtras().getInt("request");
        inmatedone = findViewById(R.id.inmatedone);
        inmatedone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.inmatedone:
                Intent i = new Intent(inmatedata.this, Final_card.class);
                i.putExtra("request", 11);
                if (request == 11) {
                    if (putFields(i, R.id.inmateauthority, "inmtautho", R.id.inmateprison, "inmtprinm",
                            R.id.inmatecharge, "inmtcrmcrge", R.id.inmatefirstname, "inmtfnm",
                            R.id.inmateid, "inmtid", R.id.inmatelastname, "inmtlnm")) {
                        startActivity(i);
                    } else {
                        Toast.makeText(inmatedata.this, "plaese fill all data", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
