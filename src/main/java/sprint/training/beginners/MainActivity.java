/*
 * Sets up a full-screen window, initializes the DBFlow database and hosts a fragment navigation
 * stack inside the Container1 view, starting on the dashboard. Back presses go to that stack
 * first, so a pushed screen is dismissed before the activity itself is left.
 */
package sprint.training.beginners;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.raizlabs.android.dbflow.config.FlowManager;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import sprint.training.beginners.fragments.DashboardFragment;
import sprint.training.beginners.model.AppDatabase;

public class MainActivity extends AppCompatActivity {
    FragmentNavigationController navigationController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().getBackground().setDither(true);
        getWindow().setFormat(PixelFormat.RGBA_8888);
        setContentView(R.layout.activity_main);

        // The database is initialized here, before DashboardFragment is presented, so the
        // fragments and adapters that query it later find it ready.
        FlowManager.init(MainActivity.this);
        FlowManager.getDatabase(AppDatabase.class);

        navigationController = FragmentNavigationController.navigationController(getFragmentManager(), R.id.Container1);
        navigationController.setPresentStyle(13);
        navigationController.setInterpolator(new AccelerateDecelerateInterpolator());
        navigationController.presentFragment(new DashboardFragment());

    }



    @Override
    public void onBackPressed() {
        if (navigationController == null) {
            super.onBackPressed();
        }
        // Only when dismissFragment reports that it did not dismiss a screen does Back fall
        // through to the default activity behavior.
        if (!navigationController.dismissFragment()) {
            super.onBackPressed();
        }
    }

}
