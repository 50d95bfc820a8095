/*
 * Tests the product step of the calculator, reached from the first screen with its default room.
 * For a cold room it checks the families and products offered and the quantity filled from the
 * room's inside volume times the product's storage density. It also checks the daily loading as a
 * percentage of that quantity, and how density and loading follow edits. It walks a table of
 * refused inputs and the dialog shown before a final temperature that freezes the product is
 * saved. The blast-room test covers that variant's own table, labels, hidden rows and limits.
 * Accepted input starts OthersDetailsActivity and leaves its values in preferences.
 */
package telnera.com.telnera.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;

import telnera.com.telnera.R;

/**
 * The product step: families and products from the tables, the quantity, density and daily
 * loading it derives, its checks, the freeze question of cold rooms, and the blast-room variant.
 */
public class ProductDeatilsActivityTest extends CalculatorTestCase {

    @Test
    public void coldRoomProductComesFromTheTablesWithItsDerivedQuantities() throws Exception {
        // The default room: (5 - 0.16) x (4 - 0.16) x (3 - 0.16) = 52.7831 m³ inside.
        click(openCalculator("9300000301", R.id.asLayColdRoom).findViewById(R.id.btnAtlNext));
        Activity product = next();
        assertEquals(asList("Beef", "Candy", "Dairy Products", "Fish", "Fruits", "Juice and Beverages", "Lamb",
                "Miscellaneous", "Nuts, Shelled", "Pork", "Poultry Products", "Sausage", "Vegetables"),
                items(product, R.id.spinnerProductFamily));
        assertEquals("Vegetables-Mean Value", selected(product, R.id.spinnerProduct));
        assertEquals("14515.35", text(product, R.id.apsEdtQuan)); // 52.7831 m³ x 275 kg/m³
        assertEquals("275.0", text(product, R.id.edtProductStorageDensity));
        assertEquals("725.77", text(product, R.id.edtProductDailyLoading)); // 5 %
        assertEquals("4.0", text(product, R.id.edtProductFinalTemp)); // the room's 2 °C + 2

        select(product, R.id.spinnerProduct, "Mushrooms");
        assertEquals("10556.62", text(product, R.id.apsEdtQuan)); // 52.7831 m³ x 200 kg/m³
        assertEquals("200.0", text(product, R.id.edtProductStorageDensity));
        // Typing a quantity turns the derivation round: density becomes quantity over the 52.7831
        // m³ volume, and the daily loading becomes 5 % of 2000, which is 100.0.
        type(product, R.id.apsEdtQuan, "2000");
        assertEquals("37.89", text(product, R.id.edtProductStorageDensity)); // 2000 / 52.7831
        assertEquals("100.0", text(product, R.id.edtProductDailyLoading));
        // Raising the percentage to 10 doubles the daily loading to 200.0, so the percentage
        // drives that figure.
        type(product, R.id.edtProductLoadPer, "10");
        assertEquals("200.0", text(product, R.id.edtProductDailyLoading));
        click(product.findViewById(R.id.btnApdNext));

        assertEquals(OthersDetailsActivity.class.getName(), startedClass());
        assertEquals("Mushrooms", prefs().getString("product", ""));
        // Quantity and percentage are stored as floats and compared exactly, while the daily
        // loading and density keep the text shown on screen.
        assertEquals(2000f, prefs().getFloat("fProductQuan", 0), 0);
        assertEquals(10f, prefs().getFloat("fProdLoadingPer", 0), 0);
        assertEquals("200.0", prefs().getString("daily_loading", ""));
        assertEquals("37.89", prefs().getString("storage_density", ""));

        // Opened again, the screen settles on what was saved, not on the product's volume-based figures.
        Activity again = start(new Intent(app(), ProductDeatilsActivity.class));
        runFor(600);
        // The quantity comes back as 2000.0, the float form of what was saved, not the typed 2000.
        assertEquals(asList("Vegetables", "Mushrooms", "2000.0", "10.0", "200.0"), shown(again, R.id.spinnerProductFamily,
                R.id.spinnerProduct, R.id.apsEdtQuan, R.id.edtProductLoadPer, R.id.edtProductDailyLoading));
    }

