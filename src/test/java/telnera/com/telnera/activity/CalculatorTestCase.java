package telnera.com.telnera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import telnera.com.telnera.AppTestCase;
import telnera.com.telnera.R;

/** What the calculator screens' tests share: typing, picking and the alerts. */
abstract class CalculatorTestCase extends AppTestCase {

    /** Opens the cold-room or blast-room calculator from a new home screen. */
    protected Activity openCalculator(String phone, int room) throws Exception {
        click(signedInHome("Calc User", phone).findViewById(room));
        return next();
    }

    protected static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    protected static String selected(Activity screen, int spinner) {
        return ((Spinner) screen.findViewById(spinner)).getSelectedItem().toString();
    }

    /** The texts of the fields, or the picked items of the spinners, in that order. */
    protected static List<String> shown(Activity screen, int... views) {
        List<String> shown = new ArrayList<>();
        for (int view : views) {
            shown.add(screen.findViewById(view) instanceof Spinner ? selected(screen, view) : text(screen, view));
        }
        return shown;
    }

    protected static List<String> items(Activity screen, int spinnerId) {
        Spinner spinner = screen.findViewById(spinnerId);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add(spinner.getItemAtPosition(i).toString());
        }
        return items;
    }

    protected void select(Activity screen, int spinner, String item) {
        int position = items(screen, spinner).indexOf(item);
        assertTrue(item + " is offered", position >= 0);
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        runFor(50);
    }

    /** Each row: a field, a value for it, and the alert text (or its string resource) it must bring. */
    protected void assertRefusals(Activity screen, int button, Object[][] rows) {
        for (Object[] row : rows) {
            String message = row[2] instanceof Integer ? app().getString((Integer) row[2]) : (String) row[2];
            assertRefused(screen, button, (Integer) row[0], (String) row[1], message);
        }
    }

    /** Puts the value in the field, taps the button, expects the alert and puts the field back. */
    private void assertRefused(Activity screen, int button, int field, String value, String message) {
        String before = text(screen, field);
        type(screen, field, value);
        click(screen.findViewById(button));
        assertTrue("an alert for " + value, latestDialog().isShowing());
        assertEquals(message, alertMessage());
        click(latestDialog().findViewById(R.id.clvTxtOk));
        type(screen, field, before);
    }
}
