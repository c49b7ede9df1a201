package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

/**
 * Form for the Aadhaar card front (request 1).
 */
public class personal_data extends CardForm implements View.OnClickListener {

    // Final_card reads the gender from this button.
    public static RadioButton aamale;
    RadioButton aafemale;
    ImageView aaopenimage;
    Button aadone;
    int request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);

        request = getIntent().getExtras().getInt("request");
        aamale = findViewById(R.id.aamale);
        aafemale = findViewById(R.id.aafemale);
        aaopenimage = findViewById(R.id.aaopenimage);
        aaopenimage.setOnClickListener(this);
        aadone = findViewById(R.id.aadone);
        aadone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aaopenimage:
                onSelectImageClick(view);
                break;
            case R.id.aadone:
                Intent i = new Intent(personal_data.this, Final_card.class);
                i.putExtra("request", 1);
                i.putExtra("male", aamale.getText().toString());
                i.putExtra("female", aafemale.getText().toString());
                aaopenimage.buildDrawingCache();
                i.putExtra("image", aaopenimage.getDrawingCache());
                if (request == 1) {
                    if (putFields(i, R.id.aaname, "aaname", R.id.aadob, "aadob", R.id.aaidnum, "aaidnum")
                            && aaopenimage.getDrawable() != null) {
                        startActivity(i);
                    } else {
                        Toast.makeText(personal_data.this, "plaese fill all data", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
