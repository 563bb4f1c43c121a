/*
 * Shows the story titles from the database as a searchable list, and opens a tapped story through
 * AdFragments, which carries it on to Single_Story. Two lists share the work. titles holds every
 * story and is never replaced, while filteredList is what the rows show. Both start as the same
 * list object. The Filter builds a new matching list from titles and swaps it into filteredList,
 * so bind, count and click all read the filtered view, and row positions refer to it.
 */
package sprint.training.beginners.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import net.steamcrafted.materialiconlib.MaterialIconView;

import sprint.training.beginners.R;
import sprint.training.beginners.fragments.AdFragments;
import sprint.training.beginners.model.data;

public class storiesListAdapter extends RecyclerView.Adapter<storiesListAdapter.DropHolder> implements Filterable {
    private List<data> titles;
    /**
     * Only publishResults replaces this list. An empty query puts the titles list itself back in
     * place.
     */
    private List<data> filteredList;
    private Activity context;
    FragmentNavigationController fragmentNavigationController;


    public storiesListAdapter(List<data> titles, Activity context, FragmentNavigationController fragmentNavigationController) {

        this.titles = titles;
        this.context = context;
        this.fragmentNavigationController = fragmentNavigationController;
        this.filteredList = titles;

    }

    @Override
    public DropHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item, parent, false);

        return new DropHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DropHolder holder, final int position) {

        String name = filteredList.get(position).getTitle();

        holder.titleTV.setText(name);
        holder.listLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Bundle bundle = new Bundle();
                // The click reads filteredList at the bound position, so the story sent on is the
                // one shown in that row under the current filter.
                bundle.putString("position", String.valueOf(filteredList.get(position).getId()));
                bundle.putString("title", filteredList.get(position).getTitle());
                bundle.putString("content", filteredList.get(position).getContent());


                // These three keys are the ones AdFragments reads back and forwards unchanged to
                // Single_Story after its ad.
                fragmentNavigationController.setArguments(bundle);
                AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                fragmentNavigationController.setInterpolator(interpolator);
                fragmentNavigationController.setPresentStyle(26);
                fragmentNavigationController.presentFragment(new AdFragments());
            }
        });

    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Both the title and the query are lower-cased, so "Cat" and "cat" both match "The Cat".
                String charString = charSequence.toString().toLowerCase();
                // This runs on a worker thread, so the shown filteredList is left to publishResults.
                List<data> results;
                // An empty query hands back the full titles list itself rather than a copy.
                if (charString.isEmpty()) {
                    results = titles;
                } else {
                    List<data> filteredlist = new ArrayList<>();
                    for (data row : titles) {
                        // Matching is a substring test, so a query of "at" keeps both "The Cat"
                        // and "Hat".
                        if (row.getTitle().toLowerCase().contains(charString)) {
                            filteredlist.add(row);
                        }
                    }
                    results = filteredlist;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter calls this on the UI thread. There the list the rows read is swapped, and
                // the whole RecyclerView is told to redraw.
                filteredList = (List<data>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Caches the row's views so that each bind only sets text and a listener. The whole listLL row
     * takes the tap, not just the title.
     */
    public class DropHolder extends RecyclerView.ViewHolder {
        TextView titleTV;
        MaterialIconView arrowRight;
        LinearLayout listLL;

        public DropHolder(View itemView) {
            super(itemView);
            titleTV = itemView.findViewById(R.id.titleTV);
            arrowRight = itemView.findViewById(R.id.arrowRight);
            listLL = itemView.findViewById(R.id.listLL);
        }
    }
}
