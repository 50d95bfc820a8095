/*
 * Pulls a one-time code out of incoming SMS from three fixed senders and passes it on inside the
 * app. For each PDU in the broadcast it builds a message, checks the sender, strips one fixed
 * sentence from the body and sends the trimmed rest as extra "otp_val" on an "INTERNET_LOST"
 * broadcast limited to this package.
 */
package telnera.com.telnera.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.util.Log;

public class SmsReceiver extends BroadcastReceiver {


    private String TAG = SmsReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        // "pdus" holds one raw PDU per message part, and each part is matched and parsed on its
        // own.
        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
        for (int i = 0; i < pdus.length; i++) {
            SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdus[i]);


            String sender = sms.getDisplayOriginatingAddress();
            //Check the sender to filter messages which we require to read
            Log.d(TAG, "onReceive:1 " + sender);
            // The first id is compared case-sensitively, the other two ignoring case.
            if (sender.equals("IX-TFCTOR") || sender.equalsIgnoreCase("AD-TFCTOR") || sender.equalsIgnoreCase("VM-TFCTOR")) {
                String messageBody = sms.getMessageBody();

                Log.d(TAG, "onReceive:2 " + messageBody.replace("Hi welcome to Telnera your OTP is", ""));


                // Example: "123456 is your one time password(OTP) for phone verification." becomes
                // "123456"; a body without that sentence is only trimmed.
                String otp = (messageBody.replace("is your one time password(OTP) for phone verification.", "")).trim();
                Log.d(TAG, "onReceive: " + otp.toString());


                Intent otpIntent = new Intent("INTERNET_LOST");
                // setPackage keeps the broadcast within this app's receivers.
                otpIntent.setPackage(context.getPackageName());
                otpIntent.putExtra("otp_val", otp);
                context.sendBroadcast(otpIntent);

            }


        }
    }
}
