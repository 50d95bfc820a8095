/*
 * Shows one static HTML page from the app's assets in a WebView, chosen by the "intent_from"
 * extra, which also sets the toolbar title and which extra views are visible. "abt_us" loads
 * about_us.html and shows the contact link and image, while "disclaimer" and "terms_conditions"
 * both load new_disclaimer.html under the title "Disclaimer" with those views hidden. The toolbar
 * arrow finishes the activity, and the website and contact links open WebPage, each passing its
 * own "intent_from" value. A static helper turns an HTML string into styled text on any SDK level.
 */
package telnera.com.telnera.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import telnera.com.telnera.R;
import telnera.com.telnera.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends AppCompatActivity {
    /**
     * Holds this activity so the click listeners below can build intents from it.
     */
    Context context;
    private String strIntentFrom = "", TAG = AboutUsActivity.class.getSimpleName();
    ActivityAboutUsBinding activityAboutUsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activityAboutUsBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        activityAboutUsBinding.abToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        setSupportActionBar(activityAboutUsBinding.abToolbar);
        if (getIntent() != null) {
            // Matching ignores case, so "ABT_US" also selects this branch; a value matching none
            // of the three leaves the WebView unloaded and the title as the layout sets it.
            if (getIntent().getStringExtra("intent_from").equalsIgnoreCase("abt_us")) {
                activityAboutUsBinding.AbuToolbarTitle.setText("About Us");
                activityAboutUsBinding.abuWebsiteContactUs.setVisibility(View.VISIBLE);
                activityAboutUsBinding.abimgAboutus.setVisibility(View.VISIBLE);
                String url = "file:///android_asset/about_us.html";
                activityAboutUsBinding.abtxtAboutusContent.loadUrl(url);
            } else if (getIntent().getStringExtra("intent_from").equalsIgnoreCase("disclaimer")) {
                activityAboutUsBinding.AbuToolbarTitle.setText("Disclaimer");
                activityAboutUsBinding.abuWebsiteContactUs.setVisibility(View.GONE);
                activityAboutUsBinding.abimgAboutus.setVisibility(View.GONE);
                String url = "file:///android_asset/new_disclaimer.html";
                activityAboutUsBinding.abtxtAboutusContent.loadUrl(url);
            }else if(getIntent().getStringExtra("intent_from").equalsIgnoreCase("terms_conditions")){
                activityAboutUsBinding.AbuToolbarTitle.setText("Disclaimer");
                activityAboutUsBinding.abuWebsiteContactUs.setVisibility(View.GONE);
                activityAboutUsBinding.abimgAboutus.setVisibility(View.GONE);
                String url = "file:///android_asset/new_disclaimer.html";
                activityAboutUsBinding.abtxtAboutusContent.loadUrl(url);
            }
        }

        // The page title is shown in the custom AbuToolbarTitle view, so the action bar's own
        // title is turned off to avoid showing two titles.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //To go back
        activityAboutUsBinding.abToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityAboutUsBinding.absLinearWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both links start WebPage; only the "intent_from" value ("webpage" here,
                // "contact_us" below) differs between them.
                Intent intent = new Intent(AboutUsActivity.this.context, WebPage.class);
                intent.putExtra("intent_from", "webpage");
                startActivity(intent);
            }
        });

        activityAboutUsBinding.abuWebsiteContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this.context, WebPage.class);
                intent.putExtra("intent_from", "contact_us");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The change is passed to the superclass; both orientation cases only break.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                break;
        }
    }

    //To change html into text
    public static Spanned fromHtml(String html) {
        Spanned result;
        // From API 24 (N) on, the two-argument call with FROM_HTML_MODE_LEGACY is used; older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }
}
