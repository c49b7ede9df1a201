/*
 * Collects a school card's text details, a date of birth picked in a date dialog, and a cropped
 * photo, then passes everything to Final_card. The photo comes through a chain of callbacks: the
 * picker result can trigger a storage permission request, a granted request resumes with the saved
 * Uri, and the cropper's result is finally set on the image view. The Done button reads the fields
 * only at tap time. It forwards them only when the launch request is 7 and every field and the
 * image are filled.
 */
package cylatec.fakeaadharidcardmaker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.Calendar;

public class schooldata extends AppCompatActivity implements View.OnClickListener{

    TextView schooldob;
    EditText schoolschoolname, schoolstudentname, schoolidno, schoolclass, schooladdress, schoolmobileno;
    ImageView schoolopenimage;
    Button schoolcalander,schooldone;
    /**
     * This is the mode sent by the launching screen, and only the value 7 leads anywhere when Done
     * is tapped.
     */
    int request;
    String schoolschoolname1, schoolstudentname1, schooldob1, schoolidno1, schoolclass1, schooladdress1, schoolmobileno1;
    /**
     * Holds the picked image while storage permission is requested, so the permission callback can
     * resume cropping with it.
     */
    private Uri mCropImageUri;
    /**
     * These start at today's date and are overwritten by each pick, and the month is zero-based as
     * in Calendar.
     */
    private int year;
    private int month;
    private int day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schooldata);


        schooldob = findViewById(R.id.schooldob);
        schoolcalander = findViewById(R.id.schoolcalander);
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        schoolcalander.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // showDialog builds the dialog through onCreateDialog the first time for this id
                // and reuses that dialog afterward.
                showDialog(R.id.schoolcalander);
            }
        });

        // The launching Intent must carry extras, and a missing "request" key reads as 0, which
        // makes Done do nothing.
        Bundle b = getIntent().getExtras();
        request = b.getInt("request");
        schoolopenimage = findViewById(R.id.schoolopenimage);
        schoolopenimage.setOnClickListener(this);
        schooldone = findViewById(R.id.schooldone);
        schooldone.setOnClickListener(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {

        switch (id) {
            case R.id.schoolcalander:
                // The dialog opens on the stored date, which is today on its first showing.
                return new DatePickerDialog(this, datePickerListener, year, month, day);
        }
        return null;
    }

    /*
    *
    * explain :onclick set datepicker
    * */
    public DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // Picking 5 March 2010 gives selectedMonth 2, so the text becomes "3-5-2010 " with a
            // trailing space; adding 1 converts from the zero-based month.
            schooldob.setText(new StringBuilder().append(month + 1)
                    .append("-").append(day).append("-").append(year)
                    .append(" "));

        }
    };

    /*
    * on click event
    *
    * */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.schoolopenimage:
                onSelectImageClick(view);
                break;
            case R.id.schooldone:

                // Each field is looked up again on every tap and its text copied, so the values
                // sent are the ones on screen at tap time.
                schoolschoolname = findViewById(R.id.schoolschoolname);
                schoolschoolname1 = schoolschoolname.getText().toString();
                schoolstudentname = findViewById(R.id.schoolstudentname);
                schoolstudentname1 = schoolstudentname.getText().toString();
                schooldob = findViewById(R.id.schooldob);
                schooldob1 = schooldob.getText().toString();
                schoolidno = findViewById(R.id.schoolidno);
                schoolidno1 = schoolidno.getText().toString();
                schoolclass = findViewById(R.id.schoolclass);
                schoolclass1 = schoolclass.getText().toString();
                schooladdress = findViewById(R.id.schooladdress);
                schooladdress1 = schooladdress.getText().toString();
                schoolmobileno = findViewById(R.id.schoolmobileno);
                schoolmobileno1 = schoolmobileno.getText().toString();
                // The drawing cache turns what the image view currently shows into a Bitmap, which
                // is sent to Final_card as a Parcelable extra.
                schoolopenimage.buildDrawingCache();
                Bitmap image = schoolopenimage.getDrawingCache();
                if (request == 7) {



                    // length() here measures each view's text, so one empty field or an image view
                    // with no drawable blocks the hand-off.
                    if (schoolschoolname.length()>0 && schoolstudentname.length()>0 && schooldob.length()>0 && schoolidno.length()>0 && schoolclass.length()>0 && schooladdress.length()>0 && schoolmobileno.length()>0 && schoolopenimage.getDrawable()!=null)
                    {
                        Intent i = new Intent(schooldata.this, Final_card.class);
                        i.putExtra("request", 7);
                        i.putExtra("scnm", schoolschoolname1);
                        i.putExtra("scstunm", schoolstudentname1);
                        i.putExtra("scdob", schooldob1);
                        i.putExtra("scidno", schoolidno1);
                        i.putExtra("sccls", schoolclass1);
                        i.putExtra("scadd", schooladdress1);
                        i.putExtra("scmobile", schoolmobileno1);
                        i.putExtra("scimage", image);
                        startActivity(i);
                    }
                    else
                    {
                        Toast.makeText(schooldata.this, "plaese fill all data", Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                break;
        }
    }

    /*
   * example of cropping image
   *
   * */
    public void onSelectImageClick(View view) {
        // The library's chooser returns its result to onActivityResult with
        // PICK_IMAGE_CHOOSER_REQUEST_CODE.
        CropImage.startPickImageActivity(this);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both stages of the photo flow arrive here, first the picker result and later the cropper
        // result.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            // When reading this Uri needs storage permission, the Uri is saved and cropping waits
            // for onRequestPermissionsResult.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                mCropImageUri = imageUri;
                // requestPermissions exists only from API 23, which is why the method suppresses
                // the NewApi lint check.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                startCropImageActivity(imageUri);
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // A cancelled crop returns neither result code, so the image stays as it was and no
            // message is shown.
            if (resultCode == RESULT_OK) {
                ImageView rotatedImageView = findViewById(R.id.schoolopenimage);
                rotatedImageView.setImageURI(result.getUri());
                Toast.makeText(schooldata.this, "Cropping successful", Toast.LENGTH_LONG).show();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(schooldata.this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Any request code resumes cropping here. A denied request, an empty result array or no
        // saved Uri shows the cancel message instead.
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImageActivity(mCropImageUri);
        } else {
            Toast.makeText(schooldata.this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    private void startCropImageActivity(Uri imageUri) {
        // The cropper shows guidelines and allows multi-touch, and its result returns with
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }
}
