/*
 * Lists the stories saved as favorites. It reads every fav row from the database, copies each into
 * a fresh list, and hands that list and the navigation controller to FavAdapter. A "no favorites"
 * text stays visible unless the loaded list has at least one entry. The list is rebuilt from the
 * database each time the content view is created.
 */
package sprint.training.beginners.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import sprint.training.beginners.R;
import sprint.training.beginners.adapter.FavAdapter;
import sprint.training.beginners.model.fav;

public class Fav_Fragment extends AndroidFragment {
    View view;
    FragmentNavigationController fragmentNavigationController = null;
    private RecyclerView recyclerView;
    private FavAdapter adapter;
    boolean isCat = true;
    private List<fav> titlesModel;
    private TextView noFav;


    @Nullable
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fav_, container, false);
        noFav = view.findViewById(R.id.noFav);
        isCat = true;
        initView();
        // initView has already loaded the data synchronously by this point, so the check sees the
        // final list. With zero favorites, noFav stays shown.
        if (titlesModel != null && !titlesModel.isEmpty()) {
            noFav.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    private void initView() {
        recyclerView = view.findViewById(R.id.favTitleRec);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplication());
        recyclerView.setLayoutManager(layoutManager);
        titlesModel = new ArrayList<>();
        loadData();
    }

    private void loadData() {
        List<fav> favs = SQLite.select().from(fav.class).queryList();
        // Each row is copied field by field into a new fav with id, title and content, which are
        // the fields FavAdapter puts into the bundle.
        for (int i = 0; i < favs.size(); i++) {
            fav favourite = new fav();
            favourite.setId(favs.get(i).getId());
            favourite.setTitle(favs.get(i).getTitle());
            favourite.setContent(favs.get(i).getContent());
            titlesModel.add(favourite);
        }
        adapter = new FavAdapter(titlesModel, getActivity(), getNavigationController());
        recyclerView.setAdapter(adapter);
    }
}
