/*
 * Collects a cold room's size, temperatures, humidity, location and insulation. It checks them,
 * saves them to shared preferences, works out the room's internal volume and transmission load,
 * and opens the next screen. onCreate builds the form and fills it either from earlier saved
 * values or from resource defaults, picking one of four branches from the stored is_blast and
 * is_transm_load_store flags. Every navigation icon and the Next button go through validation or
 * validationBlast, whichever the is_blast flag read at startup selects. Those methods write the
 * inputs and any first-time product and other defaults in one commit before they start another
 * activity. That is why later screens find the values already stored.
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
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import telnera.com.telnera.R;
import telnera.com.telnera.Singleton;
import telnera.com.telnera.Utils;
import telnera.com.telnera.databinding.ActivityTransmissionLoadBinding;

import java.util.ArrayList;

/**
 * Single screen whose state lives in its views and in the preferences file. The only instance
 * fields are the handles and flags set up once in onCreate.
 */
public class LoadActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_transmission_load; every view used below is reached through
     * its fields rather than findViewById.
     */
    ActivityTransmissionLoadBinding activityTransmissionLoadBinding;
    /**
     * The activity itself, kept so anonymous listeners can pass it to intents, dialogs and alerts
     * without qualifying this.
     */
    Context context;
    /**
     * Opened once in onCreate on a private file. Every key read at startup and every key written
     * by the two validation methods go through this one instance.
     */
    SharedPreferences sharedPreferences;
    /**
     * Created fresh inside each successful validation run; it is null until the first time the
     * inputs pass all checks.
     */
    SharedPreferences.Editor editor;
    /**
     * Both flags are read once in onCreate. isBlast stays fixed for the life of the activity and
     * decides which defaults, bounds and validation method are used. islogin is refreshed in the
     * profile listener.
     */
    boolean islogin, isBlast;
    TextView tv;
    /**
     * Log tag taken from the class name, used by every Log.d call in the validation methods.
     */
    private String TAG = LoadActivity.class.getSimpleName();

    /**
     * Builds the layout and fills the inputs before any listener is attached, so the restore code
     * below runs without user interaction. The listeners are then wired to finish, open other
     * screens or run validation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as content in one step. The returned binding must exist
        // before anything below touches a view.
        activityTransmissionLoadBinding = DataBindingUtil.setContentView(this, R.layout.activity_transmission_load);
        context = this;
        // Preference file shared by the startup reads and the saves in validation and
        // validationBlast; renaming it would lose all previously saved room data.
        sharedPreferences = getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);
        // Defaults to false when the key has never been written, so a first launch is treated as
        // logged out and non-blast.
        islogin = sharedPreferences.getBoolean("is_login", false);
        isBlast = sharedPreferences.getBoolean("is_blast", false);

        // Hides any open soft keyboard on entry. The next call then makes a touch on the root view
        // hide it again later.
        Singleton.getUtils().hideKeyboard(LoadActivity.this);
        Singleton.getUtils();
        Utils.setHideKeyboardOnTouch(context, activityTransmissionLoadBinding.getRoot());

        // The toolbar's navigation icon is set before setSupportActionBar so the action bar picks
        // it up. The title is hidden so only the custom title TextView shows.
        activityTransmissionLoadBinding.atlToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        setSupportActionBar(activityTransmissionLoadBinding.atlToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTransmissionLoadBinding.atltoolbarTitle.setText(" Ambient & room details");

        // Each icon TextView gets the same font loaded from assets and a single character from
        // that font as its text; the character decides which glyph is drawn. Changing the font
        // file or a character changes the icon shown.
        activityTransmissionLoadBinding.txtAtlBack.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityTransmissionLoadBinding.txtAtlBack.setText(String.valueOf('\ue900'));

        activityTransmissionLoadBinding.txtAtlHome.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityTransmissionLoadBinding.txtAtlHome.setText(String.valueOf('\ue90c'));

        activityTransmissionLoadBinding.txtAtlNxt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityTransmissionLoadBinding.txtAtlNxt.setText(String.valueOf('\ue901'));

        activityTransmissionLoadBinding.txtAtlProfile.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityTransmissionLoadBinding.txtAtlProfile.setText(String.valueOf('\ue919'));

        activityTransmissionLoadBinding.txtAtlRefresh.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityTransmissionLoadBinding.txtAtlRefresh.setText(String.valueOf('\ue914'));

        activityTransmissionLoadBinding.txtAtlTrans.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityTransmissionLoadBinding.txtAtlTrans.setText(String.valueOf('\ue916'));

        activityTransmissionLoadBinding.txtAtlCold.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityTransmissionLoadBinding.txtAtlCold.setText(String.valueOf('\ue913'));

        activityTransmissionLoadBinding.txtAtlSetting.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityTransmissionLoadBinding.txtAtlSetting.setText(String.valueOf('\ue910'));

        activityTransmissionLoadBinding.txtAtlResult.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/icomoon.ttf"));
        activityTransmissionLoadBinding.txtAtlResult.setText(String.valueOf('\ue915'));

        // Makes the keyboard's action key on the length field read Next and move focus to the
        // width field.
        activityTransmissionLoadBinding.edtLength.setNextFocusDownId(R.id.edtWidth);
        activityTransmissionLoadBinding.edtLength.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        // Location spinner is filled straight from a string array. Saved positions are restored by
        // index, so reordering the array changes what a stored position points to.
        String roomLocations[] = getResources().getStringArray(R.array.room_location);
        ArrayAdapter<String> arrayAdapterLocation = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, roomLocations);
        arrayAdapterLocation.setDropDownViewResource(R.layout.spinner_text_view);
        activityTransmissionLoadBinding.spinnerRoomLocation.setAdapter(arrayAdapterLocation);

        // Insulation options are built in code from two HTML string resources. The strings are
        // turned into Spanned and then plain text, so markup is stripped before display.
        ArrayList<String> insulations = new ArrayList<>();

        Spanned sp1 = Html.fromHtml(getResources().getString(R.string.puf));
        Spanned sp2 = Html.fromHtml(getResources().getString(R.string.ps));

        // The plain-text form of the PUF string added here is what validation later compares the
        // selected item against. Both sides use the same fromHtml conversion, so they stay equal
        // as long as the resource is shared.
        insulations.add(String.valueOf(sp1));
        insulations.add(String.valueOf(sp2));
        ArrayAdapter<String> arrayAdaptermetrl = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, insulations);
        arrayAdaptermetrl.setDropDownViewResource(R.layout.spinner_text_view);
        activityTransmissionLoadBinding.spinnerInsulation.setAdapter(arrayAdaptermetrl);

        // Thickness spinner items must be numeric strings, because both validation methods pass
        // the selected item straight to Float.parseFloat.
        String thick[] = getResources().getStringArray(R.array.insulation_thickness);
        ArrayAdapter<String> arrayAdapterthick = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, thick);
        arrayAdapterthick.setDropDownViewResource(R.layout.spinner_text_view);
        activityTransmissionLoadBinding.spinnerInsulationThick.setAdapter(arrayAdapterthick);

        // The RH spinner's selected text is saved as ambRh; it is separate from the typed room RH
        // in edtRoomRh.
        String rh[] = getResources().getStringArray(R.array.rh);
        ArrayAdapter<String> arrayAdapterrh = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, rh);
        arrayAdapterrh.setDropDownViewResource(R.layout.spinner_text_view);
        activityTransmissionLoadBinding.spinnerRh.setAdapter(arrayAdapterrh);

        // Becomes true only after a validation run passes all checks and commits, so a fresh
        // install falls to one of the default branches.
        boolean is_transm_load_store = sharedPreferences.getBoolean("is_transm_load_store", false);

        // Four branches cover every combination of isBlast and the stored flag: restore saved
        // values (non-blast), standard defaults, restore saved values (blast), blast defaults. The
        // two restore branches are identical, so a save in either mode is shown in both modes.
        if (!isBlast && is_transm_load_store) {
            float fLength, fWidth, fHeight, ambientTemp, roomTemp, roomRH;
            int roomLocationPos, insulationPos, thickPos, rhPos;
            // Keys and spellings must match those written by validation; for example the width key
            // is "fwidth" in lowercase on both sides. A missing key reads as 0.0.
            fLength = sharedPreferences.getFloat("fLength", 0.0f);
            fWidth = sharedPreferences.getFloat("fwidth", 0.0f);
            fHeight = sharedPreferences.getFloat("fHeight", 0.0f);
            ambientTemp = sharedPreferences.getFloat("ambTemp", 0.0f);
            roomTemp = sharedPreferences.getFloat("roomTemp", 0.0f);
            roomRH = sharedPreferences.getFloat("fRoomRH", 0.0f);

            roomLocationPos = sharedPreferences.getInt("room_location_pos", 0);
            insulationPos = sharedPreferences.getInt("insulation_pos", 0);
            thickPos = sharedPreferences.getInt("insulation_thick_pos", 0);
            rhPos = sharedPreferences.getInt("rh_pos", 0);

            // Positions restored here are the ones written as insulation_pos,
            // insulation_thick_pos, room_location_pos and rh_pos. A missing key selects index 0.
            activityTransmissionLoadBinding.spinnerRoomLocation.setSelection(roomLocationPos);
            activityTransmissionLoadBinding.spinnerInsulationThick.setSelection(thickPos);
            activityTransmissionLoadBinding.spinnerRh.setSelection(rhPos);
            activityTransmissionLoadBinding.spinnerInsulation.setSelection(insulationPos);

            // Concatenating with "" turns a float into its decimal form, so a stored 12 appears as
            // "12.0" in the field.
            activityTransmissionLoadBinding.edtLength.setText(fLength + "");
            activityTransmissionLoadBinding.edtWidth.setText(fWidth + "");
            activityTransmissionLoadBinding.edtHeight.setText(fHeight + "");
            activityTransmissionLoadBinding.edtRoomTemp.setText(roomTemp + "");
            activityTransmissionLoadBinding.edtAmbientTemp.setText(ambientTemp + "");
            activityTransmissionLoadBinding.edtRoomRh.setText(roomRH + "");
        } else if (!isBlast && !is_transm_load_store) {
            // Default positions are indexes into the arrays above: location 1, thickness 1, RH 1,
            // first insulation. Each array needs at least two entries for these selections.
            activityTransmissionLoadBinding.spinnerRoomLocation.setSelection(1);
            activityTransmissionLoadBinding.spinnerInsulationThick.setSelection(1);
            activityTransmissionLoadBinding.spinnerRh.setSelection(1);
            activityTransmissionLoadBinding.spinnerInsulation.setSelection(0);

            // Default field text comes from string resources rather than numbers, so it must still
            // parse and fall inside the bounds checked by validation.
            activityTransmissionLoadBinding.edtLength.setText(getResources().getString(R.string.default_room_length));
            activityTransmissionLoadBinding.edtWidth.setText(getResources().getString(R.string.default_room_width));
            activityTransmissionLoadBinding.edtHeight.setText(getResources().getString(R.string.default_room_height));
            activityTransmissionLoadBinding.edtRoomTemp.setText(getResources().getString(R.string.default_room_temp));
            activityTransmissionLoadBinding.edtRoomRh.setText(getResources().getString(R.string.default_room_relative_hum));
            activityTransmissionLoadBinding.edtAmbientTemp.setText(getResources().getString(R.string.default_ambient_temp));
        } else if (isBlast && is_transm_load_store) {
            float fLength, fWidth, fHeight, ambientTemp, roomTemp, roomRH;
            int roomLocationPos, insulationPos, thickPos, rhPos;
            fLength = sharedPreferences.getFloat("fLength", 0.0f);
            fWidth = sharedPreferences.getFloat("fwidth", 0.0f);
            fHeight = sharedPreferences.getFloat("fHeight", 0.0f);
            ambientTemp = sharedPreferences.getFloat("ambTemp", 0.0f);
            roomTemp = sharedPreferences.getFloat("roomTemp", 0.0f);
            roomRH = sharedPreferences.getFloat("fRoomRH", 0.0f);

            roomLocationPos = sharedPreferences.getInt("room_location_pos", 0);
            insulationPos = sharedPreferences.getInt("insulation_pos", 0);
            thickPos = sharedPreferences.getInt("insulation_thick_pos", 0);
            rhPos = sharedPreferences.getInt("rh_pos", 0);

            activityTransmissionLoadBinding.spinnerRoomLocation.setSelection(roomLocationPos);
            activityTransmissionLoadBinding.spinnerInsulationThick.setSelection(thickPos);
            activityTransmissionLoadBinding.spinnerRh.setSelection(rhPos);
            activityTransmissionLoadBinding.spinnerInsulation.setSelection(insulationPos);

            activityTransmissionLoadBinding.edtLength.setText(fLength + "");
            activityTransmissionLoadBinding.edtWidth.setText(fWidth + "");
            activityTransmissionLoadBinding.edtHeight.setText(fHeight + "");
            activityTransmissionLoadBinding.edtRoomTemp.setText(roomTemp + "");
            activityTransmissionLoadBinding.edtAmbientTemp.setText(ambientTemp + "");
            activityTransmissionLoadBinding.edtRoomRh.setText(roomRH + "");
        } else if (isBlast) {
            activityTransmissionLoadBinding.spinnerRoomLocation.setSelection(0);
            // Blast defaults pick thickness index 4 and location index 0. The thickness array
            // needs at least five entries or this selection is out of range.
            activityTransmissionLoadBinding.spinnerInsulationThick.setSelection(4);
            activityTransmissionLoadBinding.spinnerRh.setSelection(1);
            activityTransmissionLoadBinding.spinnerInsulation.setSelection(0);

            // Blast room defaults also come from resources and must satisfy validationBlast's
            // bounds, for example a room temperature between -45 and 25.
            activityTransmissionLoadBinding.edtLength.setText(getResources().getString(R.string.default_blast_room_length));
            activityTransmissionLoadBinding.edtWidth.setText(getResources().getString(R.string.default_blast_room_width));
            activityTransmissionLoadBinding.edtHeight.setText(getResources().getString(R.string.default_blast_room_height));
            activityTransmissionLoadBinding.edtRoomTemp.setText(getResources().getString(R.string.default_blast_room_temp));
            activityTransmissionLoadBinding.edtAmbientTemp.setText(getResources().getString(R.string.default_blast_ambient_temp));
            activityTransmissionLoadBinding.edtRoomRh.setText(getResources().getString(R.string.default_blast_room_relative_hum));
        }

        // Moves each field's cursor to the end of whatever text the branch above put in, so typing
        // appends rather than inserting at the start. It has to run after the text is set.
        activityTransmissionLoadBinding.edtLength.setSelection(activityTransmissionLoadBinding.edtLength.getText().toString().length());
        activityTransmissionLoadBinding.edtWidth.setSelection(activityTransmissionLoadBinding.edtWidth.getText().toString().length());
        activityTransmissionLoadBinding.edtHeight.setSelection(activityTransmissionLoadBinding.edtHeight.getText().toString().length());
        activityTransmissionLoadBinding.edtRoomTemp.setSelection(activityTransmissionLoadBinding.edtRoomTemp.getText().toString().length());
        activityTransmissionLoadBinding.edtRoomRh.setSelection(activityTransmissionLoadBinding.edtRoomRh.getText().toString().length());
        activityTransmissionLoadBinding.edtAmbientTemp.setSelection(activityTransmissionLoadBinding.edtAmbientTemp.getText().toString().length());

        // The Next button and the next icon both pass 0, which makes the validation method open
        // the product screen with startActivityForResult and request code 2.
        activityTransmissionLoadBinding.btnAtlNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBlast)
                    validationBlast(0);
                else
                    validation(0);
            }
        });

        activityTransmissionLoadBinding.txtAtlNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBlast)
                    validationBlast(0);
                else
                    validation(0);
            }
        });

        // Back icon and toolbar arrow both just finish this activity; nothing is saved unless
        // validation has already run.
        activityTransmissionLoadBinding.txtAtlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        activityTransmissionLoadBinding.atlToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Refresh discards the form's current entries and reapplies the same defaults and spinner
        // positions used on a first launch for the current mode. It does not touch the saved
        // preferences.
        activityTransmissionLoadBinding.txtAtlRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isBlast) {
                    activityTransmissionLoadBinding.edtLength.setText(getResources().getString(R.string.default_room_length));
                    activityTransmissionLoadBinding.edtWidth.setText(getResources().getString(R.string.default_room_width));
                    activityTransmissionLoadBinding.edtHeight.setText(getResources().getString(R.string.default_room_height));
                    activityTransmissionLoadBinding.edtRoomTemp.setText(getResources().getString(R.string.default_room_temp));
                    activityTransmissionLoadBinding.edtRoomRh.setText(getResources().getString(R.string.default_room_relative_hum));
                    activityTransmissionLoadBinding.edtAmbientTemp.setText(getResources().getString(R.string.default_ambient_temp));
                    activityTransmissionLoadBinding.spinnerRoomLocation.setSelection(1);
                    activityTransmissionLoadBinding.spinnerInsulationThick.setSelection(1);
                    activityTransmissionLoadBinding.spinnerRh.setSelection(1);
                    activityTransmissionLoadBinding.spinnerInsulation.setSelection(0);

                } else {
                    activityTransmissionLoadBinding.edtLength.setText(getResources().getString(R.string.default_blast_room_length));
                    activityTransmissionLoadBinding.edtWidth.setText(getResources().getString(R.string.default_blast_room_width));
                    activityTransmissionLoadBinding.edtHeight.setText(getResources().getString(R.string.default_blast_room_height));
                    activityTransmissionLoadBinding.edtRoomTemp.setText(getResources().getString(R.string.default_blast_room_temp));
                    activityTransmissionLoadBinding.edtRoomRh.setText(getResources().getString(R.string.default_blast_room_relative_hum));
                    activityTransmissionLoadBinding.edtAmbientTemp.setText(getResources().getString(R.string.default_blast_ambient_temp));
                    activityTransmissionLoadBinding.spinnerRoomLocation.setSelection(0);
                    activityTransmissionLoadBinding.spinnerInsulationThick.setSelection(4);
                    activityTransmissionLoadBinding.spinnerRh.setSelection(1);
                    activityTransmissionLoadBinding.spinnerInsulation.setSelection(0);
                }

                // Cursor placement is repeated because setText above resets the text of each
                // field.
                activityTransmissionLoadBinding.edtLength.setSelection(activityTransmissionLoadBinding.edtLength.getText().toString().length());
                activityTransmissionLoadBinding.edtWidth.setSelection(activityTransmissionLoadBinding.edtWidth.getText().toString().length());
                activityTransmissionLoadBinding.edtHeight.setSelection(activityTransmissionLoadBinding.edtHeight.getText().toString().length());
                activityTransmissionLoadBinding.edtRoomTemp.setSelection(activityTransmissionLoadBinding.edtRoomTemp.getText().toString().length());
                activityTransmissionLoadBinding.edtRoomRh.setSelection(activityTransmissionLoadBinding.edtRoomRh.getText().toString().length());
                activityTransmissionLoadBinding.edtAmbientTemp.setSelection(activityTransmissionLoadBinding.edtAmbientTemp.getText().toString().length());

                // Shows a progress dialog and closes it 500 ms later on the main thread. The
                // Handler is created in a click callback, so it posts to the UI looper.
                Singleton.getCustomAlertDialog().showCustomAlert(context, "Refreshing...");
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Singleton.getCustomAlertDialog().dismissCustomAlert();
                    }
                }, 500);

            }
        });

        // Opens the selection screen on top of this one without finishing it, so Back returns
        // here.
        activityTransmissionLoadBinding.txtAtlHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SelectionActivity.class);
                startActivity(intent);
            }
        });

        // Opens the profile when logged in. Otherwise it opens login and passes an intentfrom
        // extra so the login screen can tell where it was opened from.
        activityTransmissionLoadBinding.txtAtlProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // islogin is read again here, so logging in elsewhere is seen at once.
                islogin = sharedPreferences.getBoolean("is_login", false);
                if (islogin) {
                    Intent intentProfile = new Intent(context, ProfileActivity.class);
                    startActivity(intentProfile);
                } else {
                    Intent intentLogin = new Intent(context, LoginActivity.class);
                    intentLogin.putExtra("intentfrom", "CalActivity");
                    startActivity(intentLogin);
                }
            }
        });

        // The cold, settings and result icons pass 1, 2 and 3; each opens its screen only after
        // the inputs pass validation and are saved.
        activityTransmissionLoadBinding.txtAtlCold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBlast)
                    validationBlast(1);
                else
                    validation(1);
            }

        });

        activityTransmissionLoadBinding.txtAtlSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBlast)
                    validationBlast(2);
                else
                    validation(2);
            }
        });

        activityTransmissionLoadBinding.txtAtlResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBlast)
                    validationBlast(3);
                else
                    validation(3);
            }
        });


        // Each spinner listener colours the selected item's view blue. The view argument can be
        // null, for example when a selection is set before that item's view exists, so the cast is
        // guarded.
        activityTransmissionLoadBinding.spinnerRoomLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (view != null) {
                    ((TextView) view)
                            .setTextColor(getResources().getColor(R.color.colorBlue));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        activityTransmissionLoadBinding.spinnerInsulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (view != null) {
                    ((TextView) view)
                            .setTextColor(getResources().getColor(R.color.colorBlue));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        activityTransmissionLoadBinding.spinnerInsulationThick.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (view != null) {
                    ((TextView) view)
                            .setTextColor(getResources().getColor(R.color.colorBlue));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        activityTransmissionLoadBinding.spinnerRh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (view != null) {
                    ((TextView) view)
                            .setTextColor(getResources().getColor(R.color.colorBlue));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Non-blast path. It reads the spinners, runs the field checks, saves inputs and first-time
     * defaults in one commit, computes internal volume and transmission load, then opens the
     * screen picked by pos. Nothing is saved or opened when any check fails.
     */
    public void validation(int pos) {
        // Field values stay 0 until all checks pass; only the spinner-derived values are known
        // before the checks.
        float fLength = 0, fWidth = 0, fHeight = 0, fInsulationThick, fWallThick, ambTemp = 0, roomTemp = 0, fRoomRH;
        String strLocation, strInsulation, ambRh;

        // Spinner values are read before the checks. getSelectedItem must return an item, and the
        // thickness text must parse as a float or this throws before any alert can be shown.
        strLocation = activityTransmissionLoadBinding.spinnerRoomLocation.getSelectedItem().toString();
        strInsulation = activityTransmissionLoadBinding.spinnerInsulation.getSelectedItem().toString();
        fInsulationThick = Float.parseFloat(activityTransmissionLoadBinding.spinnerInsulationThick.getSelectedItem().toString());
        // Wall thickness is taken from the same thickness spinner, so fWallThick and
        // fInsulationThick always hold the same number.
        fWallThick = Float.parseFloat(activityTransmissionLoadBinding.spinnerInsulationThick.getSelectedItem().toString());
        ambRh = activityTransmissionLoadBinding.spinnerRh.getSelectedItem().toString();

        Log.d(TAG, "validation:1 " + fLength);
        Log.d(TAG, "validation:2 " + fWidth);
        Log.d(TAG, "validation:3 " + fHeight);
        Log.d(TAG, "validation:4 " + ambTemp);
        Log.d(TAG, "validation:5 " + roomTemp);
        Log.d(TAG, "validation:6 " + strLocation);
        Log.d(TAG, "validation:7 " + strInsulation);
        Log.d(TAG, "validation:8 " + fInsulationThick);
        Log.d(TAG, "validation:8 " + ambRh);

        // Checks run in order and stop at the first failure, which shows one alert and saves
        // nothing. Each empty check comes before its parse because parsing "", or a sign or point
        // alone, throws. Bounds are inclusive: sizes 1.5 to 100, room -40 to 25, ambient 25 to 55,
        // RH 30 to 100.
        if (!Singleton.getUtils().isNumber(activityTransmissionLoadBinding.edtLength.getText().toString())) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Length should not be empty");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtLength.getText().toString()) >= 1.5)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Length value should be between 1.5 to 100");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtLength.getText().toString()) <= 100)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Length value should be between 1.5 to 100");
        } else if (!Singleton.getUtils().isNumber(activityTransmissionLoadBinding.edtWidth.getText().toString())) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Width should not be empty");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtWidth.getText().toString()) >= 1.5)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Width value should be between 1.5 to 100");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtWidth.getText().toString()) <= 100)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Width value should be between 1.5 to 100");
        } else if (!Singleton.getUtils().isNumber(activityTransmissionLoadBinding.edtHeight.getText().toString())) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Height should not be empty");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtHeight.getText().toString()) >= 1.5)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Height value should be between 1.5 to 100");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtHeight.getText().toString()) <= 100)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Height value should be between 1.5 to 100");
        } else if (!Singleton.getUtils().isNumber(activityTransmissionLoadBinding.edtRoomTemp.getText().toString())) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Room temperature should not be empty");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtRoomTemp.getText().toString()) >= -40)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Room temperature should be between -40 to 25");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtRoomTemp.getText().toString()) <= 25)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Room temperature should be between -40 to 25");
        } else if (!Singleton.getUtils().isNumber(activityTransmissionLoadBinding.edtAmbientTemp.getText().toString())) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Ambient temperature should not be empty");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtAmbientTemp.getText().toString()) >= 25)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Ambient temperature should be between 25 to 55");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtAmbientTemp.getText().toString()) <= 55)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Ambient temperature should be between 25 to 55");
        } else if (!Singleton.getUtils().isNumber(activityTransmissionLoadBinding.edtRoomRh.getText().toString())) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Room RH should not be empty");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtRoomRh.getText().toString()) >= 30)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Room RH should be between 30 to 100");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtRoomRh.getText().toString()) >= 30 && Float.parseFloat(activityTransmissionLoadBinding.edtRoomRh.getText().toString()) <= 100)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Room RH value should be between 30 to 100");
        } else {

            Log.d(TAG, "validation: call");
            // Text is parsed again after every check has passed, so the stored numbers are exactly
            // the ones that were checked.
            fLength = Float.parseFloat(activityTransmissionLoadBinding.edtLength.getText().toString());
            fWidth = Float.parseFloat(activityTransmissionLoadBinding.edtWidth.getText().toString());
            fHeight = Float.parseFloat(activityTransmissionLoadBinding.edtHeight.getText().toString());
            ambTemp = Float.parseFloat(activityTransmissionLoadBinding.edtAmbientTemp.getText().toString());
            roomTemp = Float.parseFloat(activityTransmissionLoadBinding.edtRoomTemp.getText().toString());
            fRoomRH = Float.parseFloat(activityTransmissionLoadBinding.edtRoomRh.getText().toString());

            // First-time flags decide whether default product and other-screen values are written
            // in the same commit. That lets the next screens open with values present.
            boolean is_store_first_product = sharedPreferences.getBoolean("is_store_first_product", false);
            boolean is_store_first_other = sharedPreferences.getBoolean("is_store_first_other", false);

            ambRh = activityTransmissionLoadBinding.spinnerRh.getSelectedItem().toString();

            Log.d(TAG, "validation: call");

            Log.d(TAG, "validation:123 " + is_store_first_other);
            Log.d(TAG, "validation:1234 " + is_store_first_product);

            // All puts below are buffered in this editor and written together by commit after the
            // volume is added. A failed check above writes nothing.
            editor = sharedPreferences.edit();
            editor.putFloat("fLength", fLength);
            editor.putFloat("fwidth", fWidth);
            editor.putFloat("fHeight", fHeight);

            editor.putFloat("fInsulationThick", fInsulationThick);
            editor.putFloat("fWallThick", fWallThick);
            editor.putFloat("fRoomRH", fRoomRH);
            editor.putFloat("ambTemp", ambTemp);
            editor.putFloat("roomTemp", roomTemp);

            editor.putString("strLocation", strLocation);
            editor.putString("strInsulation", strInsulation);
            editor.putString("ambRh", ambRh);
            editor.putInt("insulation_pos", activityTransmissionLoadBinding.spinnerInsulation.getSelectedItemPosition());
            editor.putInt("insulation_thick_pos", activityTransmissionLoadBinding.spinnerInsulationThick.getSelectedItemPosition());
            editor.putInt("room_location_pos", activityTransmissionLoadBinding.spinnerRoomLocation.getSelectedItemPosition());
            editor.putInt("rh_pos", activityTransmissionLoadBinding.spinnerRh.getSelectedItemPosition());

            // Marks that saved room data now exists, so the next onCreate restores these values
            // instead of the defaults.
            editor.putBoolean("is_transm_load_store", true);

            // Hard-coded product defaults, written while is_store_first_product is false; this
            // method never sets that flag.
            if (!is_store_first_product) {
                Log.d(TAG, "validation: is_store_first_productcall");
                editor.putFloat("fProductQuan", 14515.3f);
                editor.putFloat("fProdLoadingPer", 5.0f);
                editor.putFloat("fIncomeTemp", 30.0f);
                editor.putFloat("fFinalTemp", 4.0f);
                editor.putFloat("fCoolTime", 24.0f);
                editor.putString("product", "Vegetables-Mean Value");
            }
            // Other-screen defaults are stored as strings. The flag is set true in the same batch,
            // so these defaults are written only on the first successful save.
            if (!is_store_first_other) {
                Log.d(TAG, "validation: is_store_first_othercall");
                editor.putString("strSafteyFac", String.valueOf(10));
                editor.putString("strNOofPerson", String.valueOf(2));
                editor.putString("strLightIrrad", String.valueOf(10));
                editor.putString("strOperaHrs", String.valueOf(6));
                editor.putString("strMotorRunHrs", String.valueOf(20));
                editor.putString("strWorkHrs", String.valueOf(5));
                editor.putString("strTotalRatPower", String.valueOf(1500));
                editor.putString("strCompresOperatingHrs", String.valueOf(20));
                editor.putString("srDoorOperatingFreq", "Normal");
                editor.putInt("freq_pos", 1);
                editor.putBoolean("is_store_first_other", true);
            }

            //---------------- engine code

            float temp_coeff = 0;

            // Picks the insulation coefficient: 0.023 when the selected text equals the plain-text
            // PUF resource ignoring case, 0.027 for anything else.
            if (strInsulation.equalsIgnoreCase(String.valueOf(Html.fromHtml(getResources().getString(R.string.puf))))) {
                temp_coeff = 0.023f;
            } else {
                temp_coeff = 0.027f;
            }
            Log.d(TAG, "validation:temp_coeff  " + temp_coeff);
            Log.d(TAG, "validation:strInsulation  " + strInsulation);

            float ambient_temperature;

            // Adjusts the entered ambient temperature by location: "outside" in any case adds 4,
            // any other location subtracts 7. For example, an entry of 35 becomes 39 outside and
            // 28 otherwise.
            if (strLocation.equalsIgnoreCase("outside")) {

                ambient_temperature = ambTemp + 4;

            } else {
                ambient_temperature = ambTemp - 7;
            }

            float wall_thickness = 0;
            // Thickness is divided by 1000 and doubled to allow for both sides of the box. A
            // thickness of 100 gives 0.1, then 0.2.
            wall_thickness = fInsulationThick / 1000;
            wall_thickness = 2 * wall_thickness;

            float internalVolume = 0.f;

            // Internal volume subtracts the doubled thickness from each outer size. With 10 by 8
            // by 6 and thickness 100 that is 9.8 × 7.8 × 5.8 ≈ 443.35.
            internalVolume = ((fLength - wall_thickness) * (fWidth - wall_thickness) * (fHeight - wall_thickness));
            Log.d(TAG, "validation:ans " + internalVolume);
            editor.putFloat("internal_volume", internalVolume);
            // commit writes synchronously before returning, so the saved values are on disk before
            // the next activity starts below.
            editor.commit();
            //------------------------------------------Final Transmission -----------------------------------------------------------------------------------------------------------
            float A = 0.f;
            float C = 0.f;

            //Calculation of Surface Areas

            float a = fLength * fHeight;
            Log.d(TAG, "validation:111 " + a);

            float R = 0.f;
            // Wall factor is the inverse of 0.1 + thickness/coefficient + 0.05. For thickness 100
            // with the PUF coefficient: 100/0.023 ≈ 4347.83, plus 0.15 gives ≈ 4347.98, so R ≈
            // 0.00023.
            R = ((1 / ((0.1f + (fInsulationThick / temp_coeff) + 0.05f))));
            Log.d(TAG, "validation:222 " + R);

            float T = 0.f;
            // Temperature difference uses the location-adjusted ambient value. For example, 39
            // outside against a room at -18 gives T = 57.
            T = ambient_temperature - roomTemp;
            Log.d(TAG, "validation:333 " + T);

            // Load through one long wall: area length × height times T times R, divided by 1000. C
            // copies it for the opposite wall of the same area.
            A = ((a * T) * R) / 1000;
            Log.d(TAG, "validation:A " + A);
            C = ((A));
            Log.d(TAG, "validation:C " + C);

            float b = fHeight * fWidth;

            float B = 0.f;
            float D = 0.f;

            // Same calculation for the end walls of area height × width; D copies B for the second
            // end wall.
            B = (((b * T) * R) / 1000);
            D = ((B));

            Log.d(TAG, "validation:B " + B);
            Log.d(TAG, "validation:D " + D);


            // Roof load; the floor load is the same

            float Roof = 0.f;
            float Floor = 0.f;

            // Roof load uses the floor plan area length × width with the same T and R.
            Roof = (((fLength * fWidth) * T) * R) / 1000;
            Floor = ((Roof));

            Log.d(TAG, "validation:Roof " + Roof);
            Log.d(TAG, "validation:Floor " + Floor);

            // From here ambient_temperature holds the sum of the six surface loads, not a
            // temperature. It is written to the log under fTotalTransmission.
            ambient_temperature = A + B + C + D + Roof + Floor;

            Log.d(TAG, "validation:fTotalTransmission " + ambient_temperature);

            // pos picks the target: 1 opens products, 2 others, 3 results. Any other value,
            // including the 0 sent by Next, opens products with startActivityForResult and request
            // code 2.
            if (pos == 1) {
                Intent i = new Intent(context, ProductDeatilsActivity.class);
                startActivity(i);
            } else if (pos == 2) {
                Intent i = new Intent(context, OthersDetailsActivity.class);
                startActivity(i);
            } else if (pos == 3) {
                Intent i = new Intent(context, ResultActivity.class);
                startActivity(i);
            } else {
                Intent i = new Intent(context, ProductDeatilsActivity.class);
                startActivityForResult(i, 2);
            }
        }

    }


    /**
     * Blast path with the same flow as validation. The room temperature lower bound is -45, and RH
     * uses one combined check. Product defaults come from resources, and fewer other-screen
     * defaults are written. Inputs, first-time defaults and volume are saved in one commit before
     * navigation.
     */
    public void validationBlast(int pos) {
        float fLength = 0, fWidth = 0, fHeight = 0, fInsulationThick, fWallThick, ambTemp = 0, roomTemp = 0, fRoomRH;
        String strLocation, strInsulation, ambRh;

        strLocation = activityTransmissionLoadBinding.spinnerRoomLocation.getSelectedItem().toString();
        strInsulation = activityTransmissionLoadBinding.spinnerInsulation.getSelectedItem().toString();
        // As in validation, the thickness spinner text must parse as a float. It is read twice, so
        // both thickness values are equal.
        fInsulationThick = Float.parseFloat(activityTransmissionLoadBinding.spinnerInsulationThick.getSelectedItem().toString());
        fWallThick = Float.parseFloat(activityTransmissionLoadBinding.spinnerInsulationThick.getSelectedItem().toString());
        ambRh = activityTransmissionLoadBinding.spinnerRh.getSelectedItem().toString();

        Log.d(TAG, "validation:1 " + fLength);
        Log.d(TAG, "validation:2 " + fWidth);
        Log.d(TAG, "validation:3 " + fHeight);
        Log.d(TAG, "validation:4 " + ambTemp);
        Log.d(TAG, "validation:5 " + roomTemp);
        Log.d(TAG, "validation:6 " + strLocation);
        Log.d(TAG, "validation:7 " + strInsulation);
        Log.d(TAG, "validation:8 " + fInsulationThick);
        Log.d(TAG, "validationBlast: " + activityTransmissionLoadBinding.edtRoomRh.getText().toString());

        if (!Singleton.getUtils().isNumber(activityTransmissionLoadBinding.edtLength.getText().toString())) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Length should not be empty");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtLength.getText().toString()) >= 1.5)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Length value should be between 1.5 to 100");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtLength.getText().toString()) <= 100)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Length value should be between 1.5 to 100");
        } else if (!Singleton.getUtils().isNumber(activityTransmissionLoadBinding.edtWidth.getText().toString())) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Width should not be empty");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtWidth.getText().toString()) >= 1.5)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Width value should be between 1.5 to 100");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtWidth.getText().toString()) <= 100)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Width value should be between 1.5 to 100");
        } else if (!Singleton.getUtils().isNumber(activityTransmissionLoadBinding.edtHeight.getText().toString())) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Height should not be empty");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtHeight.getText().toString()) >= 1.5)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Height value should be between 1.5 to 100");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtHeight.getText().toString()) <= 100)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Height value should be between 1.5 to 100");
        } else if (!Singleton.getUtils().isNumber(activityTransmissionLoadBinding.edtRoomTemp.getText().toString())) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Room temperature should not be empty");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtRoomTemp.getText().toString()) >= -45)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Room temperature should be between -45 to 25");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtRoomTemp.getText().toString()) <= 25)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Room temperature should be between -45 to 25");
        } else if (!Singleton.getUtils().isNumber(activityTransmissionLoadBinding.edtAmbientTemp.getText().toString())) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Ambient temperature should not be empty");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtAmbientTemp.getText().toString()) >= 25)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Ambient temperature should be between 25 to 55");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtAmbientTemp.getText().toString()) <= 55)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Ambient temperature should be between 25 to 55");
        } else if (!Singleton.getUtils().isNumber(activityTransmissionLoadBinding.edtRoomRh.getText().toString())) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Room RH should not be empty");
        } else if (!(Float.parseFloat(activityTransmissionLoadBinding.edtRoomRh.getText().toString()) >= 30 && Float.parseFloat(activityTransmissionLoadBinding.edtRoomRh.getText().toString()) <= 100)) {
            Singleton.getUtils().getAlert(activityTransmissionLoadBinding.getRoot(), context, "Room RH should be between 30 to 100");
        } else {

            fLength = Float.parseFloat(activityTransmissionLoadBinding.edtLength.getText().toString());
            fWidth = Float.parseFloat(activityTransmissionLoadBinding.edtWidth.getText().toString());
            fHeight = Float.parseFloat(activityTransmissionLoadBinding.edtHeight.getText().toString());
            ambTemp = Float.parseFloat(activityTransmissionLoadBinding.edtAmbientTemp.getText().toString());
            roomTemp = Float.parseFloat(activityTransmissionLoadBinding.edtRoomTemp.getText().toString());
            fRoomRH = Float.parseFloat(activityTransmissionLoadBinding.edtRoomRh.getText().toString());

            editor = sharedPreferences.edit();
            editor.putFloat("fLength", fLength);
            editor.putFloat("fwidth", fWidth);
            editor.putFloat("fHeight", fHeight);

            editor.putFloat("fInsulationThick", fInsulationThick);
            editor.putFloat("fWallThick", fWallThick);
            editor.putFloat("fRoomRH", fRoomRH);
            editor.putFloat("ambTemp", ambTemp);
            editor.putFloat("roomTemp", roomTemp);

            editor.putString("strLocation", strLocation);
            editor.putString("strInsulation", strInsulation);
            editor.putString("ambRh", ambRh);
            editor.putInt("insulation_pos", activityTransmissionLoadBinding.spinnerInsulation.getSelectedItemPosition());
            editor.putInt("insulation_thick_pos", activityTransmissionLoadBinding.spinnerInsulationThick.getSelectedItemPosition());
            editor.putInt("room_location_pos", activityTransmissionLoadBinding.spinnerRoomLocation.getSelectedItemPosition());
            editor.putInt("rh_pos", activityTransmissionLoadBinding.spinnerRh.getSelectedItemPosition());

            // Both first-time flags are read from the file before commit, so they reflect earlier
            // saves rather than the puts queued above.
            boolean is_store_first_product = sharedPreferences.getBoolean("is_store_first_product", false);
            boolean is_store_first_other = sharedPreferences.getBoolean("is_store_first_other", false);
            if (!is_store_first_product) {
                Log.d(TAG, "validation: is_store_first_productcall");
                // Blast product defaults are parsed from string resources, which must hold valid
                // float text. The product name and list positions are fixed values.
                editor.putFloat("fProductQuan", Float.parseFloat(getResources().getString(R.string.default_blast_product_quantity)));
                editor.putFloat("fIncomeTemp", Float.parseFloat(getResources().getString(R.string.default_blast_product_incoming_temp)));
                editor.putFloat("fFinalTemp", Float.parseFloat(getResources().getString(R.string.default_blast_product_final_temp)));
                editor.putFloat("fCoolTime", Float.parseFloat(getResources().getString(R.string.default_blast_product_cooling_time)));
                editor.putString("product", "Chicken");
                editor.putInt("product_pos", 0);
                editor.putInt("product_family_pos", 5);
            }

            // Writes only the safety factor, rated power and door frequency among the other-screen
            // defaults. It sets the same is_store_first_other flag as the non-blast path, so
            // whichever mode saves first supplies these defaults.
            if (!is_store_first_other) {
                Log.d(TAG, "validation: is_store_first_othercall");
                editor.putString("strSafteyFac", getResources().getString(R.string.default_others_blast_saftey_factor));
                editor.putString("strTotalRatPower", getResources().getString(R.string.default_blast_others_total_rated_power));
                editor.putString("srDoorOperatingFreq", "Light");
                editor.putInt("freq_pos", 0);
                editor.putBoolean("is_store_first_other", true);
            }

            // Queued after the first-time defaults but written in the same commit, so the order of
            // puts does not matter.
            editor.putBoolean("is_transm_load_store", true);

            //---------------- engine code

            float temp_coeff = 0;

            // Insulation is matched against a fixed literal rather than the resource text used in
            // validation. A selected item whose text differs from this literal gets 0.027.
            if (strInsulation.equalsIgnoreCase("PUF 40kg/m\u00b3")) {
                temp_coeff = 0.023f;
            } else {

                temp_coeff = 0.027f;
            }

            float ambient_temperature;

            // Same location adjustment as validation: "outside" adds 4, anything else subtracts 7.
            if (strLocation.equalsIgnoreCase("outside")) {

                ambient_temperature = ambTemp + 4;

            } else {
                ambient_temperature = ambTemp - 7;
            }


            float wall_thickness = 0;
            wall_thickness = fInsulationThick / 1000;
            wall_thickness = 2 * wall_thickness;

            float internalVolume = 0.f;

            // Volume is computed the same way as in validation and queued before commit, so it is
            // saved together with the inputs.
            internalVolume = ((fLength - wall_thickness) * (fWidth - wall_thickness) * (fHeight - wall_thickness));
            Log.d(TAG, "validation:ans " + internalVolume);
            editor.putFloat("internal_volume", internalVolume);
            editor.commit();
            //------------------------------------------Final Transmission -----------------------------------------------------------------------------------------------------------
            float A = 0.f;
            float C = 0.f;

            //Calculation of Surface Areas

            float a = fLength * fHeight;
            Log.d(TAG, "validation:111 " + a);

            float R = 0.f;
            // Same surface factor formula; a larger coefficient (0.027) gives a slightly larger R
            // for the same thickness.
            R = ((1 / ((0.1f + (fInsulationThick / temp_coeff) + 0.05f))));
            Log.d(TAG, "validation:222 " + R);

            float T = 0.f;
            T = ambient_temperature - roomTemp;
            Log.d(TAG, "validation:333 " + T);

            A = ((a * T) * R) / 1000;
            Log.d(TAG, "validation:A " + A);
            C = ((A));
            Log.d(TAG, "validation:C " + C);

            float b = fHeight * fWidth;

            float B = 0.f;
            float D = 0.f;

            B = (((b * T) * R) / 1000);
            D = ((B));

            Log.d(TAG, "validation:B " + B);
            Log.d(TAG, "validation:D " + D);


            // Roof load; the floor load is the same

            float Roof = 0.f;
            float Floor = 0.f;

            Roof = (((fLength * fWidth) * T) * R) / 1000;
            Floor = ((Roof));

            Log.d(TAG, "validation:Roof " + Roof);
            Log.d(TAG, "validation:Floor " + Floor);

            // The variable is reused to hold the total of the six surface loads, which is written
            // to the log.
            ambient_temperature = A + B + C + D + Roof + Floor;

            Log.d(TAG, "validation:fTotalTransmission " + ambient_temperature);

            // Same navigation mapping as validation: 1 products, 2 others, 3 results, otherwise
            // products with request code 2.
            if (pos == 1) {
                Intent i = new Intent(context, ProductDeatilsActivity.class);
                startActivity(i);
            } else if (pos == 2) {
                Intent i = new Intent(context, OthersDetailsActivity.class);
                startActivity(i);
            } else if (pos == 3) {
                Intent i = new Intent(context, ResultActivity.class);
                startActivity(i);
            } else {
                Intent i = new Intent(context, ProductDeatilsActivity.class);
                startActivityForResult(i, 2);
            }


        }

    }
}
