/*
 * Drives the app under Robolectric, from launch through the dashboard, the story list and its
 * search, one story, sharing, bookmarking and the favourites list. Each check reads the views of
 * whichever screen sits on top of Container1. A new MainActivity is built before each test. Every
 * helper that reads a view goes through top(), which idles the loopers first, so posted work such
 * as filtering and ad callbacks has run. favRows() checks the fav table directly through the query
 * builder rather than through the screens.
 */
package sprint.training.beginners;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import sprint.training.beginners.fragments.DashboardFragment;
import sprint.training.beginners.fragments.Fav_Fragment;
import sprint.training.beginners.fragments.Single_Story;
import sprint.training.beginners.fragments.stories_list;
import sprint.training.beginners.model.fav;
import sprint.training.beginners.model.fav_Table;

/** Each feature as a user reaches it: MainActivity, then the dashboard's buttons, rows and icons. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // dashboard's views exist before any test reads them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The top screen in Container1, once every looper (the search filter's too) has run. */
    private Fragment top() {
        // Work on other loopers may post results back to the main looper, so the main looper is
        // idled last.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        shadowOf(getMainLooper()).idle();
        // Hidden screens stay added to the same container, so this relies on the manager returning
        // the most recently added fragment, which is the screen on top.
        return activity.getFragmentManager().findFragmentById(R.id.Container1);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        // The cast is unchecked: a wrong target type fails only where the caller uses the result,
        // as a ClassCastException.
        return (T) top().getView().findViewById(id);
    }

    private List<String> titles(int listId) {
        RecyclerView list = view(listId);
        List<String> titles = new ArrayList<>();
        // Counts only the rows the RecyclerView has laid out as children, so a list longer than
        // the screen would give fewer titles than it holds.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row may itself be the TextView or a layout holding titleTV; either way its text is
            // taken.
            titles.add(((TextView) (row instanceof TextView ? row : row.findViewById(R.id.titleTV))).getText().toString());
        }
        return titles;
    }

    /** Taps a row of the list on top and waits past Single_Story's 300 ms delay. */
    private void open(int listId, int row) {
        RecyclerView list = view(listId);
        // getChildAt indexes the rows laid out on screen, so row matches the adapter position only
        // while the list is unscrolled.
        list.getChildAt(row).performClick();
        // Runs the work the click posted before the clock is moved on.
        top();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private String page() {
        // Reads the HTML that the WebView last got through loadDataWithBaseURL, as Robolectric's
        // shadow records it.
        return shadowOf((WebView) view(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    private String shown(int textId) {
        return ((TextView) view(textId)).getText().toString();
    }

    private int bookmarkColour() {
        // setColor sets a single-colour tint list, so its default colour is the icon's colour; if
        // no tint was ever set, the list is null and this throws.
        return ((ImageView) view(R.id.fav)).getImageTintList().getDefaultColor();
    }

    private String snackbar() {
        top();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the content view's last child as the newest snackbar; snackbar_text is the message
        // view inside the Snackbar layout.
        View newest = content.getChildAt(content.getChildCount() - 1);
        return ((TextView) newest.findViewById(R.id.snackbar_text)).getText().toString();
    }

    private int favRows(int id) {
        // Counts the fav rows with this story id; the tests expect 0 when the story is not saved
        // and 1 when it is.
        return SQLite.select().from(fav.class).where(fav_Table.id.eq(id)).queryList().size();
    }

    @Test
    public void launchPresentsDashboardWithItsTwoButtons() {
        assertTrue(top() instanceof DashboardFragment);
        assertEquals("Stories", shown(R.id.storiesBtn));
        assertEquals("Favourites", shown(R.id.favBtn));
    }

    @Test
    public void storiesListShowsEveryStory() {
        view(R.id.storiesBtn).performClick();
        // The expected list is in laid-out order, so a change in the seed data's order or in the
        // query's ordering breaks this test.
        assertEquals(asList("Your First Sprint", "Warm Up Right", "Sprint Form Basics", "Rest Days Matter"), titles(R.id.titleRec));
    }

    @Test
    public void searchIgnoresCaseAndAnEmptyQueryShowsAll() {
        view(R.id.storiesBtn).performClick();
        SearchView search = view(R.id.searchList);
        // With submit false the text only changes, as when a user types; "sPRINT" matches these
        // two titles only if case is ignored.
        search.setQuery("sPRINT", false);
        assertEquals(asList("Your First Sprint", "Sprint Form Basics"), titles(R.id.titleRec));
        search.setQuery("marathon", false);
        assertEquals(asList(), titles(R.id.titleRec));
        // An empty query must bring back all four stories, not show none.
        search.setQuery("", false);
        assertEquals(4, titles(R.id.titleRec).size());
    }

    @Test
    public void rowOpensItsStoryAfterTheAdAndBackReturnsToTheList() {
        view(R.id.storiesBtn).performClick();
        open(R.id.titleRec, 1);
        assertTrue(top() instanceof Single_Story);
        assertEquals("Warm Up Right", shown(R.id.storyTitleTV));
        assertTrue(page().contains("href=\"style.css\""));
        assertTrue(page().contains("<p>Ten minutes of easy jogging"));
        activity.onBackPressed();
        assertTrue(top() instanceof stories_list);

        // Back before the interstitial has loaded: the ad must not bring the story up later.
        ((RecyclerView) view(R.id.titleRec)).getChildAt(1).performClick();
        activity.getFragmentManager().executePendingTransactions();
        activity.onBackPressed();
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(top() instanceof stories_list);
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-xhdpi")
    public void largeScreenGetsStyle2() {
        view(R.id.storiesBtn).performClick();
        open(R.id.titleRec, 0);
        assertTrue(page().contains("href=\"style2.css\""));
    }

    @Test
    public void fabSharesTitleAndTextWithoutTags() {
        view(R.id.storiesBtn).performClick();
        open(R.id.titleRec, 0);
        view(R.id.fab).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Your First Sprint", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text keeps the story's words but has no '<', so the content's HTML tags are stripped
        // before sharing.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("sprints of forty metres"));
        assertFalse(share.getStringExtra(Intent.EXTRA_TEXT).contains("<"));
    }

    @Test
    public void bookmarkAddsAndRemovesTheFavourite() {
        int saved = activity.getColor(R.color.bookmark);
        int unsaved = activity.getColor(R.color.bookmarkBlue);
        view(R.id.storiesBtn).performClick();
        // Row 2 is checked as story id 3, so this test relies on the seed giving ids 1 to 4 in
        // list order.
        open(R.id.titleRec, 2);
        assertEquals(unsaved, bookmarkColour());
        // One tap must insert the fav row, switch the icon to the saved colour and show a
        // snackbar.
        view(R.id.fav).performClick();
        assertEquals(1, favRows(3));
        assertEquals(saved, bookmarkColour());
        assertEquals("Added to Favorites", snackbar());

        activity.onBackPressed();
        // Back removed the earlier story screen, so the saved colour here has to come from the
        // stored fav row.
        open(R.id.titleRec, 2);
        assertEquals(saved, bookmarkColour());
        view(R.id.fav).performClick();
        assertEquals(0, favRows(3));
        assertEquals(unsaved, bookmarkColour());
        assertEquals("Removed From Favorites", snackbar());
    }

    @Test
    public void favouritesListTheSavedStoriesAndOpenThem() {
        view(R.id.favBtn).performClick();
        assertTrue(top() instanceof Fav_Fragment);
        // This check expects the fav table to be empty when the test starts.
        assertEquals(View.VISIBLE, view(R.id.noFav).getVisibility());
        activity.onBackPressed();

        view(R.id.storiesBtn).performClick();
        // Saves the first and last stories, going back to the list after each one.
        for (int row : new int[] {0, 3}) {
            open(R.id.titleRec, row);
            view(R.id.fav).performClick();
            activity.onBackPressed();
        }
        // The loop's last back returned to the list; this one returns to the dashboard.
        activity.onBackPressed();
        view(R.id.favBtn).performClick();
        // Once there are favourites, noFav is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, view(R.id.noFav).getVisibility());
        assertEquals(asList("Your First Sprint", "Rest Days Matter"), titles(R.id.favTitleRec));

        open(R.id.favTitleRec, 1);
        assertEquals("Rest Days Matter", shown(R.id.storyTitleTV));
        assertTrue(page().contains("Speed grows while you rest"));
        activity.onBackPressed();
        // Back from a story opened from favourites returns to Fav_Fragment, not to the stories
        // list.
        assertTrue(top() instanceof Fav_Fragment);
    }

    @Test
    public void backWalksTheStackAndLeavesAtTheDashboard() {
        view(R.id.storiesBtn).performClick();
        activity.onBackPressed();
        assertTrue(top() instanceof DashboardFragment);
        assertFalse(activity.isFinishing());
        // With only the dashboard left, this second back leaves the activity instead of dismissing
        // a screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
