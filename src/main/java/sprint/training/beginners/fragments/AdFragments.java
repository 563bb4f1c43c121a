/*
 * Sits between the story list and the story screen. It reads the chosen story from the navigation
 * controller's arguments, then loads an interstitial ad and shows it as soon as it loads. When the
 * ad is closed or fails to load, it puts the same story back into the arguments, dismisses itself
 * and presents Single_Story. The story fields are captured in onActivityCreated, before any ad
 * callback can fire.
 */
package sprint.training.beginners.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import sprint.training.beginners.R;

public class AdFragments extends AndroidFragment {
    View view;
    InterstitialAd interstitialAd;
    Context context;
    FragmentNavigationController fragmentNavigationController;
    String number;

    @Nullable
    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.adfragment, container, false);
        // Kept so that the ad callbacks, which run later, can navigate through this same
        // controller.
        fragmentNavigationController = getNavigationController();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are read here, before anything else replaces them, because the ad
        // callbacks rebuild the bundle from these captured values.
        number = getNavigationController().getArguments().getString("position");
        String title= getNavigationController().getArguments().getString("title");
        String content = getNavigationController().getArguments().getString("content");

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getActivity().getString(R.string.full));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
     // onAdLoaded only shows the ad. The story is presented from onAdClosed or onAdFailedToLoad,
     // never from onAdLoaded.
     interstitialAd.setAdListener(new AdListener() {
         @Override
         public void onAdLoaded() {
             super.onAdLoaded();
             interstitialAd.show();
         }
         @Override
         public void onAdClosed() {

             Bundle bundle = new Bundle();
             bundle.putString("position", String.valueOf(number));
             bundle.putString("title",title);
             bundle.putString("content",content);
             // The bundle is set before dismissing and presenting, because Single_Story reads its
             // data from the controller's arguments, not from its own.
             fragmentNavigationController.setArguments(bundle);
             fragmentNavigationController.setPresentStyle(26);
             AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
             fragmentNavigationController.setInterpolator(interpolator);
             // This screen is dismissed before Single_Story is presented, so the story is pushed
             // in this screen's place on the stack.
             fragmentNavigationController.dismissFragment();
             fragmentNavigationController.presentFragment(new Single_Story());
         }

         @Override
         public void onAdFailedToLoad(int i) {
             super.onAdFailedToLoad(i);
             Bundle bundle = new Bundle();
             bundle.putString("position", String.valueOf(number));
             bundle.putString("title",title);
             bundle.putString("content",content);
             fragmentNavigationController.setArguments(bundle);
             AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
             fragmentNavigationController.setInterpolator(interpolator);
             fragmentNavigationController.setPresentStyle(26);
             fragmentNavigationController.dismissFragment();
             fragmentNavigationController.presentFragment(new Single_Story());
         }
     });
    }

    @Override
    public void onDestroy() {
        // Once this screen is gone (Back before the ad loaded), a late ad must not open the story.
        interstitialAd.setAdListener(null);
        super.onDestroy();
    }
}
