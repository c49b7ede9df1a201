/*
 * Drives a form's photo view through the image picker and the crop screen, in the crop library's
 * CropImage activity. The first test frames part of a two-colour image by dragging the crop frame,
 * then checks both the saved crop and the form's photo view. The second test gives the picker a
 * text file, so cropping fails, the form shows a toast and keeps no photo. Both use Screens.pick
 * to start the crop screen and Screens.back to hand its result to the form.
 */
package cylatec.fakeaadharidcardmaker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

import static cylatec.fakeaadharidcardmaker.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A form's photo through the picker and the crop screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTest {

    private static boolean isBlue(int pixel) {
        // Mirrors Screens.isRed, with the blue channel high and the other two low.
        return Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60;
    }

    @Test
    public void cropKeepsTheFramedRegion() throws Exception {
        // A 200×100 image whose left half (x below 100) is red and whose right half is blue.
        Bitmap halves = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.BLUE);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                halves.setPixel(x, y, Color.RED);
            }
        }
        Activity form = form(R.id.fbi);
        Activity crop = pick(form, R.id.fbiopenimage, file(halves));
        // Relies on the crop screen's image view being the first child of the content's first
        // child.
        ImageView view = (ImageView) ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        RectF image = new RectF(0, 0, 200, 100);
        // The image rectangle is mapped into view coordinates, so touches land on the image's
        // corners however the view scales it.
        view.getImageMatrix().mapRect(image);
        // The frame starts on the whole image; its corner dragged to the middle leaves the red half.
        touch(view, MotionEvent.ACTION_DOWN, image.right, image.bottom);
        touch(view, MotionEvent.ACTION_MOVE, image.centerX(), image.bottom);
        touch(view, MotionEvent.ACTION_UP, image.centerX(), image.bottom);
        // Dragged far right, it stops at the image's edge, over the blue half.
        touch(view, MotionEvent.ACTION_DOWN, image.left + 10, image.top + 10);
        touch(view, MotionEvent.ACTION_MOVE, image.left + 1000, image.top + 10);
        touch(view, MotionEvent.ACTION_UP, image.left + 1000, image.top + 10);
        click(crop, "Crop");
        back(form, crop);

        // The crop screen's result intent carries the URI of the cropped file, which is decoded
        // here.
        Bitmap cropped = BitmapFactory.decodeFile(CropImage.getActivityResult(shadowOf(crop).getResultIntent()).getUri().getPath());
        assertEquals(100, cropped.getWidth(), 1);
        assertEquals(100, cropped.getHeight(), 1);
        // Blue pixels near both far corners show the whole 100×100 frame moved onto the blue half
        // instead of being stretched.
        assertTrue(isBlue(cropped.getPixel(2, 2)) && isBlue(cropped.getPixel(cropped.getWidth() - 3, 97)));
        // The form's photo view shows the crop, not the original picked image.
        assertTrue(isBlue(pixel(form, R.id.fbiopenimage)));
    }

    @Test
    public void unreadableImageFailsTheCrop() throws Exception {
        File text = File.createTempFile("picked", ".txt");
        try (FileWriter out = new FileWriter(text)) {
            out.write("not an image");
        }
        Activity form = form(R.id.fbi);
        Activity crop = pick(form, R.id.fbiopenimage, android.net.Uri.fromFile(text));
        // The crop screen ends at once with the library's error code.
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, shadowOf(crop).getResultCode());
        back(form, crop);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cropping failed: java.io.IOException"));
        // After the failure, the form's photo view has no image.
        assertNull(((ImageView) form.findViewById(R.id.fbiopenimage)).getDrawable());
    }
}
