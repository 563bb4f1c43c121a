/* Replacement for FragmentNavigationController (kr.pe.burt.android.lib.fragmentnavigationcontroller), which no registry here serves: only the members this app calls, written from its callers. */
package kr.pe.burt.android.lib.fragmentnavigationcontroller;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A screen of a FragmentNavigationController: its content view sits in a root layout.
 */
public abstract class AndroidFragment extends Fragment {
    FragmentNavigationController navigationController;
    private FrameLayout rootLayout;

    protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = new FrameLayout(getActivity());
        rootLayout.addView(onCreateContentView(inflater, rootLayout, savedInstanceState));
        return rootLayout;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public FragmentNavigationController getNavigationController() {
        return navigationController;
    }
}
