/*
 * Builds the searchable story list. It loads a banner ad, styles the search box, reads every data
 * row from the database into a fresh list and wraps that list in storiesListAdapter. Each change
 * of search text is passed to the adapter's filter, which narrows the rows by title. search() runs
 * before initView() creates the adapter. This works because the listener reads the adapter field
 * only when the text changes, after initView has set it.
 */
package sprint.training.beginners.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import sprint.training.beginners.R;
import sprint.training.beginners.adapter.storiesListAdapter;
import sprint.training.beginners.model.data;

public class stories_list extends AndroidFragment {
    View view;
    FragmentNavigationController fragmentNavigationController;
    private RecyclerView recyclerView;
    private storiesListAdapter adapter;
    private List<data> titleModel;
    private AdView publisherAdView2;

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_stories_list, container, false);
        final SearchView search = view.findViewById(R.id.searchList);
        publisherAdView2 = view.findViewById(R.id.publisherAdView2);

        AdRequest adRequest = new AdRequest.Builder().build();
        publisherAdView2.loadAd(adRequest);
        search.setBackground(getResources().getDrawable(R.drawable.search_background));
        EditText searchEditText = search.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.white));
        search.setFocusable(false);

        search(search);
        initView();
        return view;
    }

    private void search(SearchView search) {
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change of text starts a new filter run. Filter does the matching off the UI
                // thread and posts the results back.
                adapter.getFilter().filter(newText);
                return true;
            }
        });
    }

    private void initView() {
        recyclerView = view.findViewById(R.id.titleRec);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity().getApplication());
        recyclerView.setLayoutManager(manager);
        titleModel = new ArrayList<>();
        // loadData fills titleModel before the adapter is built. The adapter keeps this same list
        // as its full, unfiltered source.
        loadData();
        adapter = new storiesListAdapter(titleModel, getActivity(), getNavigationController());
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        List<data> storyData = SQLite.select().from(data.class).queryList();
        for (int i = 0; i < storyData.size(); i++) {
            // Each row is copied into a new data object that carries only id, title and content,
            // the three fields the adapter sends on.
            data story = new data();
            story.setId(storyData.get(i).getId());
            story.setTitle(storyData.get(i).getTitle());
            story.setContent(storyData.get(i).getContent());
            titleModel.add(story);
        }
    }
}
