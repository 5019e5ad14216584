/*
 * Builds listactivity under Robolectric, with or without an active network, and checks the rows it
 * shows, where ad rows appear, and that a tap opens legsdetail on the tapped workout. Rows are
 * read by scrolling to a position and running the main looper so that the RecyclerView binds a
 * holder there.
 */
package team.app.legs.com.legsworkoutathome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {

    private listactivity start(boolean network) {
        if (!network) {
            Context app = RuntimeEnvironment.getApplication();
            // A null active network makes the device look offline; the network case keeps
            // Robolectric's default connected network.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        return Robolectric.buildActivity(listactivity.class).setup().get();
    }

    private View row(listactivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.my_RecyclerView);
        list.scrollToPosition(position);
        // Idling runs the pending layout pass; without it the holder for a position not yet laid
        // out can be null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void withoutNetworkTheListShowsTheSixteenWorkoutsInDatabaseOrder() {
        listactivity activity = start(false);
        assertEquals(16, ((RecyclerView) activity.findViewById(R.id.my_RecyclerView)).getAdapter().getItemCount());
        // ListWorkout and Preview are static arrays on listactivity that the test reads after
        // setup.
        assertEquals("Squat", listactivity.ListWorkout[0]);
        assertEquals("Bulgarian Split Squat", listactivity.ListWorkout[15]);
        for (int position = 0; position < 16; position++) {
            View row = row(activity, position);
            assertEquals(listactivity.ListWorkout[position], ((TextView) row.findViewById(R.id.txtdata)).getText().toString());
            int image = activity.getResources().getIdentifier(listactivity.Preview[position], "drawable", activity.getPackageName());
            // The preview name is resolved to a drawable id the same way legsdetail does, then
            // compared with the resource the row's image was created from.
            assertEquals(image, shadowOf(((ImageView) row.findViewById(R.id.imageView_data)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void withNetworkAnAdRowFollowsTheThirdAndTheNinthWorkout() {
        listactivity activity = start(true);
        // 16 workouts plus two ad rows give 18 positions.
        assertEquals(18, ((RecyclerView) activity.findViewById(R.id.my_RecyclerView)).getAdapter().getItemCount());
        for (int position = 0; position < 18; position++) {
            // Workouts 1 to 3 take positions 0 to 2, so the first ad is at 3; workouts 4 to 9 then
            // take positions 4 to 9, so the second ad is at 10.
            boolean ad = position == 3 || position == 10;
            assertEquals("row " + position, ad, row(activity, position).findViewById(R.id.adView) != null);
        }
    }

    @Test
    public void tapBelowAnAdRowOpensTheWorkoutThatTheRowShows() {
        listactivity activity = start(true);
        // Position 12 lies below both ad rows, so the workout it shows is not entry 12 of the
        // list; the test checks that the detail screen names the workout of the tapped row.
        row(activity, 12).findViewById(R.id.txtdata).performClick();
        Intent tap = shadowOf(activity).getNextStartedActivity();
        // The captured intent carries id_for_detail, and legsdetail reads through
        // listactivity.dbhelper, which this activity's setup left open.
        legsdetail detail = Robolectric.buildActivity(legsdetail.class, tap).setup().get();
        assertEquals("Fire Hydrant", ((TextView) detail.findViewById(R.id.txtname)).getText().toString());
        assertEquals("Start on hands and knees. Lift one bent leg out to the side without moving your hips, then lower it. Switch legs.",
                ((TextView) detail.findViewById(R.id.txtdescription)).getText().toString());
    }
}
