/*
 * Checks, for every card form, that what is typed into it, and any photo or signature taken
 * through the app's own screens, ends up on the Final_card screen. Each test opens the form from
 * the card menu with Screens.form and fills its fields with type. It then runs the photo and sign
 * helpers, presses the form's done button and asserts on the Final_card that the click started.
 * Photos are solid red, so a red centre pixel on a card's image view shows that the cropped photo
 * was carried across. Signature checks read Glob.bitmap, static state that the latest sign call
 * leaves behind.
 */
package cylatec.fakeaadharidcardmaker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cylatec.fakeaadharidcardmaker.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each card from its form, opened from the card menu, to what Final_card shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsTest {

    @Test
    public void aadhaarFront() throws Exception {
        Activity form = form(R.id.adharcard);
        // type takes id and text pairs, so the arguments must alternate, starting with an id.
        type(form, R.id.aaname, "Asha", R.id.aadob, "1990", R.id.aaidnum, "1234");
        ((RadioButton) form.findViewById(R.id.aafemale)).setChecked(true);
        photo(form, R.id.aaopenimage);
        Final_card card = done(form, R.id.aadone);
        // The expected strings pin Final_card's exact label prefixes and spacing, e.g. "Name : "
        // against "DOB :", and the checked aafemale button becomes "Female".
        shows(card, R.id.name, "Name : Asha", R.id.dobs, "DOB :1990", R.id.idnu, "1234", R.id.gender, "Female");
        // The source photo is one solid colour, so the centre pixel stays red however the card
        // scales it.
        assertTrue(isRed(pixel(card, R.id.aaphoto)));
    }

    @Test
    public void aadhaarBack() throws Exception {
        Activity form = form(R.id.aadharcardback);
        type(form, R.id.aadharback_address, "Pune", R.id.aadharback_cardno, "1111");
        // The back of the card takes no photo, so only the two typed values are checked.
        shows(done(form, R.id.aadharbackdone), R.id.adharbackaddress, "Pune", R.id.adharbackcardno, "1111");
    }

    @Test
    public void passportWithSignature() throws Exception {
        Activity form = form(R.id.passport);
        type(form, R.id.passportsurname, "RAO", R.id.passportno, "K12", R.id.passportgivenname, "ASHA",
                R.id.passportfathername, "RAVI", R.id.passportdob, "1990", R.id.passportbirthplace, "PUNE",
                R.id.passportissueplace, "GOA", R.id.passportissuedate, "2015", R.id.passportexpirydate, "2025");
        photo(form, R.id.passportopenimage);
        sign(form, R.id.passportsignature);
        // sign draws from (10,10) to (200,10), so (100,10) lies on the stroke and its red channel
        // is low, while (100,100) is off the stroke and stays white.
        assertTrue("the stroke is kept", Color.red(Glob.bitmap.getPixel(100, 10)) < 100);
        assertEquals(Color.WHITE, Glob.bitmap.getPixel(100, 100));
        Final_card card = done(form, R.id.passportdone);
        // The given-name view joins given and father's name with a space. "Male" is shown although
        // no sex was set. The bottom line is "P < IND", then RAO, ASHA and RAVI joined by '<',
        // then "<<<<<".
        shows(card, R.id.passportfinalsirname, "RAO", R.id.passportfinalpassportno, "K12", R.id.passportfinalgivename, "ASHA RAVI",
                R.id.passportfinaldob, "1990", R.id.passportfinaldobplace, "PUNE", R.id.passportfinalplaceissue, "GOA",
                R.id.passportfinalissuedate, "2015", R.id.passportfinalexpirydate, "2025", R.id.passportfinalmale, "Male",
                R.id.passportfinalbottom, "P < INDRAO<ASHA<RAVI<<<<<");
        assertTrue(isRed(pixel(card, R.id.passportfinalphoto)));
        // assertSame asks for the very Bitmap object held in Glob.bitmap, so this fails if the
        // card shows an equal copy.
        assertSame(Glob.bitmap, bitmap(card, R.id.passportfinalsignature));
    }

    @Test
    public void panCard() throws Exception {
        Activity form = form(R.id.pancard);
        type(form, R.id.pancardname, "ASHA", R.id.pancarddob, "1990", R.id.pancardaccno, "ABC12");
        photo(form, R.id.pancardopenimage);
        sign(form, R.id.pancardsignature);
        Final_card card = done(form, R.id.pancarddone);
        shows(card, R.id.pancardfinalname, "ASHA", R.id.pancardfinaldob, "1990", R.id.pancardfinalaccno, "ABC12");
        assertTrue(isRed(pixel(card, R.id.pancardfinalimage)));
        // As with the passport, the PAN card must show the identical signature Bitmap from
        // Glob.bitmap.
        assertSame(Glob.bitmap, bitmap(card, R.id.pancardfinalsignature));
    }

    @Test
    public void fbiCard() throws Exception {
        Activity form = form(R.id.fbi);
        type(form, R.id.fbiagentname, "Dana", R.id.fbiidno, "2317");
        photo(form, R.id.fbiopenimage);
        Final_card card = done(form, R.id.fbidone);
        shows(card, R.id.fbifinalagentname, "Dana", R.id.fbifinalidno, "2317");
        assertTrue(isRed(pixel(card, R.id.fbifinalimage)));
    }

    @Test
    public void licenceCard() throws Exception {
        Activity form = form(R.id.licence);
        type(form, R.id.licencename, "Asha", R.id.licencedob, "1990", R.id.licenceaddress, "Pune", R.id.licencemobile, "987",
                R.id.licencecountry, "India", R.id.licenceissue, "2015", R.id.licenceexpiry, "2035");
        photo(form, R.id.licenceopenimage);
        Final_card card = done(form, R.id.licencedone);
        shows(card, R.id.licencefinalname, "Name :Asha", R.id.licencefinaldob, "DOB :1990", R.id.licencefinaladdress, "ADDRESS :Pune",
                R.id.licencefinalmobile, "MOBILE NO :987", R.id.licencefinalcountry, "COUNTRY :India",
                R.id.licencefinalissue, "ISSUE :2015", R.id.licencefinalexpiry, "EXPIRY :2035");
        assertTrue(isRed(pixel(card, R.id.licencefinalimage)));
    }

    @Test
    public void schoolCardWithDateFromPicker() throws Exception {
        Activity form = form(R.id.school);
        type(form, R.id.schoolschoolname, "City", R.id.schoolstudentname, "Ravi", R.id.schoolidno, "42",
                R.id.schoolclass, "5", R.id.schooladdress, "Pune", R.id.schoolmobileno, "987");
        form.findViewById(R.id.schoolcalander).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so (2012, 2, 9) is shown as month 3, day 9, year 2012: "DOB:
        // 3-9-2012 ", with a trailing space.
        picker.updateDate(2012, 2, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        photo(form, R.id.schoolopenimage);
        Final_card card = done(form, R.id.schooldone);
        shows(card, R.id.schoolfinalschoolname, "City", R.id.schoolfinalstudentname, "Ravi", R.id.schoolfinaldob, "DOB: 3-9-2012 ",
                R.id.schoolfinalstd, "STD: 5", R.id.schoolfinalidno, "ID Number: 42", R.id.schoolfinaladdress, "Address: Pune",
                R.id.schoolfinalphon, "Phon: 987");
        assertTrue(isRed(pixel(card, R.id.schoolfinalimage)));
    }

    @Test
    public void voterCard() throws Exception {
        Activity form = form(R.id.newvoting);
        type(form, R.id.votingid, "ABC1", R.id.votingelector, "Asha", R.id.votingfather, "Ravi", R.id.votingdob, "1990");
        ((RadioButton) form.findViewById(R.id.votingfemale)).setChecked(true);
        photo(form, R.id.votingopenimage);
        Final_card card = done(form, R.id.votingdone);
        shows(card, R.id.votingfinalidno, "ABC1", R.id.votingfinalelectornm, "Asha", R.id.votingfinalfathernm, "Ravi",
                R.id.votingfinaldob, "1990", R.id.votingfinalsex, "Female");
        assertTrue(isRed(pixel(card, R.id.votingfinalimage)));
    }

    @Test
    public void collegeCard() throws Exception {
        Activity form = form(R.id.collage);
        type(form, R.id.collagename, "Arts", R.id.collagestudent, "Asha", R.id.collagedob, "1999",
                R.id.collageidno, "7", R.id.collageaddress, "Pune", R.id.collagephone, "987");
        photo(form, R.id.collageopenimage);
        Final_card card = done(form, R.id.collagedone);
        shows(card, R.id.collagefinalclgname, "Arts", R.id.collagefinalname, "Asha", R.id.collagefinaldob, "DOB: 1999",
                R.id.collagefinalidno, "ID Number: 7", R.id.collagefinaladdress, "Address: Pune", R.id.collagefinalphone, "Phon: 987");
        assertTrue(isRed(pixel(card, R.id.collagefinalimage)));
    }

    @Test
    public void creditCard() throws Exception {
        Activity form = form(R.id.creadite);
        type(form, R.id.creditbank, "Bank", R.id.creditname, "Asha", R.id.creditcardno, "4111", R.id.creditissue, "01/20",
                R.id.creditexpiry, "01/30");
        // The credit card form has no photo, so its values are checked unchanged and with no
        // labels.
        shows(done(form, R.id.creditdone), R.id.creditefinalbanknm, "Bank", R.id.creditefinalnm, "Asha",
                R.id.creditefinalcardno, "4111", R.id.creditefinalissuedt, "01/20", R.id.creditefinalexpirydt, "01/30");
    }

    @Test
    public void inmateCard() throws Exception {
        Activity form = form(R.id.inmate);
        type(form, R.id.inmateauthority, "State", R.id.inmateprison, "Central", R.id.inmatecharge, "Theft",
                R.id.inmatefirstname, "John", R.id.inmateid, "99", R.id.inmatelastname, "Doe");
        shows(done(form, R.id.inmatedone), R.id.inmatefinalauthority, "State", R.id.inmatefinalprisonnm, "Central",
                R.id.inmatefinalcriminalcharge, "Theft", R.id.inmatefinalfrstnm, "John", R.id.inmatefinalidno, "99",
                R.id.inmatefinallstnm, "Doe");
    }

    @Test
    public void movieTicket() throws Exception {
        Activity form = form(R.id.movie);
        type(form, R.id.movietheatre, "Plaza", R.id.moviename, "Film", R.id.movietime, "6 PM", R.id.moviedate, "1/1",
                R.id.movieprice, "200", R.id.moviehall, "3", R.id.moviepurchase, "31/12");
        // The card wraps the price as "Rs." + price + "/-" and the hall as "Hall No." + hall.
        shows(done(form, R.id.moviedone), R.id.moviefinalthernm, "Plaza", R.id.moviefinalmovienm, "Film",
                R.id.moviefinalshowtime, "6 PM", R.id.moviefinalshowdate, "1/1", R.id.moviefinalrs, "Rs.200/-",
                R.id.moviefinalhallno, "Hall No.3", R.id.moviefinalpurchdt, "31/12");
    }

    /** Fills every EditText of a form but the `skip`th (none when it is negative). */
    private static void fillAllBut(View view, int[] skip) {
        // skip[0] is decremented at every EditText, in depth-first order, so the one that finds it
        // at zero stays empty. With {1}, the first field is filled and the second is skipped. With
        // {-1}, the count never reaches zero and every field is filled.
        if (view instanceof EditText && skip[0]-- != 0) {
            ((EditText) view).setText("x");
        }
        // The instanceof test in the loop condition stops the recursion at views that are not
        // groups. The single-element array lets every level of the recursion share one counter.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fillAllBut(((ViewGroup) view).getChildAt(i), skip);
        }
    }

    @Test
    public void formsRefuseAnEmptyFieldOrPhotoAndAnotherRequestCode() throws Exception {
        // Each row holds the menu id, the done button, the photo view and the signature view,
        // where 0 means the form has no photo or no signature.
        int[][] forms = {{R.id.adharcard, R.id.aadone, R.id.aaopenimage, 0}, {R.id.aadharcardback, R.id.aadharbackdone, 0, 0},
                {R.id.passport, R.id.passportdone, R.id.passportopenimage, R.id.passportsignature},
                {R.id.pancard, R.id.pancarddone, R.id.pancardopenimage, R.id.pancardsignature},
                {R.id.fbi, R.id.fbidone, R.id.fbiopenimage, 0}, {R.id.licence, R.id.licencedone, R.id.licenceopenimage, 0},
                {R.id.school, R.id.schooldone, R.id.schoolopenimage, 0}, {R.id.newvoting, R.id.votingdone, R.id.votingopenimage, 0},
                {R.id.collage, R.id.collagedone, R.id.collageopenimage, 0}, {R.id.creadite, R.id.creditdone, 0, 0},
                {R.id.inmate, R.id.inmatedone, 0, 0}, {R.id.movie, R.id.moviedone, 0, 0}};
        for (int[] f : forms) {
            Activity form = form(f[0]);
            // Leaves only the second EditText of the whole window empty, so each form must reject
            // a single missing field.
            fillAllBut(form.findViewById(android.R.id.content), new int[] {1});
            if (f[2] != 0) {
                photo(form, f[2]);
            }
            if (f[3] != 0) {
                sign(form, f[3]);
            }
            // Clears earlier toasts and started screens, so the asserts below see only what this
            // click caused.
            ShadowToast.reset();
            shadowOf(form).clearNextStartedActivities();
            form.findViewById(f[1]).performClick();
            // The exact toast text, spelling included, that every form gives when refusing.
            assertEquals("plaese fill all data", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(form).getNextStartedActivity());
        }

        // Every field is filled here but no photo is picked, and the FBI form must still refuse.
        Activity noPhoto = form(R.id.fbi);
        type(noPhoto, R.id.fbiagentname, "Dana", R.id.fbiidno, "1");
        ShadowToast.reset();
        noPhoto.findViewById(R.id.fbidone).performClick();
        assertEquals("plaese fill all data", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noPhoto).getNextStartedActivity());

        // The menu would start inmatedata with request 11, its position in the menu. Under request
        // 7, even a full form must do nothing: no toast and no next screen.
        Activity otherCode = Robolectric.buildActivity(inmatedata.class, new Intent().putExtra("request", 7)).setup().get();
        fillAllBut(otherCode.findViewById(android.R.id.content), new int[] {-1});
        ShadowToast.reset();
        otherCode.findViewById(R.id.inmatedone).performClick();
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(otherCode).getNextStartedActivity());
    }
}
