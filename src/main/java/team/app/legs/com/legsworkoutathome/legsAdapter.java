/*
 * Shows a mixed list of workout rows and ad rows from a list of Model entries, and picks each
 * row's layout from the entry's type. getItemViewType passes that type to onCreateViewHolder, and
 * onBindViewHolder switches on it again to fill the holder, so the casts there rely on both
 * agreeing. Tapping a workout's image or name opens legsdetail with the database id from
 * listactivity.workoutIds, which is found by counting the workout rows above the tapped one.
 */
package team.app.legs.com.legsworkoutathome;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

public class legsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Model> dataSet;
    Context mContext;
    int total_types;

    public legsAdapter(ArrayList<Model> data, Context context) {
        // The list is kept by reference, not copied; getItemCount and getItemViewType read it on
        // every call.
        this.dataSet = data;
        this.mContext = context;
        total_types = dataSet.size();
    }

    public static class AdsTypeHolder extends RecyclerView.ViewHolder {
        NativeExpressAdView adView;
        TextView txtType;

        public AdsTypeHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.adView);
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);

        }


    }

    public static class DataTypeHolder extends RecyclerView.ViewHolder {

        TextView txtType;
        ImageView image;

        public DataTypeHolder(View itemView) {
            super(itemView);
            this.txtType = itemView.findViewById(R.id.txtdata);
            this.image = itemView.findViewById(R.id.imageView_data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        RecyclerView.ViewHolder viewHolder = null;
        View v;
        // i is the type returned by getItemViewType; any other value leaves viewHolder null.
        switch (i) {
            case Model.DATA_TYPE:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_data, viewGroup, false);
                viewHolder = new DataTypeHolder(v);
                break;
            case Model.ADS_TYPE:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_ads, viewGroup, false);
                viewHolder = new AdsTypeHolder(v);
                break;
            default:


                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int listPosition) {

        Model object = dataSet.get(listPosition);
        // A null entry leaves the holder unchanged.
        if (object != null) {
            switch (object.getType()) {
                // Example with both ad rows present: position 4 has three workout rows and one ad
                // above it, so workout is 3 and a tap sends workoutIds[3]; position 11 has nine
                // workout rows above it, so it sends workoutIds[9].
                case Model.DATA_TYPE:
                    ((DataTypeHolder) holder).txtType.setText(object.gettxt());
                    ((DataTypeHolder) holder).image.setImageResource(object.getImageId());
                    // Workout rows above this one: the index in listactivity.workoutIds of the workout it shows.
                    final int workout = (int) dataSet.subList(0, listPosition).stream().filter(m -> m.getType() == Model.DATA_TYPE).count();


                    ((DataTypeHolder) holder).image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i;
                            i = new Intent(mContext, legsdetail.class);

                            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when mContext
                            // is not an Activity.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // legsdetail receives the database id under the key "id_for_detail".
                            i.putExtra("id_for_detail", listactivity.workoutIds[workout]);
                            mContext.startActivity(i);

                        }
                    });
                    ((DataTypeHolder) holder).txtType.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i;
                            i = new Intent(mContext, legsdetail.class);

                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Same launch as the image listener, so tapping the name or the
                            // picture opens the same workout.
                            i.putExtra("id_for_detail", listactivity.workoutIds[workout]);
                            mContext.startActivity(i);

                        }
                    });
                    break;
                case Model.ADS_TYPE:


                    // Every bind starts a new ad request on the holder's view, in addition to the
                    // one its constructor made.
                    AdRequest request = new AdRequest.Builder().build();
                    ((AdsTypeHolder) holder).adView.loadAd(request);
                    break;
                default:


            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Falls back to DATA_TYPE when the list or the entry is null, so such rows get the data
        // layout.
        if (dataSet != null) {
            Model m = dataSet.get(position);
            if (m != null) {
                return m.getType();
            }
        }
        return Model.DATA_TYPE;

    }
    @Override
    public int getItemCount() {
        // Ad rows are counted too, so this can be larger than the number of workouts.
        return dataSet.size();
    }
}
