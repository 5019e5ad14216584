/*
 * Finds the launch activity through the package manager instead of naming a class, so the test
 * follows whatever activity the manifest marks for launch. It requires that activity to hold a
 * RecyclerView with id my_RecyclerView. Native graphics mode is what makes drawing the decor view
 * produce real pixels.
 */
package team.app.legs.com.legsworkoutathome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a device would: the manifest's launch intent, then create, start and resume.
 * Prints each row of the list and saves a picture of the screen to target/listactivity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name comes from the launch intent's component and must resolve to an Activity
        // subclass, or asSubclass throws ClassCastException.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        RecyclerView list = activity.findViewById(R.id.my_RecyclerView);
        // The count is read from the adapter on each pass, so it includes any ad rows.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            TextView name = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtdata);
            // Ad rows have no txtdata view, so findViewById returns null and "[ad]" is printed
            // instead.
            System.out.println(position + ": " + (name == null ? "[ad]" : name.getText()));
        }
        // Scrolling back to position 0 makes the picture show the top of the list.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size from the layout pass that setup ran; a zero size
        // would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if the target directory is absent.
        try (FileOutputStream out = new FileOutputStream("target/listactivity.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
