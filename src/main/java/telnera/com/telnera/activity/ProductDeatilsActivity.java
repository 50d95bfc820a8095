/*
 * Collects the product inputs of a refrigeration load calculation, in cold-room or blast mode as
 * set by the saved "is_blast" flag. onCreate fills a family spinner from the Room database.
 * Choosing a family refills the product spinner, and in cold-room mode choosing a product derives
 * quantity and storage density. Text watchers keep density and daily loading in step with quantity
 * and loading percent. getValidation or getBlastValidation check ranges, save the inputs to shared
 * preferences (which onCreate restores on later visits once "is_store_first_product" is set) and
 * open the screen chosen by a flag.
 */
package telnera.com.telnera.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import telnera.com.telnera.AppDatabase;
import telnera.com.telnera.R;
import telnera.com.telnera.Singleton;
import telnera.com.telnera.dao.BlastProduct;
import telnera.com.telnera.dao.Products;
import telnera.com.telnera.databinding.ActivityProductDetailBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ProductDeatilsActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_product_detail. Every view access in this class goes through
     * it, so it has to be assigned before anything else in onCreate touches a view.
     */
    ActivityProductDetailBinding activityProductDetailBinding;
    /**
     * Single private preferences file. It supplies room data such as roomTemp, internal_volume,
     * the room dimensions and is_login, and it also stores this screen's inputs between visits.
     */
    SharedPreferences sharedPreferences;
    /**
     * Reassigned by each save path. The edits take effect only at the commit() that ends each
     * save.
     */
    SharedPreferences.Editor editor;
    /**
     * isBlast is read once in onCreate and, for the whole life of the screen, decides the data
     * source, defaults, visible rows and which validator runs. islogin is read again on each
     * profile click.
     */
    boolean islogin, isBlast;
    AppDatabase appDatabase;
    /**
     * Family names shown in the family spinner, after duplicates are removed and the names are
     * sorted.
     */
    List<String> productFamily;
    /**
     * Product names for the selected family. The list is replaced, never appended to, whenever a
     * family is chosen or restored, and is handed straight to a new adapter.
     */
    List<String> arrayListProduct;
    /**
     * Freezing temperature from the first database row matching the selected product. It is set in
     * getValidation only when the lookup returns rows, and compared there against the incoming and
     * final temperatures.
     */
    private Double dFreezTemp;
    /**
     * Room temperature from preferences, 0 when unset. The cold-room defaults set the final
     * temperature two degrees above it.
     */
    private float roomTemp;
    /**
     * Last product rows fetched by name. The spinner listeners, the refresh handler and the
     * restore path all overwrite it.
     */
    private List<Products> products;
    /**
     * Internal volume as stored under "internal_volume". It is read again before each quantity
     * derivation rather than cached.
     */
    private float inetrnal_vol;
    private String TAG = ProductDeatilsActivity.class.getSimpleName();
    /**
     * Activity context kept for adapters, intents and alerts created inside anonymous listeners,
     * where this would refer to the listener instead.
     */
    Context context;

    /**
     * Builds the screen in a fixed order: binding and preferences, toolbar and icon font, family
     * list, spinner listeners, then saved values or defaults, and last the text watchers and click
     * listeners. Because the watchers are attached last, the prefill writes made in onCreate
     * itself do not trigger them. The spinner callbacks arrive after onCreate returns, so their
     * writes do trigger them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the generated binding, which becomes the activity's
        // content view.
        activityProductDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        context = this;
        // Every key this screen reads or writes lives in this file. roomTemp, internal_volume,
        // is_login and the room dimensions are read here but never written by this class.
        sharedPreferences = getSharedPreferences("telnera_shared_prefe", MODE_PRIVATE);
        islogin = sharedPreferences.getBoolean("is_login", false);
        isBlast = sharedPreferences.getBoolean("is_blast", false);
        // With no stored value, roomTemp is 0 and the default final temperature becomes 2.0.
        roomTemp = sharedPreferences.getFloat("roomTemp", 0);
        // The keyboard is hidden on entry. The touch handler set on the root below hides it again
        // whenever the user touches outside an input.
        Singleton.getUtils().hideKeyboard(ProductDeatilsActivity.this);
        appDatabase = AppDatabase.getDatabase(getApplicationContext());
        arrayListProduct = new ArrayList<>();
        activityProductDetailBinding.ApdToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        setSupportActionBar(activityProductDetailBinding.ApdToolbar);
        // The toolbar's own title is turned off; the apdToolbarTitle text view shows the screen
        // title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Singleton.getUtils().setHideKeyboardOnTouch(ProductDeatilsActivity.this, activityProductDetailBinding.getRoot());
        activityProductDetailBinding.apdToolbarTitle.setText("Product details");
        // Each toolbar and bottom-bar text view gets the same icon font and a single private-use
        // character, which shows as an icon only in that font. Changing the font file or the
        // character changes which icon appears. A new Typeface is created from the asset for every
        // view.
        activityProductDetailBinding.txtApdBack.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProductDetailBinding.txtApdBack.setText(String.valueOf('\ue900'));
        activityProductDetailBinding.txtApdHome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProductDetailBinding.txtApdHome.setText(String.valueOf('\ue90c'));
        activityProductDetailBinding.txtApdNxt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProductDetailBinding.txtApdNxt.setText(String.valueOf('\ue901'));
        activityProductDetailBinding.txtApdProfile.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProductDetailBinding.txtApdProfile.setText(String.valueOf('\ue919'));
        activityProductDetailBinding.txtApdRefresh.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProductDetailBinding.txtApdRefresh.setText(String.valueOf('\ue914'));
        activityProductDetailBinding.txtApdTrans.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProductDetailBinding.txtApdTrans.setText(String.valueOf('\ue916'));
        activityProductDetailBinding.txtApdCold.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProductDetailBinding.txtApdCold.setText(String.valueOf('\ue913'));
        activityProductDetailBinding.txtApdSetting.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProductDetailBinding.txtApdSetting.setText(String.valueOf('\ue910'));
        activityProductDetailBinding.txtApdResult.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityProductDetailBinding.txtApdResult.setText(String.valueOf('\ue915'));

        //get product family data
        if (!isBlast) {

            //get product family data
            List<Products> productsFamilyDetails = appDatabase.productsDao().getAllProducts();
            // Cold-room families come from productsDao. One entry is added per product row, so a
            // family with many products appears many times until the set below collapses them.
            productFamily = new ArrayList<>();
            Log.d(TAG, "onCreate: " + productsFamilyDetails.size());
            for (int i = 0; i < productsFamilyDetails.size(); i++) {
                productFamily.add(productsFamilyDetails.get(i).product_family);
            }

            //remove duplicate families, ignoring case, and sort them
            Set<String> noDupSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
            // The TreeSet keeps one entry per case-insensitive name and orders the names
            // alphabetically, ignoring case. When two spellings differ only in case, the first one
            // added is kept. Example: ["Fruits", "dairy", "fruits"] becomes ["dairy", "Fruits"].
            noDupSet.addAll(productFamily);
            // The same list object is cleared and refilled, so productFamily ends up holding only
            // the sorted distinct names.
            productFamily.clear();
            productFamily.addAll(noDupSet);

        } else {

            //get blast product family data
            List<BlastProduct> productsFamilyDetails = appDatabase.blastProductDao().getAllBlastProducts();
            // Blast mode reads its families from the separate blastProductDao table. The same
            // collapse and sort follow.
            productFamily = new ArrayList<>();
            Log.d(TAG, "onCreate: " + productsFamilyDetails.size());
            for (int i = 0; i < productsFamilyDetails.size(); i++) {
                productFamily.add(productsFamilyDetails.get(i).product_family);
            }

            //remove duplicate families, ignoring case, and sort them
            Set<String> noDupSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
            noDupSet.addAll(productFamily);
            productFamily.clear();
            productFamily.addAll(noDupSet);

        }

        //set array adapter according to array value set into spinner
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(ProductDeatilsActivity.this, android.R.layout.simple_spinner_item, productFamily);
        // The closed spinner uses the platform row layout, while the open drop-down uses the app's
        // spinner_text_view.
        arrayAdapter.setDropDownViewResource(R.layout.spinner_text_view);
        // Setting the adapter puts the spinner at position 0. Its selection listener is told about
        // that position later, after layout, not during onCreate.
        activityProductDetailBinding.spinnerProductFamily.setAdapter(arrayAdapter);

        //select item listener of spinner product family
        activityProductDetailBinding.spinnerProductFamily.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Runs on every family selection, including the first one after layout and each
            // setSelection call that changes the position. It replaces the product list for the
            // chosen family. In cold-room mode, choosing "vegetables" also forces a product and
            // fills quantity and density at once.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!isBlast) {

                    Log.d(TAG, "onCreate onItemSelected: call");
                    arrayListProduct = new ArrayList<>();
                    // Products are fetched by the family text exactly as the spinner shows it, so
                    // the DAO receives the spelling that the case-insensitive set kept.
                    arrayListProduct = appDatabase.productsDao().getProductonProductFamily(activityProductDetailBinding.spinnerProductFamily.getSelectedItem().toString());

                    Log.d(TAG, "onCreate onItemSelected:size " + arrayListProduct.size());

                    //set spinner product as a array of getting spinner product family
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, arrayListProduct);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_text_view);
                    activityProductDetailBinding.spinnerProduct.setAdapter(arrayAdapter);
                    // Only the "vegetables" family, in any letter case, gets a preset product.
                    // Other families keep whatever the new adapter starts on, and the product
                    // listener handles the rest.
                    if (activityProductDetailBinding.spinnerProductFamily.getSelectedItem().toString().equalsIgnoreCase("vegetables")) {
                        // Forces product position 19. getSelectedItem on the next line already
                        // returns that entry, because setSelection records the position at once
                        // even though the product listener is told later.
                        activityProductDetailBinding.spinnerProduct.setSelection(19);
                        String productName = activityProductDetailBinding.spinnerProduct.getSelectedItem().toString();
                        Log.d(TAG, "onCreate:productQuan " + productName);
                        inetrnal_vol = sharedPreferences.getFloat("internal_volume", 0);
                        Log.d(TAG, "onCreate:productQuan " + inetrnal_vol);

                        // Loading density is stored as text in the first matching row. If no row
                        // matches, density stays 0.0 and the derived quantity is 0.
                        products = appDatabase.productsDao().getProducts(productName);
                        double storageDensity = 0.0;
                        if (products.size() != 0) {
                            Log.d(TAG, "onCreate:productQuan " + products.size());
                            storageDensity = Double.parseDouble((products.get(0).str_loading_density));
                            Log.d(TAG, "onCreate:storageDensity " + storageDensity);

                        }

                        // Quantity is internal volume × loading density. Example: internal_volume
                        // 20 and density 250 give 5000.0.
                        double productQuantity = inetrnal_vol * storageDensity;
                        Log.d(TAG, "onCreate: productQuan" + productQuantity);
                        Log.d(TAG, "onItemSelected:GetTwoDecimaldouble " + Singleton.getUtils().GetTwoDecimaldouble(productQuantity));
                        // This write triggers the quantity watcher, which replaces storage density
                        // with quantity ÷ getInternalVolume() when loading percent holds a number.
                        // The next line writes the database density afterwards, so the product's
                        // own density is the one that stays.
                        activityProductDetailBinding.apsEdtQuan.setText(String.valueOf(Singleton.getUtils().roundedDouble(productQuantity)));
                        activityProductDetailBinding.edtProductStorageDensity.setText(String.valueOf(Singleton.getUtils().roundedDouble(storageDensity)));
                    }
                    else {
                        Log.d(TAG, "onItemSelected:Listener calllll");
                    }


                    Log.d(TAG, "onCreate onItemSelected:getSelectedItem " + activityProductDetailBinding.spinnerProduct.getSelectedItem());
                    // Turns the closed spinner's text blue. The view argument can be null, so the
                    // cast is guarded.
                    if (view != null) {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.colorBlue));
                    }
                } else {
                    // In blast mode only the product list is refilled; no quantity or density is
                    // derived from the selection.
                    if (isBlast) {
                        arrayListProduct = appDatabase.blastProductDao().getBlastProductonProductFamily(activityProductDetailBinding.spinnerProductFamily.getSelectedItem().toString());

                        //set spinner product as a array of getting spinner product family
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, arrayListProduct);
                        arrayAdapter.setDropDownViewResource(R.layout.spinner_text_view);
                        activityProductDetailBinding.spinnerProduct.setAdapter(arrayAdapter);
                        if (view != null) {
                            ((TextView) view).setTextColor(getResources().getColor(R.color.colorBlue));
                        }
                    }
                }


            }

            // Nothing happens when the family selection is cleared.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //spinner product on item selection listener
        activityProductDetailBinding.spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Runs whenever the product selection changes, including after each new adapter and
            // after the delayed restore in onCreate. In cold-room mode it recomputes quantity and
            // storage density for the selected product, the same way as the "vegetables" path. In
            // blast mode it only recolors the text.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (view != null) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.colorBlue));
                }
                Log.d(TAG, "onItemSelected: " + activityProductDetailBinding.spinnerProduct.getSelectedItem());
                if (!isBlast) {
                    String productName = activityProductDetailBinding.spinnerProduct.getSelectedItem().toString();
                    Log.d(TAG, "onCreate:productQuan " + productName);
                    inetrnal_vol = sharedPreferences.getFloat("internal_volume", 0);
                    Log.d(TAG, "onCreate:productQuan " + inetrnal_vol);
                    // When several rows share the name, the first row is used. An empty result
                    // leaves density at 0.0.
                    products = appDatabase.productsDao().getProducts(productName);
                    double storageDensity = 0.0;
                    if (products.size() != 0) {
                        Log.d(TAG, "onCreate:productQuan " + products.size());
                        storageDensity = Double.parseDouble((products.get(0).str_loading_density));
                        Log.d(TAG, "onCreate:storageDensity " + storageDensity);

                    }

                    // Example: internal_volume 12.5 and density 200 give quantity 2500.0. The
                    // quantity watcher then updates daily loading from the current loading
                    // percent.
                    double productQuantity = inetrnal_vol * storageDensity;
                    Log.d(TAG, "onCreate: productQuan" + productQuantity);
                    Log.d(TAG, "onItemSelected:GetTwoDecimaldouble " + Singleton.getUtils().GetTwoDecimaldouble(productQuantity));
                    activityProductDetailBinding.apsEdtQuan.setText(String.valueOf(Singleton.getUtils().roundedDouble(productQuantity)));
                    // Written after quantity so that the database density overrides the value the
                    // quantity watcher has just derived.
                    activityProductDetailBinding.edtProductStorageDensity.setText(String.valueOf(Singleton.getUtils().roundedDouble(storageDensity)));

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d(TAG, "onNothingSelected: call");
            }
        });

        // Every successful save in this class sets this to true. While it is false, the screen
        // shows defaults instead of saved inputs.
        boolean is_store_first_product = sharedPreferences.getBoolean("is_store_first_product", false);
        Log.d(TAG, "onCreate:is_store_first_product " + is_store_first_product);


        //check for BLAST
        if (!isBlast) {

            //if at that time is first time then it will show data as normal but next time open they show previous data of product

            if (is_store_first_product) {

                // fProdQuantity, fProdLoadingPer and fDailyProdLoad are final because the delayed
                // runnable below reads them again, after the spinner listeners have overwritten
                // the fields.
                final float fProdQuantity = sharedPreferences.getFloat("fProductQuan", 0);
                // Storage density and daily loading are saved as strings by getValidation, so they
                // are parsed here. The other values are stored as floats and default to 0.
                float fProdStorageDensitys = Float.parseFloat((sharedPreferences.getString("storage_density", "")));
                final float fProdLoadingPer = sharedPreferences.getFloat("fProdLoadingPer", 0);
                final float fDailyProdLoad = Float.parseFloat((sharedPreferences.getString("daily_loading", "")));
                float fProdIncomeTemp = sharedPreferences.getFloat("fIncomeTemp", 0);
                float fProdFinalTemp = sharedPreferences.getFloat("fFinalTemp", 0);
                float fProdCoolTime = sharedPreferences.getFloat("fCoolTime", 0);
                // The saved positions index into the spinners' current lists. They point at the
                // intended items only while the family list and each family's product list keep
                // the same order.
                int pos_product_family = sharedPreferences.getInt("product_family_pos", 0);
                final int pos_product = sharedPreferences.getInt("product_pos", 0);

                Log.d(TAG, "onCreate:fProdStorageDensitys  " + fProdStorageDensitys);
                Log.d(TAG, "onCreate:fProdLoadingPer  " + fProdLoadingPer);
                activityProductDetailBinding.edtProductCoolingTemp.setText("" + fProdCoolTime);
                // Quantity and loading percent pass through roundedFloat. Daily loading here goes
                // through GetTwoDecimalFloat, while the delayed restore below uses roundedFloat.
                activityProductDetailBinding.apsEdtQuan.setText("" + Singleton.getUtils().roundedFloat(fProdQuantity));
                activityProductDetailBinding.edtProductIncomingTemp.setText("" + fProdIncomeTemp);
                activityProductDetailBinding.edtProductFinalTemp.setText("" + fProdFinalTemp);
                activityProductDetailBinding.edtProductLoadPer.setText("" + Singleton.getUtils().roundedFloat(fProdLoadingPer));
                activityProductDetailBinding.edtProductDailyLoading.setText("" + Singleton.getUtils().GetTwoDecimalFloat(fDailyProdLoad));
                activityProductDetailBinding.edtProductStorageDensity.setText("" + fProdStorageDensitys);

                // Cold-room mode shows the loading percent, daily loading and storage density rows
                // that blast mode hides.
                activityProductDetailBinding.apdLinearProductLoadPerc.setVisibility(View.VISIBLE);
                activityProductDetailBinding.apdLinearDailyProductLoad.setVisibility(View.VISIBLE);
                activityProductDetailBinding.apdLinearStorageDensity.setVisibility(View.VISIBLE);

                activityProductDetailBinding.apdTxtCoolingTime.setText("Cooling time");
                activityProductDetailBinding.apdTxtQuantity.setText("Quantity");
                // Selects the saved family position. getSelectedItem on the following lines
                // already returns that family, so the product list is filled at once instead of
                // waiting for the family listener.
                activityProductDetailBinding.spinnerProductFamily.setSelection(pos_product_family);
                Log.d(TAG, "onCreate:pos_product_family  " + pos_product_family);
                Log.d(TAG, "onCreate:pos_product " + pos_product);
                Log.d(TAG, "onCreate:edt " + activityProductDetailBinding.edtProductStorageDensity.getText().toString());
                Log.d(TAG, "onCreate:edt1 " + activityProductDetailBinding.edtProductDailyLoading.getText().toString());
                Log.d(TAG, "onClick:spinnerProductFamily " + activityProductDetailBinding.spinnerProductFamily.getSelectedItem().toString());
                // Filling the product adapter now gives the delayed setSelection the right list
                // for pos_product. The family listener later replaces the adapter with the result
                // of the same query.
                arrayListProduct = appDatabase.productsDao().getProductonProductFamily(activityProductDetailBinding.spinnerProductFamily.getSelectedItem().toString());
                Log.d(TAG, "onItemSelected:size " + arrayListProduct.size());
                arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, arrayListProduct);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_text_view);
                activityProductDetailBinding.spinnerProduct.setAdapter(arrayAdapter);
                Log.d(TAG, "onCreate:123 " + activityProductDetailBinding.spinnerProduct.getSelectedItem());
                Log.d(TAG, "onCreate:124 " + pos_product);
                // The saved product position is restored half a second later. By then the family
                // listener has run after layout and replaced the product adapter, which would undo
                // a selection made now. Selecting a product in cold-room mode rewrites quantity
                // from internal volume × loading density, and the quantity watcher then rewrites
                // daily loading, so the saved figures are set again afterwards. This relies on the
                // family listener having fired within 500 ms. The spinner tells the product
                // listener of the new selection in a message it posts, so the saved figures are
                // posted behind that message.
                activityProductDetailBinding.spinnerProduct.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityProductDetailBinding.spinnerProduct.setSelection(pos_product, true);
                        activityProductDetailBinding.spinnerProduct.post(new Runnable() {
                            @Override
                            public void run() {
                                // Restores percent, then daily loading, then quantity. Writing
                                // quantity last reruns the quantity watcher, which recomputes
                                // density and daily loading from the restored quantity and
                                // percent.
                                activityProductDetailBinding.edtProductLoadPer.setText("" + Singleton.getUtils().roundedFloat(fProdLoadingPer));
                                activityProductDetailBinding.edtProductDailyLoading.setText("" + Singleton.getUtils().roundedFloat(fDailyProdLoad));
                                activityProductDetailBinding.apsEdtQuan.setText("" + Singleton.getUtils().roundedFloat(fProdQuantity));
                            }
                        });
                        Log.d(TAG, "onCreate:edt21 " + activityProductDetailBinding.edtProductStorageDensity.getText().toString());
                        Log.d(TAG, "onCreate:edt32 " + activityProductDetailBinding.edtProductDailyLoading.getText().toString());
                        Log.d(TAG, "onCreate:edt33 " + activityProductDetailBinding.spinnerProduct.getSelectedItem().toString());
                        Log.d(TAG, "run: call");

                    }
                }, 500);

                // Runs before the delayed restore, so the lookup uses the product the new adapter
                // starts on, not the one at pos_product.
                products = appDatabase.productsDao().getProducts(activityProductDetailBinding.spinnerProduct.getSelectedItem().toString());
                Log.d(TAG, "onCreate:getSelectedItemPosition  " + activityProductDetailBinding.spinnerProduct.getSelectedItemPosition());
                Log.d(TAG, "onCreate:getSelectedItemPosition  " + activityProductDetailBinding.spinnerProduct.getSelectedItem());

            } else {

                //if normal days temp then it will show default values
                activityProductDetailBinding.edtProductCoolingTemp.setText(getResources().getString(R.string.default_product_cooling_time));
                // On a first visit the defaults come from string resources, and the final
                // temperature is set from room temperature. Example: roomTemp 25.0 gives "27.0".
                activityProductDetailBinding.edtProductIncomingTemp.setText(getResources().getString(R.string.default_product_incoming_temp));
                float temp = roomTemp + 2;
                activityProductDetailBinding.edtProductFinalTemp.setText("" + temp);


                // Preselects family position 12. The family listener then fills the product list,
                // and if that family is "vegetables" it also fills quantity and density.
                activityProductDetailBinding.spinnerProductFamily.setSelection(12);

                // Shows the same rows and labels as the restore branch, so both cold-room paths
                // look the same.
                activityProductDetailBinding.apdLinearProductLoadPerc.setVisibility(View.VISIBLE);
                activityProductDetailBinding.apdLinearDailyProductLoad.setVisibility(View.VISIBLE);
                activityProductDetailBinding.apdLinearStorageDensity.setVisibility(View.VISIBLE);

                activityProductDetailBinding.apdTxtCoolingTime.setText("Cooling time");
                activityProductDetailBinding.apdTxtQuantity.setText("Quantity");

            }


        } else {
            // Blast restore. Only quantity, temperatures, time and positions are restored. Daily
            // load is read as a float under "fDailyProdLoad" and is 0 when absent.
            if (isBlast && is_store_first_product) {

                float fProdQuantity = sharedPreferences.getFloat("fProductQuan", 0);
                float fDailyProdLoad = sharedPreferences.getFloat("fDailyProdLoad", 0);
                float fProdIncomeTemp = sharedPreferences.getFloat("fIncomeTemp", 0);
                float fProdFinalTemp = sharedPreferences.getFloat("fFinalTemp", 0);
                float fProdCoolTime = sharedPreferences.getFloat("fCoolTime", 0);
                int pos_product_family = sharedPreferences.getInt("product_family_pos", 0);
                final int pos_product = sharedPreferences.getInt("product_pos", 0);


                activityProductDetailBinding.edtProductCoolingTemp.setText("" + fProdCoolTime);
                activityProductDetailBinding.apsEdtQuan.setText("" + Singleton.getUtils().roundedFloat(fProdQuantity));
                activityProductDetailBinding.edtProductIncomingTemp.setText("" + fProdIncomeTemp);
                activityProductDetailBinding.edtProductFinalTemp.setText("" + fProdFinalTemp);
                activityProductDetailBinding.edtProductDailyLoading.setText("" + Singleton.getUtils().roundedFloat(fDailyProdLoad));
                // Blast mode hides the loading percent, daily loading and storage density rows.
                // The hidden fields keep their text.
                activityProductDetailBinding.apdLinearProductLoadPerc.setVisibility(View.GONE);
                activityProductDetailBinding.apdLinearDailyProductLoad.setVisibility(View.GONE);
                activityProductDetailBinding.apdLinearStorageDensity.setVisibility(View.GONE);

                // Blast mode relabels the cooling time and quantity inputs; the same fields hold
                // the blast values.
                activityProductDetailBinding.apdTxtCoolingTime.setText("Pull down time");
                activityProductDetailBinding.apdTxtQuantity.setText("Quantity per batch");
                // As in the cold-room restore, the family is selected and its blast products are
                // loaded at once, so the delayed selection has the right list.
                activityProductDetailBinding.spinnerProductFamily.setSelection(pos_product_family);
                Log.d(TAG, "onCreate:pos_product_family  " + pos_product_family);
                Log.d(TAG, "onCreate:pos_product " + pos_product);
                Log.d(TAG, "onClick:spinnerProductFamily " + activityProductDetailBinding.spinnerProductFamily.getSelectedItem().toString());
                arrayListProduct = appDatabase.blastProductDao().getBlastProductonProductFamily(activityProductDetailBinding.spinnerProductFamily.getSelectedItem().toString());
                Log.d(TAG, "onItemSelected:size " + arrayListProduct.size());
                arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, arrayListProduct);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_text_view);
                activityProductDetailBinding.spinnerProduct.setAdapter(arrayAdapter);
                Log.d(TAG, "onCreate:123 " + activityProductDetailBinding.spinnerProduct.getSelectedItem());
                Log.d(TAG, "onCreate:124 " + pos_product);
                // The blast selection needs no follow-up rewrite, because the product listener
                // changes no fields in blast mode.
                activityProductDetailBinding.spinnerProduct.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityProductDetailBinding.spinnerProduct.setSelection(pos_product, true);
                        Log.d(TAG, "run: call");

                    }
                }, 500);

                Log.d(TAG, "onCreate:getSelectedItemPosition  " + activityProductDetailBinding.spinnerProduct.getSelectedItemPosition());
                Log.d(TAG, "onCreate:getSelectedItemPosition  " + activityProductDetailBinding.spinnerProduct.getSelectedItem());

                //first time
            } else {

                if (isBlast) {

                    //if normal days temp then it will show default values
                    activityProductDetailBinding.edtProductCoolingTemp.setText(getResources().getString(R.string.default_blast_product_cooling_time));
                    // On a first blast visit every shown field comes from the blast default
                    // resources, including a default written into daily loading.
                    activityProductDetailBinding.apsEdtQuan.setText(getResources().getString(R.string.default_blast_product_quantity));
                    activityProductDetailBinding.edtProductDailyLoading.setText(getResources().getString(R.string.default_blast_product_loading_per));
                    activityProductDetailBinding.edtProductIncomingTemp.setText(getResources().getString(R.string.default_blast_product_incoming_temp));
                    activityProductDetailBinding.edtProductFinalTemp.setText(getResources().getString(R.string.default_blast_product_final_temp));


                    // Preselects family position 5 and product 0. The family listener later
                    // replaces the product adapter, which also starts at position 0.
                    activityProductDetailBinding.spinnerProductFamily.setSelection(5);
                    activityProductDetailBinding.spinnerProduct.setSelection(0);

                    activityProductDetailBinding.apdLinearProductLoadPerc.setVisibility(View.GONE);
                    activityProductDetailBinding.apdLinearDailyProductLoad.setVisibility(View.GONE);
                    activityProductDetailBinding.apdLinearStorageDensity.setVisibility(View.GONE);

                    activityProductDetailBinding.apdTxtCoolingTime.setText("Pull down time");
                    activityProductDetailBinding.apdTxtQuantity.setText("Quantity per batch");

                    // Density is derived from the default quantity as quantity ÷ internal volume.
                    // Example: quantity 1000 and an internal volume of 11.592 (see
                    // getInternalVolume) give about 86.27.
                    double fProdQuantity = Float.parseFloat(activityProductDetailBinding.apsEdtQuan.getText().toString());
                    double internalVolume = getInternalVolume();

                    double density = fProdQuantity / internalVolume;

                    Log.d(TAG, "afterTextChanged: " + density);
                    activityProductDetailBinding.edtProductStorageDensity.setText("" + Singleton.getUtils().roundedDouble(density));
                }
            }

        }

        // Moves the cursor to the end of each prefilled field, so typing adds to the shown value.
        activityProductDetailBinding.apsEdtQuan.setSelection(activityProductDetailBinding.apsEdtQuan.getText().toString().length());
        activityProductDetailBinding.edtProductLoadPer.setSelection(activityProductDetailBinding.edtProductLoadPer.getText().toString().length());
        activityProductDetailBinding.edtProductIncomingTemp.setSelection(activityProductDetailBinding.edtProductIncomingTemp.getText().toString().length());
        activityProductDetailBinding.edtProductFinalTemp.setSelection(activityProductDetailBinding.edtProductFinalTemp.getText().toString().length());
        activityProductDetailBinding.edtProductCoolingTemp.setSelection(activityProductDetailBinding.edtProductCoolingTemp.getText().toString().length());


        //change product quantity
        activityProductDetailBinding.apsEdtQuan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs only when quantity has text that is not a lone "." and loading % holds a
                // number. In blast mode the loading % row is hidden, so density follows quantity
                // only while that field still holds a number.
                if (editable.toString().length() != 0 && Singleton.getUtils().isNumber(activityProductDetailBinding.edtProductLoadPer.getText().toString())
                        && !activityProductDetailBinding.apsEdtQuan.getText().toString().equalsIgnoreCase(".")) {

                    // Example: quantity 500 with internal volume 11.592 gives density ≈ 43.13.
                    // With loading percent 20, daily loading is 500 × 20 ÷ 100 = 100.
                    float prodQuan = Float.parseFloat(editable.toString());
                    Log.d(TAG, "afterTextChanged:1 " + activityProductDetailBinding.apsEdtQuan.getText().toString());
                    // The volume comes from the room dimensions via getInternalVolume, not from
                    // the stored "internal_volume" that the spinner listeners use.
                    double internalVolume = getInternalVolume();
                    double density = prodQuan / internalVolume;
                    Log.d(TAG, "afterTextChanged:2 " + density);
                    activityProductDetailBinding.edtProductStorageDensity.setText("" + Singleton.getUtils().roundedDouble(density));

                    float prodLoadPer = Float.parseFloat(activityProductDetailBinding.edtProductLoadPer.getText().toString());
                    float fDailyLoading = (prodQuan * prodLoadPer) / 100;
                    // Each quantity edit therefore rewrites both density and daily loading, so a
                    // density typed by hand is replaced the next time quantity changes.
                    activityProductDetailBinding.edtProductDailyLoading.setText("" + Singleton.getUtils().roundedFloat(fDailyLoading));

                }


            }
        });


        //change daily prduct loading
        activityProductDetailBinding.edtProductLoadPer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields must pass isNumber before they are parsed. Input that fails isNumber
                // in either field leaves daily loading as it was.
                if (Singleton.getUtils().isNumber(editable.toString()) && Singleton.getUtils().isNumber(activityProductDetailBinding.apsEdtQuan.getText().toString())) {
                    float prodLoadPer = Float.parseFloat(activityProductDetailBinding.edtProductLoadPer.getText().toString());
                    float prodQuan = Float.parseFloat(activityProductDetailBinding.apsEdtQuan.getText().toString());
                    // Daily loading is recomputed when the percentage changes, with the same
                    // formula as in the quantity watcher.
                    float fDailyLoading = (prodQuan * prodLoadPer) / 100;
                    // Example: quantity 2500 and 15 percent give 375.
                    activityProductDetailBinding.edtProductDailyLoading.setText("" + Singleton.getUtils().roundedFloat(fDailyLoading));

                }


            }
        });


        //validate and move on OthersDetailsActivity
        activityProductDetailBinding.btnApdNext.setOnClickListener(new View.OnClickListener() {
            // Flag 0 falls to the last branch of the validators, which opens OthersDetailsActivity
            // for a result with request code 2.
            @Override
            public void onClick(View view) {
                if (!isBlast)
                    getValidation(0);
                else
                    getBlastValidation(0);

            }
        });

        // The toolbar's next icon behaves exactly like the Next button.
        activityProductDetailBinding.txtApdNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isBlast)
                    getValidation(0);
                else
                    getBlastValidation(0);

            }
        });

        //close this screen
        activityProductDetailBinding.txtApdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon and the toolbar navigation both close the screen without saving.
                finish();
            }
        });

        activityProductDetailBinding.ApdToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //refresh click restores default values
        activityProductDetailBinding.txtApdRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Refresh resets the inputs to defaults but does not clear the saved preferences,
                // so the next visit still restores the last saved values.
                if (!isBlast) {
                    activityProductDetailBinding.edtProductCoolingTemp.setText(getResources().getString(R.string.default_product_cooling_time));
                    // Each setText here runs the watchers: quantity first, then loading percent,
                    // which recomputes daily loading when both fields hold numbers.
                    activityProductDetailBinding.apsEdtQuan.setText(getResources().getString(R.string.default_product_quantity));
                    activityProductDetailBinding.edtProductIncomingTemp.setText(getResources().getString(R.string.default_product_incoming_temp));
                    activityProductDetailBinding.edtProductLoadPer.setText(getResources().getString(R.string.default_product_loading_per));
                    float temp = roomTemp + 2;
                    // Final temperature is reset from room temperature, as on a first visit.
                    activityProductDetailBinding.edtProductFinalTemp.setText("" + temp);


                    // Position 12 may already be selected, and then the family listener is not
                    // called again. The product list is therefore refilled directly below.
                    activityProductDetailBinding.spinnerProductFamily.setSelection(12);

                    activityProductDetailBinding.apdLinearProductLoadPerc.setVisibility(View.VISIBLE);
                    activityProductDetailBinding.apdLinearDailyProductLoad.setVisibility(View.VISIBLE);

                    Log.d(TAG, "onClick:spinnerProductFamily " + activityProductDetailBinding.spinnerProductFamily.getSelectedItem().toString());
                    arrayListProduct = appDatabase.productsDao().getProductonProductFamily(activityProductDetailBinding.spinnerProductFamily.getSelectedItem().toString());
                    Log.d(TAG, "onItemSelected:size " + arrayListProduct.size());
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, arrayListProduct);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_text_view);
                    activityProductDetailBinding.spinnerProduct.setAdapter(arrayAdapter);
                    // The "vegetables" case repeats the listener's derivation and then recomputes
                    // daily loading from the new quantity text.
                    if (activityProductDetailBinding.spinnerProductFamily.getSelectedItem().toString().equalsIgnoreCase("vegetables")) {
                        activityProductDetailBinding.spinnerProduct.setSelection(19);
                        String productName = activityProductDetailBinding.spinnerProduct.getSelectedItem().toString();
                        Log.d(TAG, "onCreate:productQuan " + productName);
                        inetrnal_vol = sharedPreferences.getFloat("internal_volume", 0);
                        Log.d(TAG, "onCreate:productQuan " + inetrnal_vol);

                        products = appDatabase.productsDao().getProducts(productName);
                        double storageDensity = 0.0;
                        if (products.size() != 0) {
                            Log.d(TAG, "onCreate:productQuan " + products.size());
                            storageDensity = Double.parseDouble((products.get(0).str_loading_density));

                        }

                        // Quantity is the stored internal volume × database density, as in the
                        // spinner listeners.
                        double productQuantity = inetrnal_vol * storageDensity;
                        Log.d(TAG, "onCreate: productQuan" + productQuantity);

                        Log.d(TAG, "onCreate: productQuan" + productQuantity);


                        activityProductDetailBinding.apsEdtQuan.setText(String.valueOf(Singleton.getUtils().roundedDouble(productQuantity)));
                        // Parses the text just written, that is, the value after roundedDouble, so
                        // daily loading uses the quantity as shown. Example: quantity 5000 and
                        // loading percent 10 give 500.
                        float fProdQuantity = Float.parseFloat(activityProductDetailBinding.apsEdtQuan.getText().toString());
                        float fProdLoadingPer = Float.parseFloat(activityProductDetailBinding.edtProductLoadPer.getText().toString());
                        float fDailyProductLoad = ((fProdQuantity * fProdLoadingPer) / 100);


                        activityProductDetailBinding.edtProductDailyLoading.setText("" + Singleton.getUtils().roundedFloat(fDailyProductLoad));

                    }
                } else {

                    //if normal days temp then it will show default values
                    activityProductDetailBinding.edtProductCoolingTemp.setText(getResources().getString(R.string.default_blast_product_cooling_time));
                    // Blast refresh restores the blast default texts and resets both spinners. The
                    // quantity watcher updates density only while the hidden loading percent field
                    // holds a number.
                    activityProductDetailBinding.apsEdtQuan.setText(getResources().getString(R.string.default_blast_product_quantity));
                    activityProductDetailBinding.edtProductDailyLoading.setText(getResources().getString(R.string.default_blast_product_loading_per));
                    activityProductDetailBinding.edtProductIncomingTemp.setText(getResources().getString(R.string.default_blast_product_incoming_temp));
                    activityProductDetailBinding.edtProductFinalTemp.setText(getResources().getString(R.string.default_blast_product_final_temp));


                    activityProductDetailBinding.spinnerProductFamily.setSelection(5);
                    activityProductDetailBinding.spinnerProduct.setSelection(0);

                    activityProductDetailBinding.apdLinearProductLoadPerc.setVisibility(View.GONE);
                    activityProductDetailBinding.apdLinearDailyProductLoad.setVisibility(View.GONE);


                }

                // Moves the cursor to the end of each field, as onCreate does.
                activityProductDetailBinding.apsEdtQuan.setSelection(activityProductDetailBinding.apsEdtQuan.getText().toString().length());
                activityProductDetailBinding.edtProductLoadPer.setSelection(activityProductDetailBinding.edtProductLoadPer.getText().toString().length());
                activityProductDetailBinding.edtProductIncomingTemp.setSelection(activityProductDetailBinding.edtProductIncomingTemp.getText().toString().length());
                activityProductDetailBinding.edtProductFinalTemp.setSelection(activityProductDetailBinding.edtProductFinalTemp.getText().toString().length());
                activityProductDetailBinding.edtProductCoolingTemp.setSelection(activityProductDetailBinding.edtProductCoolingTemp.getText().toString().length());

                // A "Refreshing..." alert is shown for 500 ms and then dismissed by a handler on
                // the main thread. The field resets above are already done by then.
                Singleton.getCustomAlertDialog().showCustomAlert(context, "Refreshing...");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Singleton.getCustomAlertDialog().dismissCustomAlert();
                    }
                }, 500L);


            }
        });


        //set on home clicks
        activityProductDetailBinding.txtApdHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens SelectionActivity on top without finishing this screen.
                Intent i = new Intent(context, SelectionActivity.class);
                startActivity(i);
            }
        });


        //profile click
        activityProductDetailBinding.txtApdProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login state is read again on each click, so a login completed after onCreate is
                // seen here.
                islogin = sharedPreferences.getBoolean("is_login", false);
                if (islogin) {
                    Intent i = new Intent(context, ProfileActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(context, LoginActivity.class);
                    // LoginActivity receives "intentfrom" = "CalActivity" as an extra.
                    i.putExtra("intentfrom", "CalActivity");
                    startActivity(i);
                }
            }
        });


        //move on load activity
        activityProductDetailBinding.txtApdTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag 1 opens LoadActivity once validation passes.
                if (!isBlast)
                    getValidation(1);
                else
                    getBlastValidation(1);
            }
        });

        //move on result activity
        activityProductDetailBinding.txtApdResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag 3 opens ResultActivity once validation passes.
                if (!isBlast)
                    getValidation(3);
                else
                    getBlastValidation(3);
            }
        });


        //move on OthersDetailsActivity
        activityProductDetailBinding.txtApdSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag 2 opens OthersDetailsActivity with a plain start, not for a result.
                if (!isBlast)
                    getValidation(2);
                else
                    getBlastValidation(2);
            }
        });


    }

    /**
     * Checks cold-room inputs in this order and alerts on the first failure. The ranges are
     * quantity 10 to 10,000,000, loading % 1 to 100 (then storage density and daily loading must
     * hold numbers), incoming -45 to 100, final -45 to 75, cooling time 0.5 to 48, and incoming
     * must be ≥ final. On success it saves the inputs and opens a
     * screen chosen by flag: 1 load, 2 others, 3 result, and anything else opens others for a
     * result with request code 2.
     */
    private void getValidation(final int flag) {
        // The freezing temperature for the blast-freeze check comes from the first row matching
        // the selected product's name.
        final String productName = activityProductDetailBinding.spinnerProduct.getSelectedItem().toString();
        final List<Products> products = appDatabase.productsDao().getProducts(productName);
        if (products.size() != 0) {
            dFreezTemp = products.get(0).freezing_temp;
        }

        // Each check below either shows an alert or opens the next nested block. A failing range's
        // alert sits in the else branch near the end of the method, so the closing else blocks
        // appear in reverse order of the checks.
        if (!Singleton.getUtils().isNumber(activityProductDetailBinding.apsEdtQuan.getText().toString())) {
            Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_quan_empty));
        } else if (Float.parseFloat(activityProductDetailBinding.apsEdtQuan.getText().toString()) >= 10.0F) {
            if (Float.parseFloat(activityProductDetailBinding.apsEdtQuan.getText().toString()) <= 1.0E7F) {
                if (!Singleton.getUtils().isNumber(activityProductDetailBinding.edtProductLoadPer.getText().toString())) {
                    Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_load_per_empty));
                } else if (Float.parseFloat(activityProductDetailBinding.edtProductLoadPer.getText().toString()) >= 1.0F) {
                    if (Float.parseFloat(activityProductDetailBinding.edtProductLoadPer.getText().toString()) <= 100.0F) {

                        if (!Singleton.getUtils().isNumber(activityProductDetailBinding.edtProductStorageDensity.getText().toString())) {
                            Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_storage_density_empty));
                        } else if (!Singleton.getUtils().isNumber(activityProductDetailBinding.edtProductDailyLoading.getText().toString())) {
                            Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_daily_loading_empty));
                        } else if (!Singleton.getUtils().isNumber(activityProductDetailBinding.edtProductIncomingTemp.getText().toString())) {
                            Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_incom_temp_empty));
                        } else if (Float.parseFloat(activityProductDetailBinding.edtProductIncomingTemp.getText().toString()) >= -45.0F) {
                            if (Float.parseFloat(activityProductDetailBinding.edtProductIncomingTemp.getText().toString()) <= 100.0F) {

                                if (!Singleton.getUtils().isNumber(activityProductDetailBinding.edtProductFinalTemp.getText().toString())) {
                                    Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_final_temp_empty));
                                } else if (Float.parseFloat(activityProductDetailBinding.edtProductFinalTemp.getText().toString()) >= -45.0F) {
                                    if (Float.parseFloat(activityProductDetailBinding.edtProductFinalTemp.getText().toString()) <= 75.0F) {

                                        if (!Singleton.getUtils().isNumber(activityProductDetailBinding.edtProductCoolingTemp.getText().toString())) {
                                            Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_cooling_empty));
                                        } else if (Float.parseFloat(activityProductDetailBinding.edtProductCoolingTemp.getText().toString()) >= 0.5) {
                                            // The lower bound is compared with the double 0.5 and
                                            // the upper bound is 48 hours. Both failures show
                                            // Product_cool_cold_time_less_val.
                                            if (Float.parseFloat(activityProductDetailBinding.edtProductCoolingTemp.getText().toString()) <= 48.0F) {

                                                // An incoming temperature equal to the final
                                                // temperature passes this check.
                                                if (Float.parseFloat(activityProductDetailBinding.edtProductIncomingTemp.getText().toString()) >= Float.parseFloat(activityProductDetailBinding.edtProductFinalTemp.getText().toString())) {

                                                    // When the product would pass through its freezing
                                                    // point (incoming ≥ freezing temp ≥ final), saving
                                                    // waits for getAlert's dialog, whose OK saves and
                                                    // navigates the same way. Example: freezing -1.5,
                                                    // incoming 20 and final -18 show the dialog; a final
                                                    // of 2 would not.
                                                    if (Float.parseFloat(activityProductDetailBinding.edtProductIncomingTemp.getText().toString()) >= dFreezTemp && Float.parseFloat(activityProductDetailBinding.edtProductFinalTemp.getText().toString()) <= dFreezTemp) {
                                                        String strMes = getResources().getString(R.string.it_seems_blast_freez);
                                                        getAlert(context, strMes, flag);
                                                    } else {

                                                        Log.d(TAG, "getValidation: " + productName);


                                                        // Every field has passed isNumber above, so these
                                                        // parses read checked text.
                                                        float fProdQuantity = Float.parseFloat(activityProductDetailBinding.apsEdtQuan.getText().toString());
                                                        float fProdStorageDensitys = Float.parseFloat(activityProductDetailBinding.edtProductStorageDensity.getText().toString());
                                                        float fProdLoadingPer = Float.parseFloat(activityProductDetailBinding.edtProductLoadPer.getText().toString());
                                                        float fDailyProdLoad = Float.parseFloat(activityProductDetailBinding.edtProductDailyLoading.getText().toString());
                                                        float fProdIncomeTemp = Float.parseFloat(activityProductDetailBinding.edtProductIncomingTemp.getText().toString());
                                                        float fProdFinalTemp = Float.parseFloat(activityProductDetailBinding.edtProductFinalTemp.getText().toString());
                                                        float fProdCoolTime = Float.parseFloat(activityProductDetailBinding.edtProductCoolingTemp.getText().toString());

                                                        Log.d(TAG, "getValidation:1 " + fProdQuantity);
                                                        Log.d(TAG, "getValidation:2 " + fProdStorageDensitys);
                                                        Log.d(TAG, "getValidation:3 " + fProdLoadingPer);
                                                        Log.d(TAG, "getValidation:4 " + fDailyProdLoad);
                                                        Log.d(TAG, "getValidation:5 " + productName);
                                                        Log.d(TAG, "getValidation:6 " + fProdCoolTime);
                                                        Log.d(TAG, "getValidation:6 " + fProdIncomeTemp);
                                                        Log.d(TAG, "getValidation:6 " + fProdFinalTemp);


                                                        // Saves every input plus both spinner positions.
                                                        // Daily loading and storage density are stored as
                                                        // strings, which is how onCreate reads them back.
                                                        editor = sharedPreferences.edit();
                                                        editor.putFloat("fProductQuan", fProdQuantity);
                                                        editor.putFloat("fProdLoadingPer", fProdLoadingPer);
                                                        editor.putFloat("fIncomeTemp", fProdIncomeTemp);
                                                        editor.putFloat("fFinalTemp", fProdFinalTemp);
                                                        editor.putFloat("fCoolTime", fProdCoolTime);
                                                        editor.putString("product", productName);
                                                        editor.putBoolean("is_store_first_product", true);
                                                        editor.putInt("product_pos", activityProductDetailBinding.spinnerProduct.getSelectedItemPosition());
                                                        editor.putInt("product_family_pos", activityProductDetailBinding.spinnerProductFamily.getSelectedItemPosition());
                                                        editor.putString("daily_loading", String.valueOf(fDailyProdLoad));
                                                        editor.putString("storage_density", String.valueOf(fProdStorageDensitys));

                                                        // commit() writes synchronously, so the screen
                                                        // started below reads these values.
                                                        editor.commit();
                                                        boolean is_store_first_product = sharedPreferences.getBoolean("is_store_first_product", false);
                                                        boolean is_store_first_other = sharedPreferences.getBoolean("is_store_first_other", false);
                                                        Log.d(TAG, "getValidation:11 " + activityProductDetailBinding.spinnerProduct.getSelectedItemPosition());
                                                        Log.d(TAG, "getValidation:12 " + activityProductDetailBinding.spinnerProductFamily.getSelectedItemPosition());


                                                        // This method is only called when isBlast is false,
                                                        // so the product properties come from the cold-room
                                                        // row. They are stored as text and parsed.
                                                        double sp_heat_above_freez = 0, sp_heat_below_freez = 0, fFreezTemp = 0, fLatentHeatFreez = 0, fRespiration = 0;
                                                        if (!isBlast) {
                                                            List<Products> products1 = appDatabase.productsDao().getProducts(productName);
                                                            Log.d(TAG, "getValidation: " + products1.size());
                                                            Log.d(TAG, "getValidation: " + products1.get(0).freezing_temp);
                                                            sp_heat_above_freez = Float.parseFloat(products1.get(0).sp_heat_above_freezing);
                                                            sp_heat_below_freez = Float.parseFloat(products1.get(0).sp_heat_below_freezing);
                                                            fFreezTemp = products1.get(0).freezing_temp;
                                                            fLatentHeatFreez = Float.parseFloat(products1.get(0).latent_heat_freez);
                                                            fRespiration = Float.parseFloat(products1.get(0).respiration_heat);

                                                        }

                                                        Log.d(TAG, "getValidation: sp_heat_above_freez " + sp_heat_above_freez);
                                                        Log.d(TAG, "getValidation:sp_heat_below_freez  " + sp_heat_below_freez);
                                                        Log.d(TAG, "getValidation:fFreezTemp  " + fFreezTemp);
                                                        Log.d(TAG, "getValidation:fLatentHeatFreez  " + fLatentHeatFreez);
                                                        Log.d(TAG, "getValidation: fRespiration " + fRespiration);


                                                        //temperature drop above freezing point
                                                        double product_a_value = fProdIncomeTemp - fFreezTemp;
                                                        double product_b_value = fProdIncomeTemp - fProdFinalTemp;
                                                        double product_c_min = (product_a_value < product_b_value) ? product_a_value : product_b_value;
                                                        double product_c_max = (product_c_min > 0) ? product_c_min : 0;


                                                        //temperature drop below freezing point
                                                        double product_d_value = fFreezTemp - fProdFinalTemp;
                                                        float product_e_value = fProdIncomeTemp - fProdFinalTemp;
                                                        double product_f_min = (product_d_value < product_e_value) ? product_d_value : product_e_value;
                                                        double product_f_value = (product_f_min > 0) ? product_f_min : 0;

                                                        Log.d(TAG, "getValidation:product_a_value   " + product_a_value);
                                                        Log.d(TAG, "getValidation:product_b_value  " + product_e_value);

                                                        Log.d(TAG, "getValidation: product_c_min " + product_c_min);
                                                        Log.d(TAG, "getValidation:product_c_max  " + product_c_max);

                                                        Log.d(TAG, "getValidation:product_d_value  " + product_d_value);
                                                        Log.d(TAG, "getValidation:product_e_value  " + product_e_value);
                                                        Log.d(TAG, "getValidation:product_f_min  " + product_f_min);
                                                        Log.d(TAG, "getValidation: product_f_max " + product_f_value);


                                                        // Daily loading is recomputed from quantity and
                                                        // percent instead of being read from the field.
                                                        // Example: 1000 × 10 ÷ 100 = 100.
                                                        float fDaily_product_loading = (fProdQuantity * fProdLoadingPer) / 100;
                                                        Log.d(TAG, "getValidation: fDaily_product_loading " + fDaily_product_loading);
                                                        float fReezRequireOrNot = 0;
                                                        // Latent heat counts only when the final temperature
                                                        // is strictly below, and the incoming temperature
                                                        // strictly above, the freezing point.
                                                        if (fProdFinalTemp < fFreezTemp && fProdIncomeTemp > fFreezTemp) {
                                                            fReezRequireOrNot = 1;
                                                        } else {
                                                            fReezRequireOrNot = 0;
                                                        }
                                                        Log.d(TAG, "getValidation: fReezRequireOrNot " + fReezRequireOrNot);


                                                        // Sensible heat above freezing is daily loading ×
                                                        // specific heat above freezing × drop above.
                                                        // Example: 100 × 3.6 × 28 = 10080.
                                                        double fSenSible_heat_load_above_freez = fDaily_product_loading * sp_heat_above_freez * product_c_max;
                                                        Log.d(TAG, "getValidation: fSenSible_heat_load_above_freez " + fSenSible_heat_load_above_freez);

                                                        double fSenSible_heat_load_below_freez = fDaily_product_loading * sp_heat_below_freez * product_f_value;
                                                        Log.d(TAG, "getValidation: fSenSible_heat_load_below_freez " + fSenSible_heat_load_below_freez);

                                                        // The latent load is daily loading × latent heat
                                                        // when the flag is 1, and 0 otherwise.
                                                        double latent_heat_load_freez = fDaily_product_loading * fLatentHeatFreez * fReezRequireOrNot;
                                                        Log.d(TAG, "getValidation: latent_heat_load_freez " + latent_heat_load_freez);

                                                        // Respiration uses the full quantity, not the daily
                                                        // loading.
                                                        double respiration_heat_load_freez = fProdQuantity * fRespiration;
                                                        Log.d(TAG, "getValidation: respiration_heat_load_freez " + respiration_heat_load_freez);

                                                        double product_load_in_kj = fSenSible_heat_load_above_freez + fSenSible_heat_load_below_freez + latent_heat_load_freez + respiration_heat_load_freez;
                                                        Log.d(TAG, "getValidation: product_load_in_kj " + product_load_in_kj);


                                                        // The kJ total is divided by the cooling time in
                                                        // seconds. Example: 10080 kJ over 10 hours gives
                                                        // 10080 ÷ 36000 = 0.28 kW. These loads are only
                                                        // logged here.
                                                        double product_load_in_kw = product_load_in_kj / (fProdCoolTime * 60 * 60);
                                                        Log.d(TAG, "getValidation: product_load_in_kw " + product_load_in_kw);

                                                        if (flag == 1) {
                                                            Intent i = new Intent(context, LoadActivity.class);
                                                            startActivity(i);
                                                        } else if (flag == 2) {
                                                            Intent i = new Intent(context, OthersDetailsActivity.class);
                                                            startActivity(i);
                                                        } else if (flag == 3) {
                                                            Intent i = new Intent(context, ResultActivity.class);
                                                            startActivity(i);
                                                        } else {
                                                            Intent i = new Intent(context, OthersDetailsActivity.class);
                                                            startActivityForResult(i, 2);

                                                        }
                                                    }
                                                } else {
                                                    Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_income_temp_greater_than_final_temp));
                                                }
                                            } else {
                                                Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_cool_cold_time_less_val));
                                            }
                                        } else {
                                            Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_cool_cold_time_less_val));
                                        }
                                    } else {
                                        Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_final_temp_greater_val));
                                    }
                                } else {
                                    Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_final_temp_less_val));
                                }
                            } else {
                                Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_income_temp_greater_val));
                            }
                        } else {
                            Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_income_temp_less_val));
                        }
                    } else {
                        Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_load_per_greater_val));
                    }
                } else {
                    Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_load_per_less_val));
                }
            } else {
                Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_quan_greater_val));
            }
        } else {
            Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_quan_less_val));
        }
    }

    /**
     * Checks the blast inputs in order and alerts on the first failure: quantity 10 to 20,000,
     * incoming -45 to 100, final -45 to 75, pull-down time above 0.004 and at most 24, and
     * incoming ≥ final. Unlike getValidation, it has no freezing-point dialog and saves no daily
     * loading or storage density strings. On success it saves and opens the screen chosen by flag,
     * using the same mapping as getValidation.
     */
    private void getBlastValidation(final int flag) {
        final String productName = activityProductDetailBinding.spinnerProduct.getSelectedItem().toString();

        Log.d(TAG, "getBlastValidation: " + activityProductDetailBinding.edtProductCoolingTemp.getText().toString());
        if (!Singleton.getUtils().isNumber(activityProductDetailBinding.apsEdtQuan.getText().toString())) {
            Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_quan_empty));
        } else if (Float.parseFloat(activityProductDetailBinding.apsEdtQuan.getText().toString()) >= 10.0F) {
            if (Float.parseFloat(activityProductDetailBinding.apsEdtQuan.getText().toString()) <= 20000.0F) {


                if (!Singleton.getUtils().isNumber(activityProductDetailBinding.edtProductIncomingTemp.getText().toString())) {
                    Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_incom_temp_empty));
                } else if (Float.parseFloat(activityProductDetailBinding.edtProductIncomingTemp.getText().toString()) >= -45.0F) {
                    if (Float.parseFloat(activityProductDetailBinding.edtProductIncomingTemp.getText().toString()) <= 100.0F) {

                        if (!Singleton.getUtils().isNumber(activityProductDetailBinding.edtProductFinalTemp.getText().toString())) {
                            Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_final_temp_empty));
                        } else if (Float.parseFloat(activityProductDetailBinding.edtProductFinalTemp.getText().toString()) >= -45.0F) {
                            if (Float.parseFloat(activityProductDetailBinding.edtProductFinalTemp.getText().toString()) <= 75.0F) {

                                if (!Singleton.getUtils().isNumber(activityProductDetailBinding.edtProductCoolingTemp.getText().toString())) {
                                    Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_cooling_empty));
                                } else if (!(Float.parseFloat(activityProductDetailBinding.edtProductCoolingTemp.getText().toString()) < 0.004)
                                        && Float.parseFloat(activityProductDetailBinding.edtProductCoolingTemp.getText().toString()) != 0.004F) {
                                    if (Float.parseFloat(activityProductDetailBinding.edtProductCoolingTemp.getText().toString()) <= 24.0F) {

                                        // Equal incoming and final temperatures pass.
                                        if (Float.parseFloat(activityProductDetailBinding.edtProductIncomingTemp.getText().toString()) >= Float.parseFloat(activityProductDetailBinding.edtProductFinalTemp.getText().toString())) {

                                            Log.d(TAG, "getValidation: " + productName);


                                            // Values are parsed from all seven fields, including
                                            // the three whose rows blast mode hides.
                                            float fProdQuantity = Float.parseFloat(activityProductDetailBinding.apsEdtQuan.getText().toString());
                                            float fProdStorageDensitys = Float.parseFloat(activityProductDetailBinding.edtProductStorageDensity.getText().toString());
                                            float fProdLoadingPer = Float.parseFloat(activityProductDetailBinding.edtProductLoadPer.getText().toString());
                                            float fDailyProdLoad = Float.parseFloat(activityProductDetailBinding.edtProductDailyLoading.getText().toString());
                                            float fProdIncomeTemp = Float.parseFloat(activityProductDetailBinding.edtProductIncomingTemp.getText().toString());
                                            float fProdFinalTemp = Float.parseFloat(activityProductDetailBinding.edtProductFinalTemp.getText().toString());
                                            float fProdCoolTime = Float.parseFloat(activityProductDetailBinding.edtProductCoolingTemp.getText().toString());


                                            // commit() runs before navigation, so the next screen
                                            // reads the saved values.
                                            editor = sharedPreferences.edit();
                                            editor.putFloat("fProductQuan", fProdQuantity);
                                            editor.putFloat("fProdLoadingPer", fProdLoadingPer);
                                            editor.putFloat("fIncomeTemp", fProdIncomeTemp);
                                            editor.putFloat("fFinalTemp", fProdFinalTemp);
                                            editor.putFloat("fCoolTime", fProdCoolTime);
                                            editor.putString("product", productName);


                                            editor.putInt("product_pos", activityProductDetailBinding.spinnerProduct.getSelectedItemPosition());
                                            editor.putInt("product_family_pos", activityProductDetailBinding.spinnerProductFamily.getSelectedItemPosition());

                                            editor.putBoolean("is_store_first_product", true);

                                            editor.commit();


                                            // Blast rows hold numeric properties, so no parsing is
                                            // needed. The first row matching the name is used.
                                            List<BlastProduct> products = appDatabase.blastProductDao().getBlastProducts(productName);
                                            Log.d(TAG, "getValidation: " + products.size());
                                            Log.d(TAG, "getValidation: " + products.get(0).freezing_temp);
                                            double sp_heat_above_freez = products.get(0).sp_heat_above_freezing;
                                            double sp_heat_below_freez = products.get(0).sp_heat_below_freezing;
                                            double fFreezTemp = products.get(0).freezing_temp;
                                            double fLatentHeatFreez = products.get(0).latent_heat_freez;
                                            double fRespiration = products.get(0).respiration_heat;

                                            Log.d(TAG, "getValidation: sp_heat_above_freez " + sp_heat_above_freez);
                                            Log.d(TAG, "getValidation:sp_heat_below_freez  " + sp_heat_below_freez);
                                            Log.d(TAG, "getValidation:fFreezTemp  " + fFreezTemp);
                                            Log.d(TAG, "getValidation:fLatentHeatFreez  " + fLatentHeatFreez);
                                            Log.d(TAG, "getValidation: fRespiration " + fRespiration);


                                            //temperature drop above freezing point
                                            double product_a_value = fProdIncomeTemp - fFreezTemp;
                                            double product_b_value = fProdIncomeTemp - fProdFinalTemp;
                                            double product_c_min = (product_a_value < product_b_value) ? product_a_value : product_b_value;
                                            double product_c_max = (product_c_min > 0) ? product_c_min : 0;


                                            //temperature drop below freezing point
                                            double product_d_value = fFreezTemp - fProdFinalTemp;
                                            float product_e_value = fProdIncomeTemp - fProdFinalTemp;
                                            double product_f_min = (product_d_value < product_e_value) ? product_d_value : product_e_value;
                                            double product_f_value = (product_f_min > 0) ? product_f_min : 0;

                                            Log.d(TAG, "getValidation:product_a_value   " + product_a_value);
                                            Log.d(TAG, "getValidation:product_b_value  " + product_e_value);

                                            Log.d(TAG, "getValidation: product_c_min " + product_c_min);
                                            Log.d(TAG, "getValidation:product_c_max  " + product_c_max);

                                            Log.d(TAG, "getValidation:product_d_value  " + product_d_value);
                                            Log.d(TAG, "getValidation:product_e_value  " + product_e_value);
                                            Log.d(TAG, "getValidation:product_f_min  " + product_f_min);
                                            Log.d(TAG, "getValidation: product_f_max " + product_f_value);


                                            // Navigation follows the same flag mapping as
                                            // getValidation.
                                            if (flag == 1) {
                                                Intent i = new Intent(context, LoadActivity.class);
                                                startActivity(i);
                                            } else if (flag == 2) {
                                                Intent i = new Intent(context, OthersDetailsActivity.class);
                                                startActivity(i);
                                            } else if (flag == 3) {
                                                Intent i = new Intent(context, ResultActivity.class);
                                                startActivity(i);
                                            } else {
                                                Intent i = new Intent(context, OthersDetailsActivity.class);
                                                startActivityForResult(i, 2);

                                            }
                                        } else {
                                            Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_income_temp_greater_than_final_temp));
                                        }
                                    } else {
                                        Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_blast_cool_time_greater_val));
                                    }
                                } else {
                                    Log.d(TAG, "getBlastValidation: calls");
                                    Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_cool_time_less_val));
                                }
                            } else {
                                Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_final_temp_greater_val));
                            }
                        } else {
                            Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_final_temp_less_val));
                        }
                    } else {
                        Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_income_temp_greater_val));
                    }
                } else {
                    Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_income_temp_less_val));
                }
            } else {
                Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_blast_quan_greater_val));
            }
        } else {
            Singleton.getUtils().getAlert(activityProductDetailBinding.getRoot(), context, getResources().getString(R.string.Product_quan_less_val));
        }
    }

    /**
     * Internal volume from the room dimensions saved in preferences, read from the keys "fLength",
     * "fwidth", "fHeight" and "fInsulationThick".
     */
    public double getInternalVolume() {
        //inner volume of the room: each dimension reduced by twice the insulation thickness (mm)
        float fLength = sharedPreferences.getFloat("fLength", 0);
        float fWidth = sharedPreferences.getFloat("fwidth", 0);
        float fHeight = sharedPreferences.getFloat("fHeight", 0);
        float fInsulationThick = sharedPreferences.getFloat("fInsulationThick", 0);

        Log.d(TAG, "calculation:fLength " + fLength);
        Log.d(TAG, "calculation:fwidth " + fWidth);
        Log.d(TAG, "calculation:fHeight " + fHeight);
        Log.d(TAG, "calculation:fInsulationThick " + fInsulationThick);

        // Example: 100 mm becomes 0.1 and is doubled to 0.2.
        float thickness = (fInsulationThick / 1000) * 2;
        // Example: 3 × 2 × 2.5 with thickness 0.2 gives 2.8 × 1.8 × 2.3 = 11.592. With no saved
        // dimensions every value reads as 0, so the volume is 0.
        float internalVolume = (fLength - thickness) * (fWidth - thickness) * (fHeight - thickness);

        // The float result is widened to double for callers.
        return internalVolume;
    }

    /**
     * Shows a one-button dialog with strMessage. Pressing OK saves the cold-room inputs under the
     * same keys as getValidation's direct path and then navigates by flag. Closing the dialog any
     * other way saves nothing and stays on this screen.
     */
    public void getAlert(final Context context, String strMessage, final int flag) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_alert_view);
        // Views are looked up in the dialog after setContentView has inflated its layout.
        TextView txtMessage = dialog.findViewById(R.id.clvTxtMessage);
        TextView txtOK = dialog.findViewById(R.id.clvTxtOk);
        txtMessage.setText(strMessage);
        txtOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the fields and spinners are read as they
                // stand when OK is pressed.
                dialog.dismiss();
                float fProdQuantity = Float.parseFloat(activityProductDetailBinding.apsEdtQuan.getText().toString());
                float fProdStorageDensitys = Float.parseFloat(activityProductDetailBinding.edtProductStorageDensity.getText().toString());
                float fProdLoadingPer = Float.parseFloat(activityProductDetailBinding.edtProductLoadPer.getText().toString());
                float fDailyProdLoad = Float.parseFloat(activityProductDetailBinding.edtProductDailyLoading.getText().toString());
                float fProdIncomeTemp = Float.parseFloat(activityProductDetailBinding.edtProductIncomingTemp.getText().toString());
                float fProdFinalTemp = Float.parseFloat(activityProductDetailBinding.edtProductFinalTemp.getText().toString());
                float fProdCoolTime = Float.parseFloat(activityProductDetailBinding.edtProductCoolingTemp.getText().toString());
                String productName = activityProductDetailBinding.spinnerProduct.getSelectedItem().toString();

                editor = sharedPreferences.edit();
                editor.putFloat("fProductQuan", fProdQuantity);
                editor.putFloat("fProdLoadingPer", fProdLoadingPer);
                editor.putFloat("fIncomeTemp", fProdIncomeTemp);
                editor.putFloat("fFinalTemp", fProdFinalTemp);
                editor.putFloat("fCoolTime", fProdCoolTime);
                editor.putString("product", productName);
                editor.putBoolean("is_store_first_product", true);
                editor.putInt("product_pos", activityProductDetailBinding.spinnerProduct.getSelectedItemPosition());
                editor.putInt("product_family_pos", activityProductDetailBinding.spinnerProductFamily.getSelectedItemPosition());
                editor.putString("daily_loading", String.valueOf(fDailyProdLoad));
                editor.putString("storage_density", String.valueOf(fProdStorageDensitys));
                editor.commit();

                // Uses the same flag mapping as the validators: 1 load, 2 others, 3 result, and
                // anything else opens others for a result with request code 2.
                if (flag == 1) {
                    Intent i = new Intent(context, LoadActivity.class);
                    startActivity(i);
                } else if (flag == 2) {
                    Intent i = new Intent(context, OthersDetailsActivity.class);
                    startActivity(i);
                } else if (flag == 3) {
                    Intent i = new Intent(context, ResultActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(context, OthersDetailsActivity.class);
                    startActivityForResult(i, 2);

                }

            }
        });
        // show() returns at once; saving happens only in the OK handler.
        dialog.show();

    }

}
