/*
 * Exercises the calculator's room step on the cold-room and blast-room screens. Fields and
 * spinners are read back in the fixed FIELDS and SPINNERS order. Next saves the room, and the test
 * checks the shared preferences it writes. Going back through the product screen shows the values
 * restored, and the refresh link and bottom bar are driven too. Range checks run through
 * assertRefusals, which puts each field back after its alert, so each row meets one bad value
 * among otherwise valid defaults.
 */
package telnera.com.telnera.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;

import telnera.com.telnera.R;

/** The room details step: defaults, what it saves and restores, refresh, the bar and its checks. */
public class LoadActivityTest extends CalculatorTestCase {

    /**
     * Order matters: shown() returns texts in this order, and the expected lists below follow it.
     */
    private static final int[] FIELDS = {R.id.edtLength, R.id.edtWidth, R.id.edtHeight, R.id.edtRoomTemp,
            R.id.edtRoomRh, R.id.edtAmbientTemp};
    private static final int[] SPINNERS = {R.id.spinnerRoomLocation, R.id.spinnerInsulation,
            R.id.spinnerInsulationThick, R.id.spinnerRh};

    @Test
    public void roomDetailsStartFromDefaultsAndAreSavedAndRestored() throws Exception {
        Activity room = openCalculator("9300000201", R.id.asLayColdRoom);
        assertEquals(asList("5", "4", "3", "2", "85", "35"), shown(room, FIELDS));
        assertEquals(asList("Outside", "PUF 40kg/m³", "80", "60"), shown(room, SPINNERS));
        type(room, R.id.edtLength, "6");
        type(room, R.id.edtWidth, "5");
        type(room, R.id.edtHeight, "4");
        select(room, R.id.spinnerRoomLocation, "Inside");
        select(room, R.id.spinnerInsulationThick, "100");
        click(room.findViewById(R.id.btnAtlNext));

        Activity product = next();
        // Next stores the room in shared preferences, numbers as floats and spinner picks as
        // strings.
        assertEquals(6f, prefs().getFloat("fLength", 0), 0);
        assertEquals(100f, prefs().getFloat("fInsulationThick", 0), 0);
        assertEquals("Inside", prefs().getString("strLocation", ""));
        assertEquals("PUF 40kg/m³", prefs().getString("strInsulation", ""));
        assertEquals("60", prefs().getString("ambRh", ""));
        // (6 - 0.2) x (5 - 0.2) x (4 - 0.2)
        assertEquals(105.792f, prefs().getFloat("internal_volume", 0), 1e-3);
        // The product and other loads start from their defaults.
        assertEquals("Vegetables-Mean Value", prefs().getString("product", ""));
        assertEquals("Normal", prefs().getString("srDoorOperatingFreq", ""));

        click(product.findViewById(R.id.txtApdTrans));
        Activity again = next();
        // Restored numbers show in their float form, so the untouched default 2 comes back as
        // "2.0".
        assertEquals(asList("6.0", "5.0", "4.0", "2.0", "85.0", "35.0"), shown(again, FIELDS));
        assertEquals(asList("Inside", "PUF 40kg/m³", "100", "60"), shown(again, SPINNERS));

        // Refresh puts the defaults back on screen behind a short "Refreshing..." dialog but
        // leaves the saved preferences alone; fLength still holding 6 shows this. 500 ms later the
        // dialog is gone.
        click(again.findViewById(R.id.txtAtlRefresh));
        assertEquals("Refreshing...", dialogText());
        assertEquals(asList("5", "4", "3", "2", "85", "35"), shown(again, FIELDS));
        assertEquals(asList("Outside", "PUF 40kg/m³", "80", "60"), shown(again, SPINNERS));
        assertEquals(6f, prefs().getFloat("fLength", 0), 0);
        runFor(500);
        assertEquals("", dialogText());

        // Each bar tap is checked by the class it started, and all five taps are made on the same
        // room screen.
        click(again.findViewById(R.id.txtAtlCold));
        assertEquals(ProductDeatilsActivity.class.getName(), startedClass());
        click(again.findViewById(R.id.txtAtlSetting));
        assertEquals(OthersDetailsActivity.class.getName(), startedClass());
        click(again.findViewById(R.id.txtAtlResult));
        assertEquals(ResultActivity.class.getName(), startedClass());
        click(again.findViewById(R.id.txtAtlHome));
        assertEquals(SelectionActivity.class.getName(), startedClass());
        click(again.findViewById(R.id.txtAtlProfile));
        assertEquals(ProfileActivity.class.getName(), startedClass());
    }

