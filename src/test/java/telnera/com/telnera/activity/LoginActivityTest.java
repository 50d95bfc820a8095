/*
 * Drives the login screen as a user would. A phone number brings up the OTP dialog, and the code
 * typed into it is taken from shared preferences, where the app keeps the one it expects. SMS
 * messages arrive as SMS_RECEIVED broadcasts built from a hand-packed GSM PDU. Google and Facebook
 * answers are fed back with receiveResult on the intents the screen started. Opening login with
 * intentfrom CalActivity makes success lead to ResultActivity instead of home, and each test
 * checks the opened screen and the sign-in flags left in preferences.
 */
package telnera.com.telnera.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInHost;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

import telnera.com.telnera.AppTestCase;
import telnera.com.telnera.R;

/**
 * Sign-in on LoginActivity: the typed OTP, its resend, the OTP read from an SMS, Google and
 * Facebook sign-in, skip and the terms link.
 */
public class LoginActivityTest extends AppTestCase {

    @Test
    public void typedOtpSignsInAndOpensHome() throws Exception {
        Activity login = firstLaunchLogin();
        Dialog otpDialog = requestOtp(login, "9200000001");

        // The expected OTP is read from the "otp" preference, so no SMS is needed to type the
        // right one.
        typeOtp(otpDialog, prefs().getString("otp", ""));

        assertEquals(SelectionActivity.class, next().getClass());
        assertTrue(prefs().getBoolean("is_login", false));
        // The default of true makes an unset show_otp key fail, so the flag must really be
        // cleared.
        assertFalse(prefs().getBoolean("show_otp", true));
        assertEquals("9200000001", prefs().getString("phone", ""));
    }

    @Test
    public void signInNeedsAPhoneAndANetwork() throws Exception {
        Activity login = firstLaunchLogin();
        click(login.findViewById(R.id.amBtnSignIn));
        // An empty phone is refused before the network is checked. The second tap, with a phone
        // but no active network, gets the connection alert.
        assertEquals("Please enter the Phone No\nOK", dialogText());

        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((EditText) login.findViewById(R.id.amPhone)).setText("9200000002");
        click(login.findViewById(R.id.amBtnSignIn));
        assertEquals("Please Check Internet Connection\nOK", dialogText());
    }

