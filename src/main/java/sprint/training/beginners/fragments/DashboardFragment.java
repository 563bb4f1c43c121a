/*
 * Builds the first screen from fragment_dashboard and sends both of its buttons to one click
 * handler. That handler pushes a new stories_list or Fav_Fragment onto the navigation controller
 * that holds this screen.
 */
package sprint.training.beginners.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import sprint.training.beginners.R;

/**
 * First screen: "Stories" presents stories_list, "Favourites" presents Fav_Fragment.
 */
public class DashboardFragment extends AndroidFragment implements View.OnClickListener {

    @Nullable
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Both buttons share this fragment as their listener, so onClick tells them apart only by
        // view id.
        view.findViewById(R.id.storiesBtn).setOnClickListener(this);
        view.findViewById(R.id.favBtn).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        FragmentNavigationController fragmentNavigationController = getNavigationController();
        fragmentNavigationController.setPresentStyle(13);
        fragmentNavigationController.setInterpolator(new AccelerateDecelerateInterpolator());
        // Any click from a view that is not storiesBtn presents Fav_Fragment. Each click creates a
        // fresh screen rather than reusing one.
        fragmentNavigationController.presentFragment(view.getId() == R.id.storiesBtn ? new stories_list() : new Fav_Fragment());
    }
}
