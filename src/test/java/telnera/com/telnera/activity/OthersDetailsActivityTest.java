/*
 * Drives the third step of the room calculator, the other-loads screen, for a cold room and for a
 * blast room. Each test passes the first two steps with their defaults. It then checks the values
 * the screen starts with, walks a table of inputs that the Next button must refuse, and reads the
 * preferences written once a valid screen is accepted. No refused press may start a next screen,
 * and an accepted one must start ResultActivity.
 */
package telnera.com.telnera.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

import telnera.com.telnera.R;

/** The other loads step of a cold and a blast room: what it shows, saves and refuses. */
public class OthersDetailsActivityTest extends CalculatorTestCase {

    /**
     * The eight inputs of the cold-room screen, in the order whose defaults the first test lists.
     */
    private static final int[] FIELDS = {R.id.edtOtherNoOfPerson, R.id.edtWorkHrs, R.id.edtOtherTotRatedPower,
            R.id.edtMotorRunHrs, R.id.edtLightIrradiance, R.id.edtOperatingHrs, R.id.edtCompOperatingHrs,
            R.id.edtSafteyfact};

    @Test
    public void coldRoomOtherLoadsAreCheckedAndSaved() throws Exception {
        Activity others = coldRoomOthers("9300000401");
        assertEquals(asList("2", "5", "1500", "20", "10", "6", "20", "10"), shown(others, FIELDS));
        assertEquals("Normal", selected(others, R.id.spinnerFreq));
        // Each row is a field, the text put into it, and the message expected when Next is
        // pressed. Each hour field is refused at 0 and at 24.5, and the safety factor at 0.5 and
        // at 100.5.
        Object[][] refusals = {
                {R.id.edtOtherNoOfPerson, "", R.string.Person_in_room_empty},
                {R.id.edtWorkHrs, "", R.string.working_hrs_empty},
                {R.id.edtWorkHrs, ".", R.string.working_hrs_empty}, // a point alone is no number
                {R.id.edtWorkHrs, "0", R.string.working_hrs_limit},
                {R.id.edtWorkHrs, "24.5", R.string.working_hrs_limit},
                {R.id.edtOtherTotRatedPower, "", R.string.total_rated_power_empty},
                {R.id.edtMotorRunHrs, "", R.string.motor_run_hr_empty},
                {R.id.edtMotorRunHrs, "0", R.string.motor_run_hrs_limit},
                {R.id.edtMotorRunHrs, "24.5", R.string.motor_run_hrs_limit},
                {R.id.edtLightIrradiance, "", R.string.lightening_empty},
                {R.id.edtOperatingHrs, "", R.string.operating_hr_empty},
                {R.id.edtOperatingHrs, "0", R.string.operating_hrs_limit},
                {R.id.edtOperatingHrs, "24.5", R.string.operating_hrs_limit},
                {R.id.edtCompOperatingHrs, "", R.string.compressor_operate_hr_empty},
                {R.id.edtCompOperatingHrs, "0", R.string.compressor_operating_hrs_limit},
                {R.id.edtCompOperatingHrs, "24.5", R.string.compressor_operating_hrs_limit},
                {R.id.edtSafteyfact, "", R.string.saftey_factor_empty},
                {R.id.edtSafteyfact, "0.5", R.string.saftey_limit},
                {R.id.edtSafteyfact, "100.5", R.string.saftey_limit},
        };
        assertRefusals(others, R.id.btnAodNext, refusals);
        // None of the refused presses may have started a screen.
        assertNull(nextStarted());

        type(others, R.id.edtOtherNoOfPerson, "4");
        // 24 sits just under the refused 24.5, so this press must pass with it.
        type(others, R.id.edtWorkHrs, "24");
        // The door-frequency spinner is saved by its shown label, under srDoorOperatingFreq.
        select(others, R.id.spinnerFreq, "Heavy");
        click(others.findViewById(R.id.btnAodNext));
        assertEquals(ResultActivity.class.getName(), startedClass());
        assertEquals("4", prefs().getString("strNOofPerson", ""));
        assertEquals("24", prefs().getString("strWorkHrs", ""));
        assertEquals("Heavy", prefs().getString("srDoorOperatingFreq", ""));
    }

    @Test
    public void blastRoomAsksOnlyForMotorsSafetyAndDoors() throws Exception {
        click(openCalculator("9300000402", R.id.asLayBlastRoom).findViewById(R.id.btnAtlNext));
        click(next().findViewById(R.id.btnApdNext));
        Activity others = next();
        // Only the rated power, the safety factor and the door frequency stay on a blast-room
        // screen; every row listed here is GONE.
        for (int row : new int[]{R.id.aodLinearPerson, R.id.aodLinearWorkingHrs, R.id.aodLinearMotorRunHrs,
                R.id.aodLinearLightining, R.id.aodLinearOperateHrs, R.id.aodLinearCompressor}) {
            assertEquals(View.GONE, others.findViewById(row).getVisibility());
        }
        assertEquals("1500", text(others, R.id.edtOtherTotRatedPower));
        assertEquals("10", text(others, R.id.edtSafteyfact));
        assertEquals("Light", selected(others, R.id.spinnerFreq));
        // With those rows hidden, only the two visible inputs are tried, and a lone point counts
        // as empty for the safety factor too.
        Object[][] refusals = {
                {R.id.edtOtherTotRatedPower, "", R.string.total_rated_power_empty},
                {R.id.edtSafteyfact, "", R.string.saftey_factor_empty},
                {R.id.edtSafteyfact, ".", R.string.saftey_factor_empty},
                {R.id.edtSafteyfact, "0.5", R.string.saftey_limit},
                {R.id.edtSafteyfact, "100.5", R.string.saftey_limit},
        };
        assertRefusals(others, R.id.btnAodNext, refusals);

        type(others, R.id.edtOtherTotRatedPower, "2000");
        click(others.findViewById(R.id.btnAodNext));
        assertEquals(ResultActivity.class.getName(), startedClass());
        assertEquals("2000", prefs().getString("strTotalRatPower", ""));
        // The rows it hides are saved empty.
        assertEquals("", prefs().getString("strNOofPerson", "?"));
        assertEquals("", prefs().getString("strCompresOperatingHrs", "?"));
    }

    private Activity coldRoomOthers(String phone) throws Exception {
        // The first screen and the product screen are passed with their defaults, and next() gives
        // the screen that each click started.
        click(openCalculator(phone, R.id.asLayColdRoom).findViewById(R.id.btnAtlNext));
        click(next().findViewById(R.id.btnApdNext));
        return next();
    }
}
