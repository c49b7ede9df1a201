/*
 * Saves a finished Aadhaar back card and shares it, checking the saved file against what
 * Final_card shows. Saving writes a JPEG into the Glob.Edit_Folder_name folder on external storage
 * and records its path in Final_card.imagePath. That path is what ShareActivity sends. When the
 * folder cannot be made, the save fails with a toast and no share screen opens.
 */
package cylatec.fakeaadharidcardmaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static cylatec.fakeaadharidcardmaker.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {

    @Test
    public void savedCardIsAJpegThatShareSends() throws Exception {
        Activity form = form(R.id.aadharcardback);
        type(form, R.id.aadharback_address, "12 Park Road", R.id.aadharback_cardno, "1111 2222 3333");
        Final_card card = done(form, R.id.aadharbackdone);
        card.findViewById(R.id.save).performClick();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());

        File saved = new File(Final_card.imagePath);
        // The file lies directly in the app's folder on external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name), saved.getParentFile());
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        View frame = card.findViewById(R.id.saveshare);
        // The JPEG has the size of the saveshare view, the part of the screen that is saved.
        assertEquals(frame.getWidth(), jpeg.getWidth());
        assertEquals(frame.getHeight(), jpeg.getHeight());
        int dark = 0;
        for (int x = 0; x < jpeg.getWidth(); x += 2) {
            for (int y = 0; y < jpeg.getHeight(); y += 2) {
                int shown = Final_card.finalcardimage.getPixel(x, y), kept = jpeg.getPixel(x, y);
                // JPEG is lossy, so every second pixel is compared with a tolerance of 120 over
                // the red and blue channels against Final_card.finalcardimage.
                assertTrue(Math.abs(Color.red(shown) - Color.red(kept)) + Math.abs(Color.blue(shown) - Color.blue(kept)) < 120);
                dark += Color.red(kept) < 100 ? 1 : 0;
            }
        }
        // More than 50 dark samples show that the card's text was saved, not just its background.
        assertTrue("the card's text is saved", dark > 50);

        // A successful save goes on to start ShareActivity.
        ShareActivity share = next(card, ShareActivity.class);
        share.findViewById(R.id.share).performClick();
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The share intent streams the same saved file as a file URI.
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void failedSaveOpensNoShareScreen() throws Exception {
        // A plain file with the folder's name occupies its place, and this is what makes the save
        // below fail.
        assertTrue(new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name).createNewFile());
        Activity form = form(R.id.aadharcardback);
        type(form, R.id.aadharback_address, "12 Park Road", R.id.aadharback_cardno, "1111 2222 3333");
        Final_card card = done(form, R.id.aadharbackdone);
        card.findViewById(R.id.save).performClick();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(card).getNextStartedActivity());
    }
}
