package telnera.com.telnera.dao;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import telnera.com.telnera.AppDatabase;
import telnera.com.telnera.AppTestCase;
import telnera.com.telnera.activity.SplashActivity;

/**
 * The air-change and BTU look-ups of the result screen, on the rows SplashActivity seeds.
 */
public class RangeLookupTest extends AppTestCase {

    private AppDatabase database;

    @Before
    public void seedThroughSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        database = AppDatabase.getDatabase(app());
    }

    @Test
    public void airChangesForAVolumeComeFromTheRangesHoldingIt() {
        AirChangesDao dao = database.airChangesDao();
        // 225 ft³ is the bound of rows 31 and 32: both come back, in id order.
        assertEquals(ids(31, 32), airChangeIds(dao.getbetweenAirChangeList(225f, true)));
        // Inside one range, only for the asked flag.
        List<AirChanges> rows = dao.getbetweenAirChangeList(250f, false);
        assertEquals(ids(2), airChangeIds(rows));
        assertEquals(29.0, rows.get(0).air_change, 0);
    }

    @Test
    public void btuValuesComeFromTheRangeHoldingTheRoomTemperature() {
        BtuPerCubeDao dao = database.btuPerCubeDao();
        // 17.0 °C is the bound of rows 73 and 74 of the 37.8 °C, 60 % block.
        assertEquals(ids(73, 74), btuIds(dao.getBtuList(17f, 60f, 37.8)));
        // 2 °C lies inside row 79 only.
        List<BTUperCubeFeet> rows = dao.getBtuList(2f, 60f, 37.8);
        assertEquals(ids(79), btuIds(rows));
        assertEquals(3.24, rows.get(0).btu_value, 0);
        // The lowest row of the 37.8 °C, 50 % block covers -45 to -43.85 like the other blocks.
        assertEquals(ids(72), btuIds(dao.getBtuList(-44.5f, 50f, 37.8)));
    }

    private static List<Integer> ids(Integer... ids) {
        List<Integer> list = new ArrayList<>();
        for (Integer id : ids) {
            list.add(id);
        }
        return list;
    }

    private static List<Integer> airChangeIds(List<AirChanges> rows) {
        List<Integer> ids = new ArrayList<>();
        for (AirChanges row : rows) {
            ids.add(row.id);
        }
        return ids;
    }

    private static List<Integer> btuIds(List<BTUperCubeFeet> rows) {
        List<Integer> ids = new ArrayList<>();
        for (BTUperCubeFeet row : rows) {
            ids.add(row.id);
        }
        return ids;
    }
}
