/*
 * Shows one of two web pages inside an embedded WebView, chosen by the "intent_from" string extra
 * of the launching intent. onCreate reads that extra, sets up the WebView, loads the chosen URL
 * and gives the toolbar a matching label. The toolbar's back arrow closes the screen.
 */
package telnera.com.telnera.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import telnera.com.telnera.R;
import telnera.com.telnera.Singleton;
import telnera.com.telnera.Urls;
import telnera.com.telnera.databinding.ActivityWebViewBinding;

public class WebPage extends AppCompatActivity {

    private String TAG = WebPage.class.getSimpleName();
    ActivityWebViewBinding activityWebViewBinding;
    private Context context;

    /**
     * Defaults to the empty string so the comparison in onCreate never meets null, and a launch
     * without the extra falls through to the contact page.
     */
    private String strIntentFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityWebViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        context = this;
        if (getIntent() != null) {
            if (getIntent().getStringExtra("intent_from") != null) {
                strIntentFrom = getIntent().getStringExtra("intent_from");
            }
        }

        activityWebViewBinding.awvWEBVIEW.setWebChromeClient(new MyBrowser());
        // JavaScript is switched on before either branch calls loadUrl, so the first page load
        // already runs scripts.
        activityWebViewBinding.awvWEBVIEW.getSettings().setJavaScriptEnabled(true);
        // The match ignores case, so "webpage" or "WebPage" loads Urls.URL titled "Website". Every
        // other value, including the empty default, loads Urls.URL_CONTACT_US titled "Contact Us".
        if (strIntentFrom.equalsIgnoreCase("webpage")) {
            activityWebViewBinding.awvWEBVIEW.loadUrl(Urls.URL);

            activityWebViewBinding.AwvToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
            setSupportActionBar(activityWebViewBinding.AwvToolbar);
            // The action bar's own title is hidden so that only the label set on the toolbar's
            // title view shows.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            Singleton.getUtils().setHideKeyboardOnTouch(context, activityWebViewBinding.getRoot());
            activityWebViewBinding.AwvToolbarTitle.setText("Website");
        } else {
            activityWebViewBinding.awvWEBVIEW.loadUrl(Urls.URL_CONTACT_US);

            activityWebViewBinding.AwvToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
            setSupportActionBar(activityWebViewBinding.AwvToolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            Singleton.getUtils().setHideKeyboardOnTouch(context, activityWebViewBinding.getRoot());
            activityWebViewBinding.AwvToolbarTitle.setText("Contact Us");
        }


        activityWebViewBinding.awvWEBVIEW.getSettings().setLoadsImagesAutomatically(true);
        activityWebViewBinding.awvWEBVIEW.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // The navigation arrow set in both branches finishes this activity, which returns to
        // whatever screen started it.
        activityWebViewBinding.AwvToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void setValue(int progress) {
    }

    private class MyBrowser extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
}
