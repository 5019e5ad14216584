/*
 * Shows one row per workout by reading the static arrays that listactivity.getDataFromDatabase
 * fills, and keeps no list of its own. The row count is the length of ListWorkout. Each bind takes
 * the name from ListWorkout and turns the matching Preview string into a drawable by name, so both
 * arrays must be filled and equal in length before the list is laid out.
 */
package team.app.legs.com.legsworkoutathome;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class Data_Ads_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only in onBindViewHolder, to reach the resources and the package name for the drawable
     * lookup.
     */
    Context mContext;

    public Data_Ads_Adapter(Context context) {
        mContext = context;
    }

    public static class AdsTypeHolder extends RecyclerView.ViewHolder {
        NativeExpressAdView adView;
        TextView txtType;

        public AdsTypeHolder(View itemView) {
            super(itemView);
            // The ad starts loading with a default request as soon as the holder is built.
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
            txtType = itemView.findViewById(R.id.txtdata);
            image = itemView.findViewById(R.id.imageView_data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        RecyclerView.ViewHolder viewHolder = null;
        View v;
        // Every row uses the data layout, whatever the view type
        switch (Model.DATA_TYPE) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {



             ((DataTypeHolder) holder).txtType.setText(listactivity.ListWorkout[position]);
            // getIdentifier looks up the drawable by its file name on every bind, and returns 0
            // when no drawable has that name.
            int images = mContext.getResources().getIdentifier(listactivity.Preview[position], "drawable", mContext.getPackageName());
       ((DataTypeHolder) holder).image.setImageResource(images);


    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position; onCreateViewHolder never reads this value.
        return position;
    }

    @Override
    public int getItemCount() {
        return listactivity.ListWorkout.length;
    }

}