    @Test
    public void outOfRangeRoomValuesAreRefusedInEachMode() throws Exception {
        Activity home = signedInHome("Calc User", "9300000202");
        click(home.findViewById(R.id.asLayColdRoom));
        Activity room = next();
        // Each bound is probed 0.5 past its edge: for example, 1.4 and 100.5 against 1.5 to 100
        // for the sizes, and an empty field gives the empty message. The cold room's upper RH
        // message carries the word "value", so it differs from the blast room's row below.
        Object[][] refusals = {
                {R.id.edtLength, "", "Length should not be empty"},
                {R.id.edtLength, "1.4", "Length value should be between 1.5 to 100"},
                {R.id.edtLength, "100.5", "Length value should be between 1.5 to 100"},
                {R.id.edtWidth, "", "Width should not be empty"},
                {R.id.edtWidth, "1.4", "Width value should be between 1.5 to 100"},
                {R.id.edtWidth, "100.5", "Width value should be between 1.5 to 100"},
                {R.id.edtHeight, "", "Height should not be empty"},
                {R.id.edtHeight, "1.4", "Height value should be between 1.5 to 100"},
                {R.id.edtHeight, "100.5", "Height value should be between 1.5 to 100"},
                {R.id.edtRoomTemp, "", "Room temperature should not be empty"},
                {R.id.edtRoomTemp, "-", "Room temperature should not be empty"}, // a sign alone is no number
                {R.id.edtRoomTemp, "-40.5", "Room temperature should be between -40 to 25"},
                {R.id.edtRoomTemp, "25.5", "Room temperature should be between -40 to 25"},
                {R.id.edtAmbientTemp, "", "Ambient temperature should not be empty"},
                {R.id.edtAmbientTemp, "24.5", "Ambient temperature should be between 25 to 55"},
                {R.id.edtAmbientTemp, "55.5", "Ambient temperature should be between 25 to 55"},
                {R.id.edtRoomRh, "", "Room RH should not be empty"},
                {R.id.edtRoomRh, "29.5", "Room RH should be between 30 to 100"},
                {R.id.edtRoomRh, "100.5", "Room RH value should be between 30 to 100"},
        };
        assertRefusals(room, R.id.btnAtlNext, refusals);
        // After refusals only, nothing is saved and no screen is started.
        assertFalse(prefs().getBoolean("is_transm_load_store", false));
        assertNull(nextStarted());

        // A blast room has its own defaults, may be colder, down to -45 °C, and is restored too.
        click(home.findViewById(R.id.asLayBlastRoom));
        // The home screen still accepts taps after the cold room opened, so the blast room is
        // opened from it.
        Activity blast = next();
        assertEquals(asList("4", "3", "3", "-35", "90", "35"), shown(blast, FIELDS));
        assertEquals(asList("Inside", "PUF 40kg/m³", "150", "60"), shown(blast, SPINNERS));
        // A lone "." counts as empty. The blast room's floor is -45, so -45.5 is refused where the
        // cold room's floor was -40.
        assertRefusals(blast, R.id.btnAtlNext, new Object[][]{
                {R.id.edtLength, ".", "Length should not be empty"},
                {R.id.edtRoomTemp, "-45.5", "Room temperature should be between -45 to 25"},
                {R.id.edtRoomRh, "100.5", "Room RH should be between 30 to 100"}});
        // -42 is below the cold room's floor but inside the blast room's, and it survives Next and
        // the way back as "-42.0".
        type(blast, R.id.edtRoomTemp, "-42");
        click(blast.findViewById(R.id.btnAtlNext));
        click(next().findViewById(R.id.txtApdTrans));
        assertEquals(asList("4.0", "3.0", "3.0", "-42.0", "90.0", "35.0"), shown(next(), FIELDS));
    }
}
