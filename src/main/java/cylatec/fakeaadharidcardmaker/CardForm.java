package cylatec.fakeaadharidcardmaker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Base of the card forms. A photo is picked and cropped as in schooldata and shown in the image
 * view that was tapped; the passport and PAN forms take a signature here too.
 */
public class CardForm extends AppCompatActivity {

    static final int SIGNATURE_REQUEST = 1;
    private ImageView target;
    private Uri mCropImageUri;

    /**
     * Puts the text of each field (a view id, then its extra's key) in the intent, and tells whether
     * every field is filled.
     */
    boolean putFields(Intent intent, Object... idsAndKeys) {
        boolean filled = true;
        for (int i = 0; i < idsAndKeys.length; i += 2) {
            TextView field = findViewById((Integer) idsAndKeys[i]);
            intent.putExtra((String) idsAndKeys[i + 1], field.getText().toString());
            filled &= field.length() > 0;
        }
        return filled;
    }

    public void onSelectImageClick(View view) {
        target = (ImageView) view;
        CropImage.startPickImageActivity(this);
    }

    /**
     * SignatureActivity keeps the drawing in Glob.bitmap; it is shown in the tapped view on return.
     */
    public void onSignatureClick(View view) {
        target = (ImageView) view;
        startActivityForResult(new Intent(this, SignatureActivity.class), SIGNATURE_REQUEST);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == SIGNATURE_REQUEST && resultCode == RESULT_OK) {
            target.setImageBitmap(Glob.bitmap);
        }
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                startCropImageActivity(imageUri);
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                target.setImageURI(result.getUri());
                Toast.makeText(this, "Cropping successful", Toast.LENGTH_LONG).show();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImageActivity(mCropImageUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }
}
