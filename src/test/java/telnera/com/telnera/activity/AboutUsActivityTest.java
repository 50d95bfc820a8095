/*
 * Walks the app from launch through the login screen's skip or terms link to the information
 * pages. Each page is checked by its toolbar title, by which of its views are shown or gone, and
 * by the URL its web view last loaded. The about-us and disclaimer pages share one layout. They
 * are told apart by the title and by the image and contact link, which only the about-us variant
 * shows. assertAssetPage ties each page to a bundled HTML asset and to a heading inside it.
 */
package telnera.com.telnera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import telnera.com.telnera.AppTestCase;
import telnera.com.telnera.R;
import telnera.com.telnera.Urls;

/**
 * The information pages: about us, disclaimer and terms from the app's assets, and the website
 * and contact pages they lead to.
 */
public class AboutUsActivityTest extends AppTestCase {

    @Test
    public void aboutUsShowsItsPageAndOpensTheWebsiteAndContactPages() throws Exception {
        launch();
        click(next().findViewById(R.id.amTxtSkip));
        click(next().findViewById(R.id.asLayAboutUs));

        Activity about = next();
        assertEquals("About Us", text(about, R.id.AbuToolbarTitle));
        assertEquals(View.VISIBLE, about.findViewById(R.id.abimgAboutus).getVisibility());
        assertAssetPage(about, R.id.abtxtAboutusContent, "about_us.html", "About Telnera");

        click(about.findViewById(R.id.absLinearWebsite));
        Activity website = next();
        assertEquals("Website", text(website, R.id.AwvToolbarTitle));
        // Robolectric's WebView shadow records loaded URLs instead of rendering, so a web page is
        // checked by the address it was asked to load.
        assertEquals(Urls.URL, shadowOf((WebView) website.findViewById(R.id.awvWEBVIEW)).getLastLoadedUrl());

        // Tapped on the about screen again, not on the website screen, so both links are reached
        // from the same page.
        click(about.findViewById(R.id.abuWebsiteContactUs));
        Activity contact = next();
        assertEquals("Contact Us", text(contact, R.id.AwvToolbarTitle));
        assertEquals(Urls.URL_CONTACT_US, shadowOf((WebView) contact.findViewById(R.id.awvWEBVIEW)).getLastLoadedUrl());
    }

    @Test
    public void termsOnLoginAndDisclaimerOnHomeShowTheDisclaimerPage() throws Exception {
        launch();
        Activity login = next();
        // The login screen is used again below, so after opening the disclaimer it must still
        // accept the skip tap.
        click(login.findViewById(R.id.amTxtTermsCond));
        assertDisclaimerPage(next());

        click(login.findViewById(R.id.amTxtSkip));
        click(next().findViewById(R.id.asLayDisclaimer));
        assertDisclaimerPage(next());
    }

    private void assertDisclaimerPage(Activity page) throws Exception {
        assertEquals("Disclaimer", text(page, R.id.AbuToolbarTitle));
        assertEquals(View.GONE, page.findViewById(R.id.abimgAboutus).getVisibility());
        // The disclaimer variant hides both the image and the contact link that the about-us page
        // shows.
        assertEquals(View.GONE, page.findViewById(R.id.abuWebsiteContactUs).getVisibility());
        assertAssetPage(page, R.id.abtxtAboutusContent, "new_disclaimer.html", "Disclaimer");
    }

    /** The web view shows the asset, and the asset holds the page's heading. */
    private void assertAssetPage(Activity page, int webView, String asset, String heading) throws Exception {
        assertEquals("file:///android_asset/" + asset, shadowOf((WebView) page.findViewById(webView)).getLastLoadedUrl());
        try (InputStream in = app().getAssets().open(asset)) {
            // The asset is read as UTF-8 and must hold the heading as an exact <h2> element. A
            // renamed asset makes open throw, and a changed heading fails the assertion.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>" + heading + "</h2>"));
        }
    }
}
