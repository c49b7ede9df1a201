package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Form for the college card (request 9).
 */
public class collagedata extends CardForm implements View.OnClickListener {

    ImageView collageopenimage;
    Button collagedone;
    int request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collagedata);

        request = getIntent().getExtras().getInt("request");
        collageopenimage = findViewById(R.id.collageopenimage);
        collageopenimage.setOnClickListener(this);
        collagedone = findViewById(R.id.collagedone);
        collagedone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collageopenimage:
                onSelectImageClick(view);
                break;
            case R.id.collagedone:
                Intent i = new Intent(collagedata.this, Final_card.class);
                i.putExtra("request", 9);
                collageopenimage.buildDrawingCache();
                i.putExtra("clgimage", collageopenimage.getDrawingCache());
                if (request == 9) {
                    if (putFields(i, R.id.collagename, "clgnm", R.id.collagestudent, "clgstunm",
                            R.id.collagedob, "clgdob", R.id.collageidno, "clgidno",
                            R.id.collageaddress, "clgadd", R.id.collagephone, "clgphon")
                            && collageopenimage.getDrawable() != null) {
                        startActivity(i);
                    } else {
                        Toast.makeText(collagedata.this, "plaese fill all data", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
