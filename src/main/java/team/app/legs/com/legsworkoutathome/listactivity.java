/*
 * Lists leg workouts read from a database and schedules an interstitial ad. onCreate checks for a
 * network, starts loading the interstitial and posts its display. It then opens the database and
 * fills the static arrays through getDataFromDatabase. Finally it builds Model rows for the first
 * 16 workouts, adds two ad rows when online, and hands them to legsAdapter. Because the adapters
 * also read the static arrays, they always hold whatever the last getDataFromDatabase call loaded.
 */
package team.app.legs.com.legsworkoutathome;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class listactivity extends Activity {
    /**
     * id, workoutIds, ListWorkout and Preview are static so both adapters can read them;
     * getDataFromDatabase refills them together, all the same length and in row order.
     */
    static int[] id;
    RecyclerView mRecyclerView;
    legsAdapter adapter2;
    Data_Ads_Adapter adapter;
    ArrayList<ArrayList<Object>> data;


    static DBHelper dbhelper;
    /**
     * Set once in onCreate, and decides whether the two ad rows are inserted.
     */
    boolean online;
    static int workoutIds[];
    static String ListWorkout[];

    String legsNameKeyword = "";

    /**
     * Also serves as the loop counter when onCreate builds the rows, so it holds 16 after
     * onCreate.
     */
    private int i = 0;
    private int pos = 0;

    private InterstitialAd mInterstitialAd;
    private Handler handler;
    private int viewType;
    private int someVariable;
    public int getSomeVariable() {
        return someVariable;
    }

    static String Preview[];






    public listactivity() {
        online = false;
    }
    public void setSomeVariable(int someVariable) {
        this.someVariable = someVariable;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listactivity);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Any active network counts here; ad rows are added to the list only when one exists.
        if (ni == null) {

            online = false;
        } else {

            online = true;
        }



        // ****************interstitial ad*****************

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intertial_ad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Starts loading the next interstitial as soon as the current one is closed.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        handler = new Handler();
        // The interstitial is shown 20 seconds after onCreate, and only if it has finished loading
        // by then and the screen is not destroyed.
        handler.postDelayed(new Runnable() {
            public void run() {
                displayInterstitial();
            }
        }, 20000);

        dbhelper = new DBHelper(this);

        try {
            dbhelper.createDataBase();
        } catch (IOException ioe) {
            // The IOException is turned into an unchecked Error, so onCreate stops before the list
            // is built.
            throw new Error("Unable to create database");
        }

        try {
            dbhelper.openDataBase();
        } catch (SQLException sqle) {
            throw sqle;
        }
        getDataFromDatabase(legsNameKeyword);

        ArrayList<Model> model = new ArrayList<>();
        // Needs at least 16 database rows, because indices 0 to 15 are read from id, Preview and
        // ListWorkout.
        for (i = 0; i <= 15; i++) {

            // Replaces the database id stored in id[i] with a drawable id; workoutIds keeps the database
            // id.
            id[i] = listactivity.this.getResources().getIdentifier(Preview
                    [i], "drawable", listactivity.this.getPackageName());
            model.add(new Model(Model.DATA_TYPE, ListWorkout[i], id[i]));

            // When online, the list holds 18 entries: workouts 0 to 2, an ad at position 3,
            // workouts 3 to 8, an ad at position 10, then workouts 9 to 15.
            if (i == 2 && online) {
                model.add(new Model(Model.ADS_TYPE, null,0));
            }
            if (i == 8 && online) {
                model.add(new Model(Model.ADS_TYPE, null,0));
            }
        }

        adapter2 = new legsAdapter(model,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(listactivity.this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView = findViewById(R.id.my_RecyclerView);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter2);


    }

    public void getDataFromDatabase(String query) {

        // Passes the query unchanged to DBHelper.getAllData; each row is read as id in column 0,
        // name in column 1 and preview drawable name in column 2.
        data = dbhelper.getAllData(query);
        // All four arrays are replaced rather than appended to, and each is sized to the row
        // count.
        id = new int[data.size()];
        workoutIds = new int[data.size()];
        ListWorkout = new String[data.size()];
        Preview = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            ArrayList<Object> row = data.get(i);
            // Column 0 goes through Integer.parseInt, so a non-numeric value throws
            // NumberFormatException.
            id[i] = Integer.parseInt(row.get(0).toString());
            workoutIds[i] =  Integer.parseInt(row.get(0).toString());
            ListWorkout[i] = row.get(1).toString();
            // Trimmed because the name is later looked up with getIdentifier, which needs an exact
            // match.
            Preview[i] = row.get(2).toString().trim();



        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, including the
        // delayed interstitial.
        handler.removeCallbacksAndMessages(null);

    }
    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


}
