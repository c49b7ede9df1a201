package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * Form for the movie ticket (request 12).
 */
public class moviedata extends CardForm implements View.OnClickListener {

    Button moviedone;
    int request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moviedata);

        request = getIntent().getExtras().getInt("request");
        moviedone = findViewById(R.id.moviedone);
        moviedone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.moviedone:
                Intent i = new Intent(moviedata.this, Final_card.class);
                i.putExtra("request", 12);
                if (request == 12) {
                    if (putFields(i, R.id.movietheatre, "thrtnm", R.id.moviename, "thrtmovie",
                            R.id.movietime, "thrtst", R.id.moviedate, "thrtsdt", R.id.movieprice, "thrtticket",
                            R.id.moviehall, "thrthllno", R.id.moviepurchase, "thrtrating")) {
                        startActivity(i);
                    } else {
                        Toast.makeText(moviedata.this, "plaese fill all data", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
