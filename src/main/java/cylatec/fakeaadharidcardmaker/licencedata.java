package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Form for the driving licence (request 6).
 */
public class licencedata extends CardForm implements View.OnClickListener {

    ImageView licenceopenimage;
    Button licencedone;
    int request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licencedata);

        request = getIntent().getExtras().getInt("request");
        licenceopenimage = findViewById(R.id.licenceopenimage);
        licenceopenimage.setOnClickListener(this);
        licencedone = findViewById(R.id.licencedone);
        licencedone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.licenceopenimage:
                onSelectImageClick(view);
                break;
            case R.id.licencedone:
                Intent i = new Intent(licencedata.this, Final_card.class);
                i.putExtra("request", 6);
                licenceopenimage.buildDrawingCache();
                i.putExtra("licimage", licenceopenimage.getDrawingCache());
                if (request == 6) {
                    if (putFields(i, R.id.licencename, "licnm", R.id.licencedob, "licdob",
                            R.id.licenceaddress, "licadd", R.id.licencemobile, "licpno",
                            R.id.licencecountry, "liccont", R.id.licenceissue, "licissdt",
                            R.id.licenceexpiry, "licexp")
                            && licenceopenimage.getDrawable() != null) {
                        startActivity(i);
                    } else {
                        Toast.makeText(licencedata.this, "plaese fill all data", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
