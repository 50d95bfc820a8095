package telnera.com.telnera.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

import telnera.com.telnera.R;

/**
 * The heat-load summary of a cold and a blast room, entered screen by screen from home, against
 * values worked out by hand from the formulas, and the cold room's upload as the server keeps it.
 */
public class ResultActivityTest extends CalculatorTestCase {

    /*
     * Room 6 x 5 x 4 m outside, 100 mm PUF, 2 °C in 35 °C at 60 % RH. Oranges (seed row 29:
     * freezing -0.8 °C, 3.81 kJ/kg°C above, respiration 0.46), 10000 kg, 10 % a day, 30 -> 4 °C in
     * 24 h. Three persons, the other loads at their defaults.
     * volume 5.8 x 4.8 x 3.8 = 105.792 m³; U = 1 / (0.1 + 0.1 / 0.023 + 0.05) = 0.22233
     * transmission 2 (24 + 20 + 30) m² x (35 + 4 - 2) K x U / 1000 = 1.2175 kW
     * product (1000 kg x 3.81 x (30 - 4) + 10000 kg x 0.46) / (24 x 3600) = 1.1998 kW
     * infiltration: 3736 ft³ -> 8.2 air changes (row 42), 2.79 BTU/ft³ (row 31);
     *   v = 100 √(8/7) √((95 - 35.6) / 60) = 106.369; 32 v / 8.2 x 2.79 x 60 / 12000 x 3.52 x 0.035 = 0.7134 kW
     * internal 3 x 5 h x (270 - 12) / 1000 / 24 + 10 x 6 h x 30 m² / 1000 / 24 + 1.5 kW x 20 h x 0.0415 = 1.4813 kW
     * hourly (1.2175 + 1.1998 + 0.7134 + 1.4813) x 1.1 x 24 / 20 h = 6.0877 kW
     */
    @Test
    public void coldRoomLoadsComeFromTheEnteredValuesAndGoToTheServer() throws Exception {
        Activity room = openCalculator("9300000101", R.id.asLayColdRoom);
        type(room, R.id.edtLength, "6");
        type(room, R.id.edtWidth, "5");
        type(room, R.id.edtHeight, "4");
        select(room, R.id.spinnerInsulationThick, "100");
        click(room.findViewById(R.id.btnAtlNext));
        Activity product = next();
        select(product, R.id.spinnerProductFamily, "Fruits");
        select(product, R.id.spinnerProduct, "Oranges");
        type(product, R.id.edtProductLoadPer, "10");
        type(product, R.id.apsEdtQuan, "10000");
        click(product.findViewById(R.id.btnApdNext));
        Activity others = next();
        type(others, R.id.edtOtherNoOfPerson, "3");
        click(others.findViewById(R.id.btnAodNext));
        Activity result = next();

        List<String> shown = texts(result.getWindow().getDecorView());
        assertEquals("105.79 m³", after(shown, "Room internal volume"));
        assertEquals("94.53 kg/m³", after(shown, "Product storage density"));
        assertEquals("1000.0 kg", after(shown, "Daily product loading"));
        assertEquals("0.46 W/kg*24 h", after(shown, "Respiration heat"));
        assertEquals("1.22 kW", after(shown, "Transmission load "));
        assertEquals("1.20 kW", after(shown, "Product load "));
        assertEquals("0.71 kW", after(shown, "Infiltration load"));
        assertEquals("1.48 kW", after(shown, "Internal load"));
        assertEquals("6.09 kW", after(shown, "Hourly equipment load"));

        // Viewing the report uploads it; the server lists it among the user's notifications.
        prefs().edit().putString("company_name", "Frost Co").putString("address", "1 Ice Road")
                .putString("email", "frost@example.com").commit();
        click(result.findViewById(R.id.RaRelaViewPdf));
        Dialog customer = latestDialog();
        fillReportDialog(customer, "Acme", "J-1", "Chiller", "buyer@acme.example");
        click(customer.findViewById(R.id.asrTxtView));
        waitUntil("the report stored", () -> logged("ResultActivity", "Report updated"));
        assertEquals(PdfViewActivity.class.getName(), startedClass());
        click(result.findViewById(R.id.txtRaHome));
        Activity homeAgain = next();
        click(homeAgain.findViewById(R.id.asRelativeLayout));
        waitUntil("the notification list", () -> prefs().contains("notification_content"));
        JSONObject report = new JSONObject(prefs().getString("notification_content", ""))
                .getJSONArray("notifications").getJSONObject(0).getJSONObject("heatLoad");
        assertEquals("PUF 40 kg/m", report.getString("wallInsulationMaterial"));
        assertEquals(1.22, report.getDouble("transmissionLoad"), 0);
        assertEquals(6.09, report.getDouble("hourlyEquipmentLoad"), 0);
    }

