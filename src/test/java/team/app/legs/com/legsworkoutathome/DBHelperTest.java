/*
 * Runs the real copy, open and query steps against the bundled asset and checks how getAllData
 * filters by name.
 */
package team.app.legs.com.legsworkoutathome;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    @Test
    public void getAllDataKeepsTheRowsWhoseNameContainsTheKeyword() throws Exception {
        DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication());
        helper.createDataBase();
        helper.openDataBase();
        ArrayList<String> names = new ArrayList<>();
        for (ArrayList<Object> row : helper.getAllData("Lunge")) {
            // Index 1 is the name, since getAllData selects id, name and preview in that order.
            names.add(row.get(1).toString());
        }
        assertEquals(Arrays.asList("Lunge", "Side Lunge", "Curtsy Lunge", "Reverse Lunge"), names);
        // An empty keyword matches all 16 rows.
        assertEquals(16, helper.getAllData("").size());
        assertEquals(0, helper.getAllData("Plank").size());
    }
}
