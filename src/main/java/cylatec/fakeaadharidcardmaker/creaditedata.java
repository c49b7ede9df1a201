package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * Form for the credit card (request 10).
 */
public class creaditedata extends CardForm implements View.OnClickListener {

    Button creditdone;
    int request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creaditedata);

        request = getIntent().getExtras().getInt("request");
        creditdone = findViewById(R.id.creditdone);
        creditdone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.creditdone:
                Intent i = new Intent(creaditedata.this, Final_card.class);
                i.putExtra("request", 10);
                if (request == 10) {
                    if (putFields(i, R.id.creditbank, "crdbnknm", R.id.creditname, "crdfnm",
                            R.id.creditcardno, "crdcdno", R.id.creditissue, "crdissdt",
                            R.id.creditexpiry, "crdexpdt")) {
                        startActivity(i);
                    } else {
                        Toast.makeText(creaditedata.this, "plaese fill all data", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