    @Test
    public void outOfRangeProductValuesAreRefusedAndAFreezeIsConfirmed() throws Exception {
        click(openCalculator("9300000302", R.id.asLayColdRoom).findViewById(R.id.btnAtlNext));
        Activity product = next();
        // Cold-room bounds seen here: the quantity is refused at 9.9 and at 10000001, and the
        // percentage at 0.5 and at 100.5. The incoming temperature is refused at -45.5 and at
        // 100.5, the final temperature at -45.5 and at 75.5, and the cooling time at 0.4 and at
        // 48.5, both with one message.
        Object[][] refusals = {
                {R.id.apsEdtQuan, "", R.string.Product_quan_empty},
                {R.id.apsEdtQuan, "9.9", R.string.Product_quan_less_val},
                {R.id.apsEdtQuan, "10000001", R.string.Product_quan_greater_val},
                {R.id.edtProductLoadPer, "", R.string.Product_load_per_empty},
                {R.id.edtProductLoadPer, ".", R.string.Product_load_per_empty}, // a point alone is no number
                {R.id.edtProductLoadPer, "0.5", R.string.Product_load_per_less_val},
                {R.id.edtProductLoadPer, "100.5", R.string.Product_load_per_greater_val},
                {R.id.edtProductStorageDensity, "", R.string.Product_storage_density_empty},
                {R.id.edtProductDailyLoading, ".", R.string.Product_daily_loading_empty},
                {R.id.edtProductIncomingTemp, "", R.string.Product_incom_temp_empty},
                {R.id.edtProductIncomingTemp, "-45.5", R.string.Product_income_temp_less_val},
                {R.id.edtProductIncomingTemp, "100.5", R.string.Product_income_temp_greater_val},
                {R.id.edtProductFinalTemp, "", R.string.Product_final_temp_empty},
                {R.id.edtProductFinalTemp, "-45.5", R.string.Product_final_temp_less_val},
                {R.id.edtProductFinalTemp, "75.5", R.string.Product_final_temp_greater_val},
                {R.id.edtProductCoolingTemp, "", R.string.Product_cooling_empty},
                {R.id.edtProductCoolingTemp, "0.4", R.string.Product_cool_cold_time_less_val},
                {R.id.edtProductCoolingTemp, "48.5", R.string.Product_cool_cold_time_less_val},
                {R.id.edtProductIncomingTemp, "3", R.string.Product_income_temp_greater_than_final_temp},
        };
        // In the last row an incoming 3 °C lies below the default final 4.0 °C, and it is refused
        // with the incoming-above-final message.
        assertRefusals(product, R.id.btnApdNext, refusals);
        // A refused screen must not have marked the first product as stored.
        assertFalse(prefs().getBoolean("is_store_first_product", false));
        assertNull(nextStarted());

        // Cooled from 30 °C to -2 °C, the vegetables (freezing at -0.9 °C) would freeze: asked first.
        type(product, R.id.edtProductFinalTemp, "-2");
        click(product.findViewById(R.id.btnApdNext));
        // Next with a freezing final temperature shows a dialog instead of moving on, and only its
        // OK saves -2 and starts the next screen.
        assertTrue(dialogText().contains(app().getString(R.string.it_seems_blast_freez)));
        assertNull(nextStarted());
        click(latestDialog().findViewById(R.id.clvTxtOk));
        assertEquals(-2f, prefs().getFloat("fFinalTemp", 0), 0);
        assertEquals(OthersDetailsActivity.class.getName(), startedClass());
    }

