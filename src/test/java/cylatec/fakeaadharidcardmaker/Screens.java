/*
 * Static helpers, with no state of their own, that drive the app's screens the way a user would,
 * under Robolectric. Most of them read started intents from a screen's shadow and launch them with
 * start, so each screen can be reached only from the one that starts it. Photos and signatures
 * take two steps: pick or sign starts the other screen, and back hands its result to the form.
 * click finds buttons by their visible text, so photo and sign rely on the crop screen showing
 * "Crop" and the signature screen showing "Done".
 */
package cylatec.fakeaadharidcardmaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens as a user does, under Robolectric. */
final class Screens {

    static Activity start(Intent intent) throws Exception {
        // The class is resolved from the intent's explicit component, and the intent is passed on
        // so that its extras reach the screen when it is created.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity's lifecycle through to a resumed, visible screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the screen that `from` has just started, after checking that it is `cls`. */
    static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        // Taking the intent removes it from the shadow's queue, so each call gets the next started
        // screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return cls.cast(start(intent));
    }

    /** The form that the card menu opens for a card. */
    static Activity form(int card) throws Exception {
        // A new card menu is built on every call, so no form shares a menu with another.
        Activity menu = Robolectric.buildActivity(Card_list.class).setup().get();
        menu.findViewById(card).performClick();
        return start(shadowOf(menu).getNextStartedActivity());
    }

    static void type(Activity activity, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) activity.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void shows(Activity activity, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            // Pairs are id and expected text, compared as exact strings.
            assertEquals(idsAndTexts[i + 1], text(activity, (Integer) idsAndTexts[i]));
        }
    }

    static Final_card done(Activity form, int done) throws Exception {
        form.findViewById(done).performClick();
        return next(form, Final_card.class);
    }

    static Bitmap bitmap(Activity activity, int imageId) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(imageId)).getDrawable()).getBitmap();
    }

    static int pixel(Activity activity, int imageId) {
        Bitmap bitmap = bitmap(activity, imageId);
        // For the 40×40 photo this is pixel (20, 20).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static boolean isRed(int pixel) {
        return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
    }

    static Uri file(Bitmap bitmap) throws Exception {
        // The image is saved as PNG in the app's cache, which is lossless, so the screens read
        // back exact colours.
        File file = File.createTempFile("picked", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps a form's photo view, picks `picked` and starts the crop screen. */
    static Activity pick(Activity form, int photo, Uri picked) throws Exception {
        form.findViewById(photo).performClick();
        // The photo view must ask for any image through a GET_CONTENT intent.
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        assertEquals("image/*", chooser.getType());
        // Answering the picker with OK and the picked URI makes the form start the crop screen for
        // a result, which is launched here.
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        return start(shadowOf(form).getNextStartedActivityForResult().intent);
    }

    /** Taps the control that shows `text`. */
    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is tapped, and an IndexOutOfBoundsException follows if no view shows the
        // text.
        found.get(0).performClick();
    }

    /** Hands what `screen` has finished with back to the form that started it. */
    static void back(Activity form, Activity screen) {
        // The screen's own intent is given as the request, so the shadow can pair the result with
        // the request code the form used.
        shadowOf(form).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** A red photo through the picker and the crop screen, its frame untouched. */
    static void photo(Activity form, int photo) throws Exception {
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Activity crop = pick(form, photo, file(red));
        click(crop, "Crop");
        back(form, crop);
    }

    /** A stroke drawn on the signature screen, kept with Done. */
    static void sign(Activity form, int signature) throws Exception {
        form.findViewById(signature).performClick();
        Activity screen = start(shadowOf(form).getNextStartedActivityForResult().intent);
        View pad = screen.findViewById(R.id.signature);
        touch(pad, MotionEvent.ACTION_DOWN, 10, 10);
        // The stroke runs horizontally from (10,10) to (200,10) in the pad's coordinates.
        touch(pad, MotionEvent.ACTION_MOVE, 200, 10);
        touch(pad, MotionEvent.ACTION_UP, 200, 10);
        click(screen, "Done");
        back(form, screen);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
