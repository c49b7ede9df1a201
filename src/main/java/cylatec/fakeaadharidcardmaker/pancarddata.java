package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Form for the PAN card (request 4).
 */
public class pancarddata extends CardForm implements View.OnClickListener {

    ImageView pancardopenimage, pancardsignature;
    Button pancarddone;
    int request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pancarddata);

        request = getIntent().getExtras().getInt("request");
        pancardopenimage = findViewById(R.id.pancardopenimage);
        pancardopenimage.setOnClickListener(this);
        pancardsignature = findViewById(R.id.pancardsignature);
        pancardsignature.setOnClickListener(this);
        pancarddone = findViewById(R.id.pancarddone);
        pancarddone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pancardopenimage:
                onSelectImageClick(view);
                break;
            case R.id.pancardsignature:
                onSignatureClick(view);
                break;
            case R.id.pancarddone:
                Intent i = new Intent(pancarddata.this, Final_card.class);
                i.putExtra("request", 4);
                pancardopenimage.buildDrawingCache();
                i.putExtra("pancdimage", pancardopenimage.getDrawingCache());
                if (request == 4) {
                    if (putFields(i, R.id.pancardname, "pancdpname", R.id.pancarddob, "pancddob",
                            R.id.pancardaccno, "pancdaccno")
                            && pancardopenimage.getDrawable() != null
                            && pancardsignature.getDrawable() != null) {
                        startActivity(i);
                    } else {
                        Toast.makeText(pancarddata.this, "plaese fill all data", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
