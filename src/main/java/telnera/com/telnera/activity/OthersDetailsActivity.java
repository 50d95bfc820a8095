/*
 * Collects the "other details" inputs of a multi-step calculation flow in one of two modes, chosen
 * by the stored is_blast flag. onCreate reads that flag and is_store_first_other once. It then
 * either restores the last saved values from the shared preferences or fills resource defaults. In
 * blast mode it hides the person, working hours, motor run hours, lighting, operating hours and
 * compressor rows. The next button and the icons call calculation or calculationBlast with a page
 * code; those validate the shown fields, write them back under shared preference keys and open
 * LoadActivity, ProductDeatilsActivity or ResultActivity for codes 1, 2 and 3.
 */
package telnera.com.telnera.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import telnera.com.telnera.R;
import telnera.com.telnera.Singleton;
import telnera.com.telnera.databinding.ActivityOtherDetailBinding;

/**
 * Holds the binding, the preference handles and the two flags read in onCreate; all UI work runs
 * on the main thread through the listeners registered there.
 */
public class OthersDetailsActivity extends AppCompatActivity {

    /**
     * Log tag used by the debug logs that calculation writes after a successful validation.
     */
    private String TAG = OthersDetailsActivity.class.getSimpleName();
    Context context;
    /**
     * Generated from R.layout.activity_other_detail in onCreate; every view access in this class
     * goes through it, so it must be assigned before any other line or listener touches a view.
     */
    ActivityOtherDetailBinding activityOtherDetailBinding;
    SharedPreferences sharedPreferences;
    /**
     * Created anew from sharedPreferences on each successful save in calculation or
     * calculationBlast and committed there; it is not reused between saves.
     */
    SharedPreferences.Editor editor;
    /**
     * isBlast is read once in onCreate and then selects the visible rows, the defaults, the
     * refresh values and which validator the next button and icons call, so a change of the stored
     * flag takes effect only when the activity is created again. islogin is read again each time
     * the profile icon is tapped.
     */
    boolean isBlast, islogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // binding; this has to come first because every later line reads views through it.
        activityOtherDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_other_detail);
        context = OthersDetailsActivity.this;
        // The same preferences file holds the login flag, the mode flag and all saved field values.
        sharedPreferences = getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);
        // Both keyboard helpers come from the shared Singleton utilities; the touch helper is
        // attached to the layout's root view.
        Singleton.getUtils().hideKeyboard(OthersDetailsActivity.this);
        // The navigation icon is set on the toolbar before the toolbar becomes the action bar;
        // taps on it go to the navigation listener further down, which finishes the activity like
        // the back icon.
        activityOtherDetailBinding.AodToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        setSupportActionBar(activityOtherDetailBinding.AodToolbar);
        islogin = sharedPreferences.getBoolean("is_login", false);
        isBlast = sharedPreferences.getBoolean("is_blast", false);
        // getSupportActionBar returns the toolbar installed just above, so it is not null here;
        // its built-in title is turned off and the screen title is written into the separate
        // AodToolbarTitle view instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Singleton.getUtils().setHideKeyboardOnTouch(context, activityOtherDetailBinding.getRoot());
        activityOtherDetailBinding.AodToolbarTitle.setText("Other details");
        // Each icon TextView gets the font from the app's assets plus a single character code;
        // what is drawn comes from that font, so the font file and these codes have to change
        // together.
        activityOtherDetailBinding.txtAodBack.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityOtherDetailBinding.txtAodBack.setText(String.valueOf((char) 0xe900));
        activityOtherDetailBinding.txtAodHome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityOtherDetailBinding.txtAodHome.setText(String.valueOf((char) 0xe90c));
        activityOtherDetailBinding.txtAodNxt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityOtherDetailBinding.txtAodNxt.setText(String.valueOf((char) 0xe901));
        activityOtherDetailBinding.txtAodProfile.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityOtherDetailBinding.txtAodProfile.setText(String.valueOf((char) 0xe919));
        activityOtherDetailBinding.txtAodRefresh.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityOtherDetailBinding.txtAodRefresh.setText(String.valueOf((char) 0xe914));
        activityOtherDetailBinding.txtAodTrans.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityOtherDetailBinding.txtAodTrans.setText(String.valueOf((char) 0xe916));
        activityOtherDetailBinding.txtAodCold.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityOtherDetailBinding.txtAodCold.setText(String.valueOf((char) 0xe913));
        activityOtherDetailBinding.txtAodSetting.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityOtherDetailBinding.txtAodSetting.setText(String.valueOf((char) 0xe910));
        activityOtherDetailBinding.txtAodResult.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityOtherDetailBinding.txtAodResult.setText(String.valueOf((char) 0xe915));


        // The spinner entries come from R.array.frequency. A save stores both the selected
        // position under freq_pos, which onCreate uses to restore the selection, and the entry's
        // text under srDoorOperatingFreq.
        String[] frequency = getResources().getStringArray(R.array.frequency);
        ArrayAdapter Freqadapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, frequency);
        // The closed spinner uses android.R.layout.simple_spinner_item, while the dropdown rows
        // use the app's spinner_text_view layout.
        Freqadapter.setDropDownViewResource(R.layout.spinner_text_view);
        activityOtherDetailBinding.spinnerFreq.setAdapter(Freqadapter);

        // False until calculation or calculationBlast succeeds once, since both write true;
        // nothing in this class sets it back to false.
        boolean is_store_first_other = sharedPreferences.getBoolean("is_store_first_other", false);
        // Four cases. Normal mode with saved values restores all eight fields and freq_pos. Normal
        // mode without them fills the normal defaults with frequency position 1. Blast mode with
        // saved values restores total rated power, safety factor and freq_pos. The final else is
        // blast mode without saved values, which fills the blast defaults with frequency position
        // 0.
        if (isBlast == false && is_store_first_other == true) {
            activityOtherDetailBinding.aodCardView2.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearCompressor.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearPowerM0tor.setVisibility(View.VISIBLE);

            // The keys match those written in calculation; a key that was never written gives ""
            // and the field shows empty.
            String strSafteyFac = sharedPreferences.getString("strSafteyFac", "");
            String strNOofPerson = sharedPreferences.getString("strNOofPerson", "");
            String strLightIrrad = sharedPreferences.getString("strLightIrrad", "");
            String strOperaHrs = sharedPreferences.getString("strOperaHrs", "");
            String strMotorRunHrs = sharedPreferences.getString("strMotorRunHrs", "");
            String strWorkHrs = sharedPreferences.getString("strWorkHrs", "");
            String strTotalRatPower = sharedPreferences.getString("strTotalRatPower", "");
            String strCompresOperatingHrs = sharedPreferences.getString("strCompresOperatingHrs", "");
            // Falls back to position 0 when no position was saved.
            int freq_pos = sharedPreferences.getInt("freq_pos", 0);

            activityOtherDetailBinding.edtCompOperatingHrs.setText(strCompresOperatingHrs);
            activityOtherDetailBinding.edtOtherNoOfPerson.setText(strNOofPerson);
            activityOtherDetailBinding.edtWorkHrs.setText(strWorkHrs);
            activityOtherDetailBinding.edtOtherTotRatedPower.setText(strTotalRatPower);
            activityOtherDetailBinding.edtMotorRunHrs.setText(strMotorRunHrs);
            activityOtherDetailBinding.edtOperatingHrs.setText(strOperaHrs);
            activityOtherDetailBinding.edtSafteyfact.setText(strSafteyFac);
            activityOtherDetailBinding.edtLightIrradiance.setText(strLightIrrad);
            activityOtherDetailBinding.spinnerFreq.setSelection(freq_pos);


            // In normal mode the person, working hours, motor run hours, power, lighting and
            // operating hours rows are shown; both blast branches hide all of these except the
            // power row.
            activityOtherDetailBinding.aodLinearPerson.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearWorkingHrs.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearMotorRunHrs.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearPowerM0tor.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearLightining.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearOperateHrs.setVisibility(View.VISIBLE);


            // setText leaves the caret at the start, so setSelection with the text length moves it
            // after the last character; for example a restored "8" gives position 1, and typing
            // then appends to the value.
            activityOtherDetailBinding.edtOtherNoOfPerson.setSelection(activityOtherDetailBinding.edtOtherNoOfPerson.getText().toString().length());
            activityOtherDetailBinding.edtWorkHrs.setSelection(activityOtherDetailBinding.edtWorkHrs.getText().toString().length());
            activityOtherDetailBinding.edtMotorRunHrs.setSelection(activityOtherDetailBinding.edtMotorRunHrs.getText().toString().length());
            activityOtherDetailBinding.edtOtherTotRatedPower.setSelection(activityOtherDetailBinding.edtOtherTotRatedPower.getText().toString().length());
            activityOtherDetailBinding.edtLightIrradiance.setSelection(activityOtherDetailBinding.edtLightIrradiance.getText().toString().length());
            activityOtherDetailBinding.edtOperatingHrs.setSelection(activityOtherDetailBinding.edtOperatingHrs.getText().toString().length());
            activityOtherDetailBinding.edtCompOperatingHrs.setSelection(activityOtherDetailBinding.edtCompOperatingHrs.getText().toString().length());
            activityOtherDetailBinding.edtSafteyfact.setSelection(activityOtherDetailBinding.edtSafteyfact.getText().toString().length());

        } else if (isBlast == false) {
            // The normal-mode default frequency is position 1 and the blast default is position 0;
            // the refresh handler uses the same two positions.
            activityOtherDetailBinding.spinnerFreq.setSelection(1);
            activityOtherDetailBinding.aodCardView2.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearCompressor.setVisibility(View.VISIBLE);
            // Defaults come from string resources, so changing a default means editing the
            // matching R.string entry; the refresh handler applies the same normal-mode values.
            activityOtherDetailBinding.edtSafteyfact.setText(getResources().getString(R.string.default_others_saftey_factor));
            activityOtherDetailBinding.aodLinearPowerM0tor.setVisibility(View.VISIBLE);

            activityOtherDetailBinding.edtCompOperatingHrs.setText(getResources().getString(R.string.default_others_compressor_operating_hrs));
            activityOtherDetailBinding.edtOtherNoOfPerson.setText(getResources().getString(R.string.default_others_no_person));
            activityOtherDetailBinding.edtWorkHrs.setText(getResources().getString(R.string.default_others_working_hrs));
            activityOtherDetailBinding.edtOtherTotRatedPower.setText(getResources().getString(R.string.default_others_total_rated_power));
            activityOtherDetailBinding.edtMotorRunHrs.setText(getResources().getString(R.string.default_others_compressor_operating_hrs));
            activityOtherDetailBinding.edtOperatingHrs.setText(getResources().getString(R.string.default_others_operating_hrs));
            activityOtherDetailBinding.edtSafteyfact.setText(getResources().getString(R.string.default_others_saftey_factor));
            activityOtherDetailBinding.spinnerFreq.setSelection(1);


            activityOtherDetailBinding.aodLinearPerson.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearWorkingHrs.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearMotorRunHrs.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearPowerM0tor.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearLightining.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearOperateHrs.setVisibility(View.VISIBLE);


            activityOtherDetailBinding.edtOtherNoOfPerson.setSelection(activityOtherDetailBinding.edtOtherNoOfPerson.getText().toString().length());
            activityOtherDetailBinding.edtWorkHrs.setSelection(activityOtherDetailBinding.edtWorkHrs.getText().toString().length());
            activityOtherDetailBinding.edtMotorRunHrs.setSelection(activityOtherDetailBinding.edtMotorRunHrs.getText().toString().length());
            activityOtherDetailBinding.edtOtherTotRatedPower.setSelection(activityOtherDetailBinding.edtOtherTotRatedPower.getText().toString().length());
            activityOtherDetailBinding.edtLightIrradiance.setSelection(activityOtherDetailBinding.edtLightIrradiance.getText().toString().length());
            activityOtherDetailBinding.edtOperatingHrs.setSelection(activityOtherDetailBinding.edtOperatingHrs.getText().toString().length());
            activityOtherDetailBinding.edtCompOperatingHrs.setSelection(activityOtherDetailBinding.edtCompOperatingHrs.getText().toString().length());
            activityOtherDetailBinding.edtSafteyfact.setSelection(activityOtherDetailBinding.edtSafteyfact.getText().toString().length());

        } else if (isBlast == true && is_store_first_other == true) {
            String strSafteyFac = sharedPreferences.getString("strSafteyFac", "");
            int freq_pos = sharedPreferences.getInt("freq_pos", 0);
            String strTotalRatPower = sharedPreferences.getString("strTotalRatPower", "");

            activityOtherDetailBinding.edtOtherTotRatedPower.setText(strTotalRatPower);
            activityOtherDetailBinding.edtSafteyfact.setText(strSafteyFac);
            activityOtherDetailBinding.spinnerFreq.setSelection(freq_pos);


            // aodCardView2 and the power row are made visible in all four branches, while the
            // compressor row is hidden in both blast branches.
            activityOtherDetailBinding.aodCardView2.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearCompressor.setVisibility(View.GONE);
            activityOtherDetailBinding.aodLinearPowerM0tor.setVisibility(View.VISIBLE);

            activityOtherDetailBinding.aodLinearPerson.setVisibility(View.GONE);
            activityOtherDetailBinding.aodLinearWorkingHrs.setVisibility(View.GONE);
            activityOtherDetailBinding.aodLinearMotorRunHrs.setVisibility(View.GONE);
            activityOtherDetailBinding.aodLinearPowerM0tor.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearLightining.setVisibility(View.GONE);
            activityOtherDetailBinding.aodLinearOperateHrs.setVisibility(View.GONE);

            activityOtherDetailBinding.edtMotorRunHrs.setSelection(activityOtherDetailBinding.edtMotorRunHrs.getText().toString().length());
            activityOtherDetailBinding.edtSafteyfact.setSelection(activityOtherDetailBinding.edtSafteyfact.getText().toString().length());

        } else {
            // Blast mode without saved values: safety factor and total rated power take the
            // blast-specific defaults, which differ from the normal-mode resources.
            activityOtherDetailBinding.spinnerFreq.setSelection(0);
            activityOtherDetailBinding.aodCardView2.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearCompressor.setVisibility(View.GONE);

            activityOtherDetailBinding.edtSafteyfact.setText(getResources().getString(R.string.default_others_blast_saftey_factor));
            activityOtherDetailBinding.edtOtherTotRatedPower.setText(getResources().getString(R.string.default_blast_others_total_rated_power));
            activityOtherDetailBinding.aodLinearPowerM0tor.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearPerson.setVisibility(View.GONE);
            activityOtherDetailBinding.aodLinearWorkingHrs.setVisibility(View.GONE);
            activityOtherDetailBinding.aodLinearMotorRunHrs.setVisibility(View.GONE);
            activityOtherDetailBinding.aodLinearPowerM0tor.setVisibility(View.VISIBLE);
            activityOtherDetailBinding.aodLinearLightining.setVisibility(View.GONE);
            activityOtherDetailBinding.aodLinearOperateHrs.setVisibility(View.GONE);
            activityOtherDetailBinding.edtMotorRunHrs.setSelection(activityOtherDetailBinding.edtMotorRunHrs.getText().toString().length());
            activityOtherDetailBinding.edtSafteyfact.setSelection(activityOtherDetailBinding.edtSafteyfact.getText().toString().length());

        }

        // The next button, the txtAodNxt icon and the txtAodResult icon all pass page 3, so after
        // a successful save each opens ResultActivity; isBlast picks which validator runs.
        activityOtherDetailBinding.btnAodNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBlast == false) {
                    calculation(3);
                } else {
                    calculationBlast(3);
                }
            }
        });
        activityOtherDetailBinding.txtAodNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBlast == false) {
                    calculation(3);
                } else {
                    calculationBlast(3);
                }
            }
        });
        // Back finishes without saving, so edits made since the last successful calculation are
        // not written to preferences.
        activityOtherDetailBinding.txtAodBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Refresh resets the fields of the current mode to the resource defaults and the frequency
        // to its default position, but writes nothing to preferences; saved values stay until the
        // next successful calculation. In blast mode only safety factor, total rated power and
        // frequency are reset.
        activityOtherDetailBinding.txtAodRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBlast == false) {
                    activityOtherDetailBinding.edtCompOperatingHrs.setText(getResources().getString(R.string.default_others_compressor_operating_hrs));
                    activityOtherDetailBinding.edtOtherNoOfPerson.setText(getResources().getString(R.string.default_others_no_person));
                    activityOtherDetailBinding.edtWorkHrs.setText(getResources().getString(R.string.default_others_working_hrs));
                    activityOtherDetailBinding.edtOtherTotRatedPower.setText(getResources().getString(R.string.default_others_total_rated_power));
                    activityOtherDetailBinding.edtMotorRunHrs.setText(getResources().getString(R.string.default_others_compressor_operating_hrs));
                    activityOtherDetailBinding.edtOperatingHrs.setText(getResources().getString(R.string.default_others_operating_hrs));
                    activityOtherDetailBinding.edtSafteyfact.setText(getResources().getString(R.string.default_others_saftey_factor));
                    activityOtherDetailBinding.spinnerFreq.setSelection(1);

                    activityOtherDetailBinding.edtOtherNoOfPerson.setSelection(activityOtherDetailBinding.edtOtherNoOfPerson.getText().toString().length());
                    activityOtherDetailBinding.edtWorkHrs.setSelection(activityOtherDetailBinding.edtWorkHrs.getText().toString().length());
                    activityOtherDetailBinding.edtMotorRunHrs.setSelection(activityOtherDetailBinding.edtMotorRunHrs.getText().toString().length());
                    activityOtherDetailBinding.edtOtherTotRatedPower.setSelection(activityOtherDetailBinding.edtOtherTotRatedPower.getText().toString().length());
                    activityOtherDetailBinding.edtLightIrradiance.setSelection(activityOtherDetailBinding.edtLightIrradiance.getText().toString().length());
                    activityOtherDetailBinding.edtOperatingHrs.setSelection(activityOtherDetailBinding.edtOperatingHrs.getText().toString().length());
                    activityOtherDetailBinding.edtCompOperatingHrs.setSelection(activityOtherDetailBinding.edtCompOperatingHrs.getText().toString().length());
                    activityOtherDetailBinding.edtSafteyfact.setSelection(activityOtherDetailBinding.edtSafteyfact.getText().toString().length());

                } else {
                    activityOtherDetailBinding.edtSafteyfact.setText(getResources().getString(R.string.default_others_blast_saftey_factor));
                    activityOtherDetailBinding.spinnerFreq.setSelection(0);
                    activityOtherDetailBinding.edtOtherTotRatedPower.setText(getResources().getString(R.string.default_blast_others_total_rated_power));
                    activityOtherDetailBinding.edtMotorRunHrs.setSelection(activityOtherDetailBinding.edtMotorRunHrs.getText().toString().length());
                    activityOtherDetailBinding.edtSafteyfact.setSelection(activityOtherDetailBinding.edtSafteyfact.getText().toString().length());
                }

                // The dialog is only visual because the fields are already reset; the Handler
                // created here on the main thread dismisses it after 500 ms.
                Singleton.getCustomAlertDialog().showCustomAlert(context, "Refreshing...");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Singleton.getCustomAlertDialog().dismissCustomAlert();
                    }
                }, 500);
            }
        });
        // SelectionActivity is started on top without finishing this activity, so pressing back
        // there returns here.
        activityOtherDetailBinding.txtAodHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, SelectionActivity.class);
                startActivity(i);
            }
        });
        activityOtherDetailBinding.txtAodProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again at tap time, so a login completed after onCreate sends
                // the user to ProfileActivity rather than LoginActivity.
                islogin = sharedPreferences.getBoolean("is_login", false);
                if (islogin == true) {
                    Intent i = new Intent(context, ProfileActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(context, LoginActivity.class);
                    // LoginActivity receives the extra intentfrom set to "CalActivity" for its own
                    // use.
                    i.putExtra("intentfrom", "CalActivity");
                    startActivity(i);
                }
            }
        });
        activityOtherDetailBinding.AodToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The selected entry's text is recolored every time a selection is made while its view
        // exists, including the programmatic setSelection calls in onCreate.
        activityOtherDetailBinding.spinnerFreq.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The view is checked for null before the cast; the cast relies on the selected
                // item view being a TextView, which holds for
                // android.R.layout.simple_spinner_item.
                if (view != null) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.colorBlue));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The txtAodCold icon passes page 2 for ProductDeatilsActivity, and txtAodTrans below
        // passes page 1 for LoadActivity, each through the validator of the current mode.
        activityOtherDetailBinding.txtAodCold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBlast == false) {
                    calculation(2);
                } else {
                    calculationBlast(2);
                }
            }
        });
        activityOtherDetailBinding.txtAodResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBlast == false) {
                    calculation(3);
                } else {
                    calculationBlast(3);
                }
            }
        });
        activityOtherDetailBinding.txtAodTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBlast == false) {
                    calculation(1);
                } else {
                    calculationBlast(1);
                }
            }
        });
    }

    /**
     * The checks run in order, and only the first failing one shows an alert. Nothing is saved or
     * opened unless every check passes. The number of persons, total rated power and light
     * irradiance are only checked for holding a number. Every hours field must lie in (0, 24]: "24"
     * passes, while "0" and "24.5" are rejected. The safety factor must lie in [1, 100].
     */
    public void calculation(int page) {
        // Each isNumber test sits directly before the range test of the same field, and that range
        // test parses the text with Float.parseFloat; keeping this order means the parse only ever
        // sees text that isNumber accepted.
        if (!Singleton.getUtils().isNumber(activityOtherDetailBinding.edtOtherNoOfPerson.getText().toString())) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.Person_in_room_empty));
        } else if (!Singleton.getUtils().isNumber(activityOtherDetailBinding.edtWorkHrs.getText().toString())) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.working_hrs_empty));
        } else if ((Float.parseFloat(activityOtherDetailBinding.edtWorkHrs.getText().toString()) <= 0 || Float.parseFloat(activityOtherDetailBinding.edtWorkHrs.getText().toString()) > 24)) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.working_hrs_limit));
        } else if (!Singleton.getUtils().isNumber(activityOtherDetailBinding.edtOtherTotRatedPower.getText().toString())) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.total_rated_power_empty));
        } else if (!Singleton.getUtils().isNumber(activityOtherDetailBinding.edtMotorRunHrs.getText().toString())) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.motor_run_hr_empty));
        } else if (Float.parseFloat(activityOtherDetailBinding.edtMotorRunHrs.getText().toString()) <= 0 || Float.parseFloat(activityOtherDetailBinding.edtMotorRunHrs.getText().toString()) > 24) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.motor_run_hrs_limit));
        } else if (!Singleton.getUtils().isNumber(activityOtherDetailBinding.edtLightIrradiance.getText().toString())) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.lightening_empty));
        } else if (!Singleton.getUtils().isNumber(activityOtherDetailBinding.edtOperatingHrs.getText().toString())) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.operating_hr_empty));
        } else if (Float.parseFloat(activityOtherDetailBinding.edtOperatingHrs.getText().toString()) <= 0 || Float.parseFloat(activityOtherDetailBinding.edtOperatingHrs.getText().toString()) > 24) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.operating_hrs_limit));
        } else if (!Singleton.getUtils().isNumber(activityOtherDetailBinding.edtCompOperatingHrs.getText().toString())) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.compressor_operate_hr_empty));
        } else if ((Float.parseFloat(activityOtherDetailBinding.edtCompOperatingHrs.getText().toString()) <= 0 || Float.parseFloat(activityOtherDetailBinding.edtCompOperatingHrs.getText().toString()) > 24)) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.compressor_operating_hrs_limit));
        } else if ((!Singleton.getUtils().isNumber(activityOtherDetailBinding.edtSafteyfact.getText().toString()))) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.saftey_factor_empty));
        } else if (Float.parseFloat(activityOtherDetailBinding.edtSafteyfact.getText().toString()) < 1 || Float.parseFloat(activityOtherDetailBinding.edtSafteyfact.getText().toString()) > 100) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.saftey_limit));
        } else {

            // Values are saved as the raw text in the fields, not as parsed numbers, so readers of
            // these keys get strings.
            String strSafteyFac = activityOtherDetailBinding.edtSafteyfact.getText().toString();
            String strNOofPerson = activityOtherDetailBinding.edtOtherNoOfPerson.getText().toString();
            String strLightIrrad = activityOtherDetailBinding.edtLightIrradiance.getText().toString();
            String strOperaHrs = activityOtherDetailBinding.edtOperatingHrs.getText().toString();
            String strMotorRunHrs = activityOtherDetailBinding.edtMotorRunHrs.getText().toString();
            String strWorkHrs = activityOtherDetailBinding.edtWorkHrs.getText().toString();
            String strTotalRatPower = activityOtherDetailBinding.edtOtherTotRatedPower.getText().toString();
            String strCompresOperatingHrs = activityOtherDetailBinding.edtCompOperatingHrs.getText().toString();
            // getSelectedItem returns an entry of the String array given to the adapter, hence the
            // cast.
            String srDoorOperatingFreq = (String) activityOtherDetailBinding.spinnerFreq.getSelectedItem();

            editor = sharedPreferences.edit();
            editor.putString("strSafteyFac", strSafteyFac);
            editor.putString("strNOofPerson", strNOofPerson);
            editor.putString("strLightIrrad", strLightIrrad);
            editor.putString("strOperaHrs", strOperaHrs);
            editor.putString("strMotorRunHrs", strMotorRunHrs);
            editor.putString("strWorkHrs", strWorkHrs);
            editor.putString("strTotalRatPower", strTotalRatPower);
            editor.putString("strCompresOperatingHrs", strCompresOperatingHrs);
            editor.putString("srDoorOperatingFreq", srDoorOperatingFreq);
            // Setting this flag makes the next onCreate take a restore branch instead of filling
            // defaults.
            editor.putBoolean("is_store_first_other", true);
            editor.putInt("freq_pos", activityOtherDetailBinding.spinnerFreq.getSelectedItemPosition());

            Log.d(TAG, "calculation:1 " + strSafteyFac);
            Log.d(TAG, "calculation:2 " + strNOofPerson);
            Log.d(TAG, "calculation:3 " + strLightIrrad);
            Log.d(TAG, "calculation:4 " + strOperaHrs);
            Log.d(TAG, "calculation:5 " + strMotorRunHrs);
            Log.d(TAG, "calculation:6 " + strWorkHrs);
            Log.d(TAG, "calculation:7 " + strTotalRatPower);
            Log.d(TAG, "calculation:8 " + strCompresOperatingHrs);
            Log.d(TAG, "calculation:9 " + srDoorOperatingFreq);
            // commit writes synchronously, so the values are stored before the next activity is
            // started below.
            editor.commit();

            // Page codes: 1 opens LoadActivity, 2 opens ProductDeatilsActivity and 3 opens
            // ResultActivity, all with request code 2; any other code saves but opens nothing.
            if (page == 1) {
                Intent i = new Intent(context, LoadActivity.class);
                startActivityForResult(i, 2);
            } else if (page == 2) {
                Intent i = new Intent(context, ProductDeatilsActivity.class);
                startActivityForResult(i, 2);
            } else if (page == 3) {
                Intent i = new Intent(context, ResultActivity.class);
                startActivityForResult(i, 2);
            }

        }
    }

    /**
     * The blast variant validates only the two fields it shows. Total rated power must hold a
     * number, and the safety factor must be in [1, 100]: "1" and "100" pass, "0.5" is rejected.
     * Saving and navigation use the same keys and page codes as calculation.
     */
    public void calculationBlast(int page) {
        // The hours, person and irradiance fields are hidden in blast mode and are not checked
        // here.
        if (!Singleton.getUtils().isNumber(activityOtherDetailBinding.edtOtherTotRatedPower.getText().toString())) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.total_rated_power_empty));
        } else if ((!Singleton.getUtils().isNumber(activityOtherDetailBinding.edtSafteyfact.getText().toString()))) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.saftey_factor_empty));
        } else if (Float.parseFloat(activityOtherDetailBinding.edtSafteyfact.getText().toString()) < 1 || Float.parseFloat(activityOtherDetailBinding.edtSafteyfact.getText().toString()) > 100) {
            Singleton.getUtils().getAlert(activityOtherDetailBinding.getRoot(), context, getResources().getString(R.string.saftey_limit));
        } else {

            String strSafteyFac = activityOtherDetailBinding.edtSafteyfact.getText().toString();
            // The hidden normal-mode fields are written as empty strings under the same keys. If
            // is_blast later becomes false while is_store_first_other is true, onCreate's first
            // branch restores these empty strings into the normal-mode fields.
            String strNOofPerson = "";
            String strLightIrrad = "";
            String strOperaHrs = "";
            String strMotorRunHrs = "";
            String strWorkHrs = "";
            String strTotalRatPower = activityOtherDetailBinding.edtOtherTotRatedPower.getText().toString();
            String strCompresOperatingHrs = "";
            // The frequency is stored as both text and position, as in calculation, so a later
            // blast onCreate restores the selection from freq_pos.
            String srDoorOperatingFreq = (String) activityOtherDetailBinding.spinnerFreq.getSelectedItem();

            editor = sharedPreferences.edit();
            editor.putString("strSafteyFac", strSafteyFac);
            editor.putString("strNOofPerson", strNOofPerson);
            editor.putString("strLightIrrad", strLightIrrad);
            editor.putString("strOperaHrs", strOperaHrs);
            editor.putString("strMotorRunHrs", strMotorRunHrs);
            editor.putString("strWorkHrs", strWorkHrs);
            editor.putString("strTotalRatPower", strTotalRatPower);
            editor.putString("strCompresOperatingHrs", strCompresOperatingHrs);
            editor.putString("srDoorOperatingFreq", srDoorOperatingFreq);
            editor.putBoolean("is_store_first_other", true);
            editor.putInt("freq_pos", activityOtherDetailBinding.spinnerFreq.getSelectedItemPosition());
            // The synchronous commit finishes before any activity below is started; no debug logs
            // are written in this variant.
            editor.commit();
            // Same page codes and request code as calculation.
            if (page == 1) {
                Intent i = new Intent(context, LoadActivity.class);
                startActivityForResult(i, 2);
            } else if (page == 2) {
                Intent i = new Intent(context, ProductDeatilsActivity.class);
                startActivityForResult(i, 2);
            } else if (page == 3) {
                Intent i = new Intent(context, ResultActivity.class);
                startActivityForResult(i, 2);
            }

        }
    }
}
