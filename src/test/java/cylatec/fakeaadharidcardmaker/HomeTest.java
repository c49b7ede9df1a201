/*
 * Checks the screens around the card forms: the home screen's start button, its grid of store
 * links, and the back press that opens BackActivity. It also checks that the card menu starts each
 * form with a "request" of 1 to 12 in menu order and a fixed "msg". BackActivity's grid, its exit
 * dialog's buttons and the dialog's banner are checked online and offline. Each test builds its
 * screens fresh through Robolectric and reads started intents from the shadows.
 */
package cylatec.fakeaadharidcardmaker;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cylatec.fakeaadharidcardmaker.Module.exit_app_module;
import cylatec.fakeaadharidcardmaker.Module.splash_app_module;

import static cylatec.fakeaadharidcardmaker.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeOpensMenuStoreLinkAndExitScreen() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.start).performClick();
        // next checks that the start button's intent targets Card_list, then launches it.
        next(home, Card_list.class);

        GridView grid = home.findViewById(R.id.splash_app);
        // Item 5 is taken both as data and as a rendered cell, so the name shown must match the
        // module's name.
        splash_app_module app = (splash_app_module) grid.getAdapter().getItem(5);
        TextView title = grid.getAdapter().getView(5, null, grid).findViewById(R.id.splshtxtname);
        assertEquals(app.getSplsh_app_name(), title.getText().toString());
        grid.performItemClick(null, 5, 5);
        // A tap on a grid cell starts an intent whose data is that item's link.
        assertEquals(app.getApplink(), shadowOf(home).getNextStartedActivity().getDataString());

        // Back on the home screen does not just close it; it starts BackActivity.
        home.onBackPressed();
        next(home, BackActivity.class);
    }

    @Test
    public void menuOpensEachFormWithItsRequestAndMsg() throws Exception {
        Object[][] cards = {{R.id.adharcard, personal_data.class, "personaldata1"},
                {R.id.aadharcardback, aadharcard_back.class, "aadharcard_back1"}, {R.id.passport, passportdata.class, "passportdata1"},
                {R.id.pancard, pancarddata.class, "pancarddata1"}, {R.id.fbi, fbidata.class, "fbidata1"},
                {R.id.licence, licencedata.class, "licencedata1"}, {R.id.school, schooldata.class, "schooldata1"},
                {R.id.newvoting, newvotingdata.class, "newvotingdata1"}, {R.id.collage, collagedata.class, "collagedata1"},
                {R.id.creadite, creaditedata.class, "creaditedata1"}, {R.id.inmate, inmatedata.class, "inmatedata1"},
                {R.id.movie, moviedata.class, "moviedata1"}};
        Card_list menu = Robolectric.buildActivity(Card_list.class).setup().get();
        for (int i = 0; i < cards.length; i++) {
            menu.findViewById((Integer) cards[i][0]).performClick();
            Intent form = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) cards[i][1]).getName(), form.getComponent().getClassName());
            // Requests number the forms from 1 in the order of this table, matching the menu.
            assertEquals(i + 1, form.getIntExtra("request", 0));
            assertEquals(cards[i][2], form.getStringExtra("msg"));
            // Launching each form from its intent shows it can be created from the menu's extras.
            Screens.start(form);
        }
    }

    @Test
    public void exitScreenOpensStoreLinksAndItsDialogGoesHomeOrRates() throws Exception {
        BackActivity exit = Robolectric.buildActivity(BackActivity.class).setup().get();
        GridView grid = exit.findViewById(R.id.exit_app);
        // The exit grid holds 23 apps, so 22 is the last one.
        assertEquals(23, grid.getCount());
        grid.performItemClick(null, 22, 22);
        assertEquals(((exit_app_module) grid.getAdapter().getItem(22)).getExitapplink(),
                shadowOf(exit).getNextStartedActivity().getDataString());

        exit.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the default network present, the dialog's banner is visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.adView).getVisibility());
        dialog.findViewById(R.id.btn_rate).performClick();
        // The rate button opens Glob.app_link rather than a grid item's link.
        assertEquals(Glob.app_link, shadowOf(exit).getNextStartedActivity().getDataString());

        exit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        // The no button goes back to MainActivity and finishes the exit screen.
        next(exit, MainActivity.class);
        assertEquals(true, exit.isFinishing());
    }

    @Test
    public void bannersHideOffline() throws Exception {
        BackActivity exit = Robolectric.buildActivity(BackActivity.class).setup().get();
        // A null active network is read as offline, so the banner of the next dialog is GONE.
        shadowOf(exit.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        exit.onBackPressed();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.adView).getVisibility());
    }
}
