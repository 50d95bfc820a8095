package telnera.com.telnera.gson;

/**
 * Reply to ADD_USER: {"message", "status", "otp", "user"}. otp is a text of digits, sent only for
 * a phone sign-in.
 */
public class OTPResponse {

    private String otp;
    private UserLogin user;

    public String getOtp() {
        return otp;
    }

    public UserLogin getUser() {
        return user;
    }
}
