/*
 * Collects an address and a card number. When both fields are non-empty and the launching intent
 * carried request code 2, it forwards them with that code to Final_card, and shows a toast if
 * either is empty.
 */
package cylatec.fakeaadharidcardmaker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class aadharcard_back extends AppCompatActivity implements View.OnClickListener {

    Button aadharbackdone;
    EditText aadharback_cardno,aadharback_address;
    String aadharback_cardno1,aadharback_address1;

    public static Boolean FLAG = false;
    int request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aadharcard_back);

        Bundle rb = getIntent().getExtras();
        // Card_list sends 2 for this screen. getInt returns 0 when the key is absent, and the Done
        // button then does nothing.
        request = rb.getInt("request");

        bindview();
    }

    private void bindview() {
        aadharbackdone= findViewById(R.id.aadharbackdone);
        aadharbackdone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.aadharbackdone:

                // The views are looked up on each click, so the text read is whatever is in the
                // fields at the moment of the tap.
                aadharback_address = findViewById(R.id.aadharback_address);
                aadharback_address1 = aadharback_address.getText().toString();

                aadharback_cardno = findViewById(R.id.aadharback_cardno);
                aadharback_cardno1 = aadharback_cardno.getText().toString();

                // Any other request code skips both the forward and the toast.
                if (request == 2){

                    // Only the length is checked, so a single space counts as filled in.
                    if (aadharback_address.getText().length() > 0 && aadharback_cardno.getText().length()>0) {

                        Intent aadharback = new Intent(aadharcard_back.this,Final_card.class);
                        aadharback.putExtra("request",request);
                        // Final_card has to read these exact key spellings to get the values back.
                        aadharback.putExtra("aadharbckaddress", aadharback_address1);
                        aadharback.putExtra("aadharbckcardno", aadharback_cardno1);
                        startActivity(aadharback);

                    }else {
                        Toast.makeText(aadharcard_back.this,"plaese fill all data", Toast.LENGTH_LONG).show();
                    }

                }
            break;
        }
    }
}
