package team.app.legs.com.legsworkoutathome;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the workout whose database id comes in the extra "id_for_detail", read through the helper
 * that listactivity keeps open.
 */
public class legsdetail extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legsdetail);

        // The static helper in listactivity must already be open. A missing extra gives id 0, and
        // getDetail throws if no row has that id.
        ArrayList<Object> row = listactivity.dbhelper.getDetail(getIntent().getIntExtra("id_for_detail", 0));
        ((TextView) findViewById(R.id.txtname)).setText(row.get(0).toString());
        // getIdentifier gives 0 when no drawable has this name. trim drops whitespace around the
        // stored preview name.
        int image = getResources().getIdentifier(row.get(1).toString().trim(), "drawable", getPackageName());
        ((ImageView) findViewById(R.id.imageView_detail)).setImageResource(image);
        ((TextView) findViewById(R.id.txtdescription)).setText(row.get(2).toString());
    }
}
