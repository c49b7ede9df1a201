/*
 * Holds static strings and one Bitmap slot shared across the app's activities. It holds this app's
 * name and store link, title and link pairs for the listings BackActivity shows in its grid, a
 * folder name, and three short tag strings. Every field is public static and not final, so any
 * class can reassign one and every other reader in the same process sees the new value. Nothing is
 * saved, so all of it returns to these initial values when the process restarts.
 */
package cylatec.fakeaadharidcardmaker;

import android.graphics.Bitmap;

public class Glob {

    public static String app_name = "Fake Id Card Maker";
    /**
     * BackActivity's rate button opens this link with an ACTION_VIEW intent.
     */
    public static String app_link = "https://play.google.com/store/apps/details?id=com.example.fakeaadharidcardmaker&hl=en";

    /**
     * Each field ending in app is a display title, and the field after it is that listing's link.
     * BackActivity passes them to exit_app_module in that title-then-link order, together with a
     * drawable.
     */
    public static String facesnapapp = "Face Snap Effect";
    public static String facesnap = "https://play.google.com/store/apps/details?id=com.example.facesnapeffectphotoeditor&hl=en";

    public static String echoapp = "Best Echo Magic Mirror Effect";
    public static String echo = "https://play.google.com/store/apps/details?id=com.example.bestechomagicmirroreffect&hl=en";

    public static String ladakhapp = "Ladakh Photo Frame";
    public static String ladakh = "https://play.google.com/store/apps/details?id=com.example.ladakhphotoframe&hl=en";

    public static String snackapp = "Snack & Ant On Screen";
    public static String snack = "https://play.google.com/store/apps/details?id=com.example.snakenantonscreen&hl=en";

    public static String threedapp = "3D Water Effect";
    public static String threed = "https://play.google.com/store/apps/details?id=com.example.watereffectphotoeditor&hl=en";

    public static String waterrefleactionapp = "Water Reflection Photo Frame";
    public static String waterreflaction = "https://play.google.com/store/apps/details?id=com.example.waterreflectionphotoeditor&hl=en";

    public static String blurbgapp = "Blur Background Effect";
    public static String blurbg = "https://play.google.com/store/apps/details?id=com.example.blurbackground&hl=en";

    public static String natureapp = "Nature Photo Frame 2017";
    public static String nature = "https://play.google.com/store/apps/details?id=com.example.naturephotoframe&hl=en";

    public static String fakeidcardapp = "Fake Id Card Maker";
    public static String fakeid = "https://play.google.com/store/apps/details?id=com.example.fakeaadharidcardmaker&hl=en";

    public static String photooverlayapp = "photo overlay art photo editor fx";
    public static String overlay = "https://play.google.com/store/apps/details?id=com.example.photooverlayphotoeditorfx&hl=en";

    public static String dslrapp = "DSLR Camera Ultra HD";
    public static String dslr = "https://play.google.com/store/apps/details?id=com.example.dslrcameraultrahdeffect&hl=en";

    public static String bitcoinapp = "Bitcoin Reward Tips";
    public static String bitcoin = "https://play.google.com/store/apps/details?id=com.example.bitcoinrewardtips&hl=en";

    public static String pickawordapp = "Pick A Word";
    public static String pickaword = "https://play.google.com/store/apps/details?id=com.example.pickaword&hl=en";

    public static String royalcarapp = "Royal Car Photo Frame";
    public static String royalcar = "https://play.google.com/store/apps/details?id=com.example.royalcarphotoeditor&hl=en";

    public static String mpcutterapp = "Easy Mp3 cutter ringtone maker";
    public static String mpcutter = "https://play.google.com/store/apps/details?id=com.example.mp3cutter&hl=en";

    public static String wallpaperapp = "Wallpaper For iphone 10";
    public static String wallpaper = "https://play.google.com/store/apps/details?id=com.example.WallpaperForiphone10&hl=en";

    public static String preweddingapp = "PreWedding Photo Frame";
    public static String wedding = "https://play.google.com/store/apps/details?id=com.example.preweddingphotoframe&hl=en";

    public static String ganeshapp = "Ganesh photo frame 2017";
    public static String ganesh = "https://play.google.com/store/apps/details?id=com.example.ganeshphotoframe&hl=en";

    public static String calendarapp = "Photo Calendar Maker 2018 : Photo Calendar Frame";
    public static String calendar = "https://play.google.com/store/apps/details?id=com.example.photocalendarmaker2018new&hl=en";

    public static String birthdayapp = "Birthday Song With Name";
    public static String birthday = "https://play.google.com/store/apps/details?id=com.example.birthdaysongwithname&hl=en";

    public static String bokehapp = "Real Bokeh Effect Magic Filter Photo Editor";
    public static String bokeh = "https://play.google.com/store/apps/details?id=com.example.bokehphotoeffects&hl=en";

    public static String videomakerapp = "Photo Video Movie Maker With Music Effect";
    public static String videomaker = "https://play.google.com/store/apps/details?id=com.example.phototomusicvideomaker&hl=en";

    public static String cubeapp = "3D Cube Photo Frame Photo Editor";
    public static String cube = "https://play.google.com/store/apps/details?id=com.example.threedcubephotoeffectphotolabeditor&hl=en";

    public static String mosaicapp = "Mosaic Photo Creator Collage Effect Maker";
    public static String mosaic = "https://play.google.com/store/apps/details?id=com.example.mosaicphotoeffectcollagemaker&hl=en";



    /**
     * A plain constant string. No code in these classes reads it.
     */
    public static String Edit_Folder_name = "Fake ID Card Maker";


    /**
     * Null until some class assigns it. The static field keeps the referenced image reachable
     * until it is reassigned or the process ends.
     */
    public static Bitmap bitmap;

    /**
     * Short tag strings whose values are the lowercase forms of their field names, for example
     * pancard holds "pancard".
     */
    public static String Main = "main";
    public static String passport="passport";
    public static String pancard = "pancard";
}
