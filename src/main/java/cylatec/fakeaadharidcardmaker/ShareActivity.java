package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;

/**
 * Shows the card that Final_card has just saved, and shares its JPEG.
 */
public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView shareimage;
    LinearLayout share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        shareimage = findViewById(R.id.shareimage);
        shareimage.setImageBitmap(Final_card.finalcardimage);
        share = findViewById(R.id.share);
        share.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Final_card.imagePath)));
        startActivity(intent);
    }
}