    @Test
    public void fromTheCalculatorAWrongOtpIsRefusedAndTheRightOneOpensTheResult() throws Exception {
        Activity login = start(new Intent(app(), LoginActivity.class).putExtra("intentfrom", "CalActivity"));
        Dialog otpDialog = requestOtp(login, "9200000003");

        // A wrong code clears the field and leaves the user signed out, and the dialog stays
        // usable for the right code next.
        typeOtp(otpDialog, "000000");
        assertEquals("Invalid OTP\nOK", dialogText());
        assertEquals("", ((EditText) otpDialog.findViewById(R.id.aloEdtOtp)).getText().toString());
        assertFalse(prefs().getBoolean("is_login", false));

        typeOtp(otpDialog, prefs().getString("otp", ""));
        assertEquals(ResultActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(prefs().getBoolean("is_login", false));
    }

    @Test
    public void resendWaitsOutItsCountdownThenAsksTheServerAgain() throws Exception {
        Dialog otpDialog = requestOtp(firstLaunchLogin(), "9200000004");
        TextView timer = otpDialog.findViewById(R.id.aloTxtTimer);
        TextView resend = otpDialog.findViewById(R.id.aloBtnResend);

        // At 59 s the countdown is in its last ten seconds, so it reads "00 : 0" and one digit,
        // and resend is still off. At 60 s resend turns on and the timer is blanked.
        runFor(59000);
        assertFalse(resend.isEnabled());
        assertTrue(timer.getText().toString().matches("00 : 0\\d"));
        runFor(1000);
        assertTrue(resend.isEnabled());
        assertEquals("", timer.getText().toString());

        click(resend);
        // Resend turns off again once the server has answered, and one second into the new
        // countdown the timer reads "00 : 5" and a digit.
        waitUntil("the resend answer", () -> !resend.isEnabled());
        runFor(1000);
        assertTrue(timer.getText().toString().matches("00 : 5\\d"));
    }

    @Test
    public void otpFromAListedSenderSignsInAndReturnsToTheResult() throws Exception {
        Activity login = start(new Intent(app(), LoginActivity.class).putExtra("intentfrom", "CalActivity"));
        // Opened from the calculator, login asks for RECEIVE_SMS and nothing else.
        assertArrayEquals(new String[]{Manifest.permission.RECEIVE_SMS},
                shadowOf(login).getLastRequestedPermission().requestedPermissions);
        Dialog otpDialog = requestOtp(login, "9200000005");
        String otp = prefs().getString("otp", "");

        receiveSms("IX-TFCTOR", otp + " is your one time password(OTP) for phone verification.");
        assertEquals(otp, ((EditText) otpDialog.findViewById(R.id.aloEdtOtp)).getText().toString());
        // The code put into the field is verified after a short wait, so the clock runs 2 s before
        // the success alert is checked.
        runFor(2000);

        assertEquals("Verified successfully\nOK", dialogText());
        assertEquals(ResultActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(prefs().getBoolean("is_login", false));
    }

    @Test
    public void smsFromOtherSendersIsIgnoredAndAWrongCodeIsRefused() throws Exception {
        Dialog otpDialog = requestOtp(firstLaunchLogin(), "9200000006");
        EditText otpField = otpDialog.findViewById(R.id.aloEdtOtp);
        String otp = prefs().getString("otp", "");

        // Whether a message is read depends on the exact sender string. "ix-tfctor" and
        // "AB-TFCTOR" leave the field empty, while "vm-tfctor" below is read.
        receiveSms("ix-tfctor", otp + " is your one time password(OTP) for phone verification.");
        receiveSms("AB-TFCTOR", otp + " is your one time password(OTP) for phone verification.");
        assertEquals("", otpField.getText().toString());

        // Its wrong code is refused and the field cleared, and even after 2 s the user is not
        // signed in.
        receiveSms("vm-tfctor", "000000 is your one time password(OTP) for phone verification.");
        assertEquals("Invalid OTP\nOK", dialogText());
        assertEquals("", otpField.getText().toString());
        runFor(2000);
        assertFalse(prefs().getBoolean("is_login", false));
    }

    @Test
    public void googleSignInRegistersTheAccountAndOpensHome() throws Exception {
        Activity login = firstLaunchLogin();
        click(login.findViewById(R.id.signInButton));
        Intent asked = nextStarted();
        assertEquals(GoogleSignInHost.ACTION_SIGN_IN, asked.getAction());

        // receiveResult hands the answer to the login screen as the result of the intent it
        // started; the extras carry the account id, name and email the screen registers.
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignInHost.EXTRA_ACCOUNT_ID, "google-signin-1")
                .putExtra(GoogleSignInHost.EXTRA_DISPLAY_NAME, "Gita Signin")
                .putExtra(GoogleSignInHost.EXTRA_EMAIL, "gita@example.com"));

        assertEquals(SelectionActivity.class, next().getClass());
        assertSocialUser("Gita Signin", "gita@example.com");
    }