    /*
     * The blast defaults: room 4 x 3 x 3 m inside, 150 mm PUF, -35 °C in 35 °C at 60 % RH;
     * chicken (blast row 56: freezing -2.8 °C, 4.34 above, 3.32 below, 220 latent), 1000 kg,
     * 25 -> -18 °C in 8 h; 1500 W of motors, light door traffic, 10 % safety.
     * volume 3.7 x 2.7 x 2.7 = 26.973 m³; U = 1 / (0.15 + 0.15 / 0.023) = 0.14989
     * transmission 2 (12 + 9 + 12) m² x (35 - 7 + 35) K x U / 1000 = 0.6232 kW
     * product 1000 kg x (4.34 x 27.8 + 3.32 x 15.2 + 220) / (8 x 3600) = 13.5804 kW (the whole batch)
     * infiltration: 952.5 ft³ -> 13.5 air changes (row 8), 5.0 BTU/ft³ (row 44);
     *   v = 100 √(8/7) √((95 + 31) / 60) = 154.92; 32 v / 13.5 x 5.0 x 60 / 12000 x 3.52 x 0.0228 x 0.6 = 0.4421 kW
     *   plus motors 1.5 kW x 8 h x 0.0415 = 0.498 kW: 0.9401 kW
     * hourly (0.6232 + 13.5804 + 0.9401) x 1.1 = 16.6581 kW
     */
    @Test
    public void blastRoomLoadsComeFromTheEnteredValues() throws Exception {
        click(openCalculator("9300000102", R.id.asLayBlastRoom).findViewById(R.id.btnAtlNext));
        click(next().findViewById(R.id.btnApdNext));
        click(next().findViewById(R.id.btnAodNext));
        Activity result = next();

        List<String> shown = texts(result.getWindow().getDecorView());
        assertEquals("26.97 m³", after(shown, "Room internal volume"));
        assertEquals("Chicken", after(shown, "Product"));
        assertEquals("0.62 kW", after(shown, "Transmission load "));
        assertEquals("13.58 kW", after(shown, "Product load "));
        assertEquals("0.94 kW", after(shown, "Infiltration and other Load"));
        assertEquals("16.66 kW", after(shown, "Hourly equipment load"));
        assertEquals(-1, shown.indexOf("Internal factors"));
    }

    /*
     * The blast defaults with Fruits' own mean value (blast row 34: freezing -1.2 °C, 3.47 above,
     * 1.79 below, 258 latent): 1000 kg x (3.47 x 26.2 + 1.79 x 16.8 + 258) / (8 x 3600) = 13.1593 kW
     */
    @Test
    public void blastFruitsMeanValueUsesTheFruitsRow() throws Exception {
        click(openCalculator("9300000103", R.id.asLayBlastRoom).findViewById(R.id.btnAtlNext));
        Activity product = next();
        select(product, R.id.spinnerProductFamily, "Fruits");
        select(product, R.id.spinnerProduct, "Fruits-Mean Value");
        click(product.findViewById(R.id.btnApdNext));
        click(next().findViewById(R.id.btnAodNext));

        List<String> shown = texts(next().getWindow().getDecorView());
        assertEquals("Fruits", after(shown, "Product family"));
        assertEquals("13.16 kW", after(shown, "Product load "));
    }

    private static String after(List<String> texts, String label) {
        return texts.get(texts.lastIndexOf(label) + 1);
    }
}
