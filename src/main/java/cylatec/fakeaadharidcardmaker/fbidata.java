package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Form for the FBI card (request 5).
 */
public class fbidata extends CardForm implements View.OnClickListener {

    ImageView fbiopenimage;
    Button fbidone;
    int request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbidata);

        request = getIntent().getExtras().getInt("request");
        fbiopenimage = findViewById(R.id.fbiopenimage);
        fbiopenimage.setOnClickListener(this);
        fbidone = findViewById(R.id.fbidone);
        fbidone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fbiopenimage:
                onSelectImageClick(view);
                break;
            case R.id.fbidone:
                Intent i = new Intent(fbidata.this, Final_card.class);
                i.putExtra("request", 5);
                fbiopenimage.buildDrawingCache();
                i.putExtra("fbiimage", fbiopenimage.getDrawingCache());
                if (request == 5) {
                    if (putFields(i, R.id.fbiagentname, "fbiagentnm", R.id.fbiidno, "fbiidno")
                            && fbiopenimage.getDrawable() != null) {
                        startActivity(i);
                    } else {
                        Toast.makeText(fbidata.this, "plaese fill all data", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
