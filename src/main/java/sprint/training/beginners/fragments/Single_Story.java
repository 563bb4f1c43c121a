/*
 * Shows one story. It reads the id, title and HTML content that the previous screen put in the
 * navigation controller's arguments, then renders the content in a WebView with a stylesheet
 * chosen by screen size. It also offers a favorite toggle and a plain-text share. The favorite
 * state lives only in the fav table, keyed by the story id. checkIfAlreadyLiked both answers
 * whether the id is saved and paints the icon to match, and the toggle consults it before deleting
 * or inserting.
 */
package sprint.training.beginners.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

import net.steamcrafted.materialiconlib.MaterialIconView;

import sprint.training.beginners.R;
import sprint.training.beginners.adapter.FavAdapter;
import sprint.training.beginners.model.AppDatabase;
import sprint.training.beginners.model.fav;
import sprint.training.beginners.model.fav_Table;

public class Single_Story extends AndroidFragment {
    View view;
    Context context;
    /**
     * Holds the story id as the string it was received. onCreateContentView parses it with
     * Integer.parseInt, so it must be a decimal integer.
     */
    public String number;

    FavAdapter adapter;


    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_single__story, container, false);

        final MaterialIconView fav = view.findViewById(R.id.fav);
        final TextView storyTitleTV = view.findViewById(R.id.storyTitleTV);
        final FloatingActionButton fab = view.findViewById(R.id.fab);

        final WebView desc = view.findViewById(R.id.webview);

        FlowManager.getDatabase(AppDatabase.class);
        final String position = getNavigationController().getArguments().getString("position");
        number = position;
        final String title = getNavigationController().getArguments().getString("title");
        final String content = getNavigationController().getArguments().getString("content");
        // Html.fromHtml strips the markup, so the share action sends the story text without HTML
        // tags.
        final String plain = Html.fromHtml(content).toString();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Inches come from pixels divided by dots per inch. For example, 1080 px at 400 dpi by
        // 1920 px at 400 dpi gives 2.7 by 4.8 inches, a diagonal of about 5.5, which takes the
        // style.css branch.
        float yInches = dm.heightPixels / dm.ydpi;
        float xInches = dm.widthPixels / dm.xdpi;
        double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);
        if (diagonalInches >= 6.5) {
            // 6.5inch device or bigger
            if (content != null) {

                // Runs 300 ms later on this thread's looper, after onCreateContentView has
                // returned the view.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        desc.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><LINK href=\"style2.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>" + content + "</body></HTML>", "text/html", "utf-8", null);
                    }
                }, 300);

            }

        } else {
            if (content != null) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        desc.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><LINK href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>" + content + "</body></HTML>", "text/html", "utf-8", null);
                    }
                }, 300);

            }
        }

        storyTitleTV.setText(title);
        // Called once up front only to paint the icon in the state stored for this id.
        checkIfAlreadyLiked(Integer.parseInt(position));

        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter = new FavAdapter();
                // The database is checked again on each tap instead of keeping a flag, so the
                // toggle follows whatever is stored at that moment.
                if (checkIfAlreadyLiked(Integer.parseInt(position))) {
                    SQLite.delete(fav.class).where(fav_Table.id.eq(Integer.parseInt(position))).execute();
                    fav.setColor(getActivity().getResources().getColor(R.color.bookmarkBlue));

                    Snackbar.make(getRootLayout(), "Removed From Favorites", Snackbar.LENGTH_LONG).show();
                } else {
                    addToFavourites(Integer.parseInt(position), title, content);
                    fav.setColor(getActivity().getResources().getColor(R.color.bookmark));
                }
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_SUBJECT, title);
                share.putExtra(Intent.EXTRA_TEXT, plain);
                share.setType("text/plain");
                startActivity(share);
            }
        });
        return view;
    }

    /**
     * Inserts a new fav row keyed by the story id. The tap handler checks checkIfAlreadyLiked
     * first, so it only calls this for an id that is not yet stored.
     */
    public void addToFavourites(int id, String title, String content) {
        fav fav = new fav();
        fav.setId(id);
        fav.setTitle(title);
        fav.setContent(content);
        FlowManager.getModelAdapter(fav.class).insert(fav);
        Snackbar.make(getRootLayout(), "Added to Favorites", Snackbar.LENGTH_LONG).show();
    }

    /**
     * Queries the fav rows whose id equals the given id. One or more means saved and paints the
     * icon in bookmark, otherwise bookmarkBlue. view must already be inflated, since the icon is
     * found through it.
     */
    public boolean checkIfAlreadyLiked(int id) {
        MaterialIconView fav = view.findViewById(R.id.fav);
        List<fav> favorite = SQLite.select().from(fav.class).where(fav_Table.id.eq(id)).queryList();
        if (favorite.size() > 0) {
            fav.setColor(getActivity().getResources().getColor(R.color.bookmark));
            return true;
        } else {
            fav.setColor(getActivity().getResources().getColor(R.color.bookmarkBlue));
            return false;
        }
    }
}
