/*
 * Supplies list rows built from an ArrayList of exit_app_module entries, each showing a decoded
 * image next to a name. The adapter keeps the caller's list by reference, so the list's size and
 * order at bind time decide what appears. getView reuses a row the widget passes back when there
 * is one, and inflates the exit_app layout only when there is not.
 */
package cylatec.fakeaadharidcardmaker.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cylatec.fakeaadharidcardmaker.Module.exit_app_module;
import cylatec.fakeaadharidcardmaker.R;

public class exit_app_adpter extends BaseAdapter{
    private Context context;
    int exit_app;
    ArrayList<exit_app_module> exit_apps;
    public exit_app_adpter(Context context, int exit_app, ArrayList<exit_app_module> exit_apps)
    {
        this.context = context;
        this.exit_app = exit_app;
        this.exit_apps = exit_apps;
    }
    @Override
    public int getCount() {
        return exit_apps.size();
    }

    @Override
    public Object getItem(int i) {
        return exit_apps.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id stays tied to one entry only while the list
        // order is unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // The inflater is fetched on every bind but is only used when no recycled row is passed
        // in.
        LayoutInflater inflaters = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            view = inflaters.inflate(R.layout.exit_app, null);
        }

        ImageView exitimglogo = view.findViewById(R.id.exitimglogo);
        TextView exittxtname = view.findViewById(R.id.exittxtname);
        // The entry's image int is treated as a drawable resource id and decoded to a full Bitmap
        // on every bind, recycled rows included.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(),
                exit_apps.get(i).getExit_app_img());
        exittxtname.setText(exit_apps.get(i).getExit_app_name());
        exitimglogo.setImageBitmap(bmp);

        return view;
    }
}