    @Test
    public void blastRoomProductComesFromTheBlastTableWithItsOwnLimits() throws Exception {
        click(openCalculator("9300000303", R.id.asLayBlastRoom).findViewById(R.id.btnAtlNext));
        Activity product = next();
        // The blast table offers seven families of its own, among them Meat Products, which the
        // cold-room list lacks.
        assertEquals(asList("Dairy Products", "Fish", "Fruits", "Meat Products", "Miscellaneous", "Poultry Products",
                "Vegetables"), items(product, R.id.spinnerProductFamily));
        assertEquals("Poultry Products", selected(product, R.id.spinnerProductFamily));
        assertEquals("Chicken", selected(product, R.id.spinnerProduct));
        // The defaults differ from the cold room: a batch of 1000 brought from 25 °C down to -18
        // °C, with a pull-down time of 8.
        assertEquals(asList("1000", "25", "-18", "8"), shown(product, R.id.apsEdtQuan, R.id.edtProductIncomingTemp,
                R.id.edtProductFinalTemp, R.id.edtProductCoolingTemp));
        assertEquals("Quantity per batch", text(product, R.id.apdTxtQuantity));
        assertEquals("Pull down time", text(product, R.id.apdTxtCoolingTime));
        // The three rows tied to the loading percentage, the daily loading and the storage density
        // are GONE on a blast screen, and no refusal row below touches them.
        assertEquals(View.GONE, product.findViewById(R.id.apdLinearProductLoadPerc).getVisibility());
        assertEquals(View.GONE, product.findViewById(R.id.apdLinearDailyProductLoad).getVisibility());
        assertEquals(View.GONE, product.findViewById(R.id.apdLinearStorageDensity).getVisibility());

        // Blast bounds: the quantity is refused at 20001 with its own message, and a lone minus
        // sign counts as an empty final temperature. The cooling time is refused at 0.004 and at
        // 24.5, with messages other than the cold room's.
        Object[][] refusals = {
                {R.id.apsEdtQuan, "", R.string.Product_quan_empty},
                {R.id.apsEdtQuan, "9.9", R.string.Product_quan_less_val},
                {R.id.apsEdtQuan, "20001", R.string.Product_blast_quan_greater_val},
                {R.id.edtProductIncomingTemp, "", R.string.Product_incom_temp_empty},
                {R.id.edtProductIncomingTemp, "-45.5", R.string.Product_income_temp_less_val},
                {R.id.edtProductIncomingTemp, "100.5", R.string.Product_income_temp_greater_val},
                {R.id.edtProductFinalTemp, "", R.string.Product_final_temp_empty},
                {R.id.edtProductFinalTemp, "-", R.string.Product_final_temp_empty},
                {R.id.edtProductFinalTemp, "-45.5", R.string.Product_final_temp_less_val},
                {R.id.edtProductFinalTemp, "75.5", R.string.Product_final_temp_greater_val},
                {R.id.edtProductCoolingTemp, "", R.string.Product_cooling_empty},
                {R.id.edtProductCoolingTemp, "0.004", R.string.Product_cool_time_less_val},
                {R.id.edtProductCoolingTemp, "24.5", R.string.Product_blast_cool_time_greater_val},
                {R.id.edtProductIncomingTemp, "-20", R.string.Product_income_temp_greater_than_final_temp},
        };
        // An incoming -20 °C under the final -18 °C closes the table with the incoming-above-final
        // message.
        assertRefusals(product, R.id.btnApdNext, refusals);

        // Duck (freezing at -2.8 °C) freezes on its way to -18 °C: blast rooms are for that, no question.
        select(product, R.id.spinnerProduct, "Duck");
        click(product.findViewById(R.id.btnApdNext));
        assertEquals(OthersDetailsActivity.class.getName(), startedClass());
        assertEquals("Duck", prefs().getString("product", ""));
        assertEquals(1000f, prefs().getFloat("fProductQuan", 0), 0);
        // The blast default of 8 for the pull-down time is saved as fCoolTime.
        assertEquals(8f, prefs().getFloat("fCoolTime", 0), 0);
    }
}
