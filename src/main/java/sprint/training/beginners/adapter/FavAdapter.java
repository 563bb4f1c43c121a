/*
 * Binds a list of saved favorite stories to rows that show each title, and turns a tap on a title
 * into a push of the Single_Story screen. The tapped story's id, title and content travel through
 * the navigation controller's shared arguments bundle. Single_Story reads them back under the keys
 * position, title and content. Fav_Fragment hands in the list and the controller. The no-argument
 * constructor leaves both null, so an instance built that way must not be bound or counted.
 */
package sprint.training.beginners.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import sprint.training.beginners.R;
import sprint.training.beginners.fragments.Single_Story;
import sprint.training.beginners.model.AppDatabase;
import sprint.training.beginners.model.fav;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.DropHolder> {
    private List<fav> titles;
    private Activity context;
    FragmentNavigationController fragmentNavigationController;


    public FavAdapter() {
    }


    public FavAdapter(List<fav> titles, Activity context, FragmentNavigationController fragmentNavigationController) {
        this.titles = titles;
        this.context = context;
        this.fragmentNavigationController = fragmentNavigationController;
    }

    @Override
    public DropHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fav_titles, parent, false);
        return new DropHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final DropHolder holder, final int position) {

        String name = titles.get(position).getTitle();

        holder.titleText.setText(name);

        FlowManager.getDatabase(AppDatabase.class);
        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The id is stored as a string under "position", and Single_Story parses it back
                // with Integer.parseInt. A fav with id 7 arrives there as "7".
                bundle.putString("position", String.valueOf(titles.get(position).getId()));
                bundle.putString("title", titles.get(position).getTitle());
                bundle.putString("content", titles.get(position).getContent());
                // The arguments go on the controller rather than on the new fragment, so they must
                // be set before presentFragment. The next screen reads whichever bundle was set
                // last.
                fragmentNavigationController.setArguments(bundle);
                fragmentNavigationController.setPresentStyle(13);
                AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                fragmentNavigationController.setInterpolator(interpolator);
                fragmentNavigationController.presentFragment(new Single_Story());
            }
        });

    }


    @Override
    public int getItemCount() {
        return titles.size();
    }

    public class DropHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public DropHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);

        }
    }
}
