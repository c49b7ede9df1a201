package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

/**
 * Form for the voter card (request 8).
 */
public class newvotingdata extends CardForm implements View.OnClickListener {

    // Final_card reads the gender from this button.
    public static RadioButton votingmale;
    RadioButton votingfemale;
    ImageView votingopenimage;
    Button votingdone;
    int request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newvotingdata);

        request = getIntent().getExtras().getInt("request");
        votingmale = findViewById(R.id.votingmale);
        votingfemale = findViewById(R.id.votingfemale);
        votingopenimage = findViewById(R.id.votingopenimage);
        votingopenimage.setOnClickListener(this);
        votingdone = findViewById(R.id.votingdone);
        votingdone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.votingopenimage:
                onSelectImageClick(view);
                break;
            case R.id.votingdone:
                Intent i = new Intent(newvotingdata.this, Final_card.class);
                i.putExtra("request", 8);
                i.putExtra("vtmale", votingmale.getText().toString());
                i.putExtra("vtfemale", votingfemale.getText().toString());
                votingopenimage.buildDrawingCache();
                i.putExtra("vtimage", votingopenimage.getDrawingCache());
                if (request == 8) {
                    if (putFields(i, R.id.votingid, "vtid", R.id.votingelector, "vtelctornm",
                            R.id.votingfather, "vtfnm", R.id.votingdob, "vtdob")
                            && votingopenimage.getDrawable() != null) {
                        startActivity(i);
                    } else {
                        Toast.makeText(newvotingdata.this, "plaese fill all data", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