    @Test
    public void facebookSignInRegistersTheProfileAndOpensHome() throws Exception {
        Activity login = firstLaunchLogin();
        click(login.findViewById(R.id.loginButton));
        Intent asked = nextStarted();
        assertEquals(LoginManager.ACTION_LOGIN, asked.getAction());
        // The Facebook request must include the email permission.
        assertTrue(asked.getStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS).contains("email"));

        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "fb-token")
                .putExtra(LoginManager.EXTRA_USER_ID, "fb-signin-1")
                .putExtra(LoginManager.EXTRA_FIRST_NAME, "Farah")
                .putExtra(LoginManager.EXTRA_LAST_NAME, "Signin")
                .putExtra(LoginManager.EXTRA_EMAIL, "farah@example.com"));

        assertEquals(SelectionActivity.class, next().getClass());
        assertSocialUser("Farah", "farah@example.com");
    }

    @Test
    public void termsOpenAboutUsAndSkipOpensHome() throws Exception {
        Activity login = firstLaunchLogin();

        click(login.findViewById(R.id.amTxtTermsCond));
        Activity about = next();
        assertEquals(AboutUsActivity.class, about.getClass());
        assertEquals("terms_conditions", about.getIntent().getStringExtra("intent_from"));
        // Terms leaves login open under the about page, while skip finishes it without signing in.
        assertFalse(login.isFinishing());

        click(login.findViewById(R.id.amTxtSkip));
        assertEquals(SelectionActivity.class, next().getClass());
        assertTrue(login.isFinishing());
        assertFalse(prefs().getBoolean("is_login", false));
    }

    /** A first launch leads to LoginActivity. */
    private Activity firstLaunchLogin() throws Exception {
        launch();
        return next();
    }

    private Dialog requestOtp(Activity login, String phone) throws Exception {
        // Every OTP request in these tests uses the same user name.
        return requestOtp(login, "Signin User", phone);
    }

    private void assertSocialUser(String name, String email) {
        assertTrue(prefs().getBoolean("is_login", false));
        assertTrue(prefs().getBoolean("isSocial", false));
        assertEquals(name, prefs().getString("name", ""));
        assertEquals(email, prefs().getString("email", ""));
    }

    /** The system's SMS_RECEIVED broadcast of a one-part text from the sender. */
    private void receiveSms(String sender, String text) {
        // One PDU in the pdus array, in 3GPP format, as the system broadcast carries it; runFor(0)
        // then lets the receivers run before the caller checks.
        app().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{smsDeliverPdu(sender, text)}).putExtra("format", "3gpp"));
        runFor(0);
    }

    /** A GSM SMS-DELIVER PDU with an alphanumeric sender and a 7-bit text, as the radio hands it over. */
    private static byte[] smsDeliverPdu(String sender, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The sender is packed into septets like the text: "IX-TFCTOR" has 9 characters, giving 63
        // bits in 8 bytes.
        byte[] address = gsm7Bit(sender);
        pdu.write(0x00);                    // no service centre address
        pdu.write(0x04);                    // SMS-DELIVER, no more messages waiting
        // Counted from the packed bytes, so 8 bytes of address give 16.
        pdu.write(address.length * 2);      // address length in semi-octets
        pdu.write(0xD0);                    // alphanumeric address
        pdu.write(address, 0, address.length);
        pdu.write(0x00);                    // protocol identifier
        pdu.write(0x00);                    // GSM 7-bit default alphabet
        // The seven-byte service-centre timestamp that the SMS-DELIVER layout requires.
        byte[] timestamp = {0x42, 0x21, 0x71, 0x21, 0x43, 0x65, 0x00};
        pdu.write(timestamp, 0, timestamp.length);
        // Septets, not bytes: a 9-character text counts 9 though it packs into 8 bytes. write
        // keeps only the low 8 bits, so the count holds for texts under 256 characters.
        pdu.write(text.length());           // user data length in septets
        byte[] body = gsm7Bit(text);
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    /** Packs the text into septets; its letters, digits, space and ".-()" have their ASCII codes in GSM 03.38. */
    private static byte[] gsm7Bit(String text) {
        // (n * 7 + 7) / 8 rounds n septets up to whole bytes: 9 characters give 70 / 8 = 8 bytes.
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            int bit = i * 7;
            // Character i starts at bit 7i, and its low bits go into that byte above bit % 8. The
            // compound assignment casts to byte, dropping what does not fit.
            packed[bit / 8] |= text.charAt(i) << (bit % 8);
            // With bit % 8 of 0 or 1, all seven bits fit in one byte; beyond that, the high bits
            // spill into the next byte. For example, i = 1 starts at bit 7: one bit lands in byte
            // 0 and the other six, shifted right by 1, in byte 1.
            if (bit % 8 > 1) {
                packed[bit / 8 + 1] |= text.charAt(i) >> (8 - bit % 8);
            }
        }
        return packed;
    }
}
