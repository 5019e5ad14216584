/*
 * Holds one list row for legsAdapter: its view type (DATA_TYPE or ADS_TYPE), its text and a
 * drawable resource id.
 */
package team.app.legs.com.legsworkoutathome;

import java.util.ArrayList;

public class Model extends ArrayList<Object>{
    public static final int DATA_TYPE = 0;
    public static final int ADS_TYPE = 1;
    private int imageId;
    public int mtype;
    public String text;

    /**
     * Ad rows are built with null text and an image id of 0.
     */
    public Model(int type, String txt,int imageId) {
        mtype = type;
        this.imageId = imageId;
        text = txt;
    }

    public int getImageId() {
        return imageId;
    }

    public int getType(){
        return mtype;
    }

    public void setType(int type) {
        mtype = type;
    }

    public String gettxt() {
        return text;
    }
}
