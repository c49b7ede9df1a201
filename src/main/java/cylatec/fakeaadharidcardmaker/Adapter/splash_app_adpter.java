/*
 * Supplies list rows from an ArrayList of splash_app_module entries in the same way as the exit
 * list, with two additions: a shuffle that reorders the shared list in place and a name that
 * scrolls as a marquee. shuffle() does not notify the host view, so a caller must ask the widget
 * to rebind before the new order shows.
 */
package cylatec.fakeaadharidcardmaker.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import cylatec.fakeaadharidcardmaker.Module.splash_app_module;
import cylatec.fakeaadharidcardmaker.R;

public class splash_app_adpter extends BaseAdapter {
    private Context context;
    int splsh_app;
    ArrayList<splash_app_module> splash_apps;

    public splash_app_adpter(Context context, int splsh_app, ArrayList<splash_app_module> splash_apps)
    {
        this.context = context;
        this.splsh_app = splsh_app;
        this.splash_apps = splash_apps;
    }
    public void shuffle()
    {
        // Seeding with the current time gives a new order on each call, and the caller's own list
        // is reordered too because the adapter holds the same ArrayList.
        Collections.shuffle(this.splash_apps, new Random(System.currentTimeMillis()));
    }
    @Override
    public int getCount() {
        return splash_apps.size();
    }

    @Override
    public Object getItem(int i) {
        return splash_apps.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids follow position, so after shuffle() the same id points to a different entry.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        LayoutInflater inflaters = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A reused row keeps its earlier marquee settings, and the code below rebinds it with this
        // position's image and name.
        if (view == null) {
            view = inflaters.inflate(R.layout.splash_app, null);
        }
        ImageView splshimglogo = view.findViewById(R.id.splshimglogo);
        TextView splshtxtname = view.findViewById(R.id.splshtxtname);
        // The entry's image int is used as a drawable resource id and decoded again on every bind.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(),
                splash_apps.get(i).getSplsh_app_img());
            splshtxtname.setText(splash_apps.get(i).getSplsh_app_name());
        splshimglogo.setImageBitmap(bmp);

        // A marquee only scrolls when the text is single-line and the view is selected, so all
        // three calls are made on every bind.
        splshtxtname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        splshtxtname.setSingleLine(true);
        splshtxtname.setSelected(true);
        return view;

    }
}
