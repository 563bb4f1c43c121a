/* Replacement for FragmentNavigationController (kr.pe.burt.android.lib.fragmentnavigationcontroller), which no registry here serves: only the members this app calls, written from its callers. */
package kr.pe.burt.android.lib.fragmentnavigationcontroller;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of screens in one container: the presented one on top, the ones below hidden until a
 * dismiss shows them again. One arguments bundle serves the whole stack. No transition is drawn,
 * so the present style and the interpolator change nothing.
 */
public class FragmentNavigationController {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<AndroidFragment> stack = new ArrayList<>();
    private Bundle arguments;

    private FragmentNavigationController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public static FragmentNavigationController navigationController(FragmentManager fragmentManager, int containerId) {
        return new FragmentNavigationController(fragmentManager, containerId);
    }

    public void presentFragment(AndroidFragment fragment) {
        fragment.navigationController = this;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!stack.isEmpty()) {
            transaction.hide(stack.get(stack.size() - 1));
        }
        stack.add(fragment);
        transaction.add(containerId, fragment).commit();
    }

    /** Removes the top screen and shows the one below; false when only the first screen is left. */
    public boolean dismissFragment() {
        if (stack.size() < 2) {
            return false;
        }
        AndroidFragment top = stack.remove(stack.size() - 1);
        fragmentManager.beginTransaction().remove(top).show(stack.get(stack.size() - 1)).commit();
        return true;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setPresentStyle(int presentStyle) {
    }

    public void setInterpolator(Interpolator interpolator) {
    }
}
