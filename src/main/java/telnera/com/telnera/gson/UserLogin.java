package telnera.com.telnera.gson;

import com.google.gson.annotations.SerializedName;

/**
 * The user record in the server's replies (the "user" of OTPResponse, LoginResponse and
 * ProfileImgResponse): {"id", "name", "contact", "email", "companyName", "address", "imageUrl"}.
 * imageUrl is a path relative to Urls.BASE_URL ("" when there is no image).
 */
public class UserLogin {

    private Integer id;
    private String name;
    private String contact;
    private String email;
    private String companyName;
    /** The app stores this as its "address" preference. */
    @SerializedName("address")
    private String address;
    private String imageUrl;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }

    public String getEmail() {
        return email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAddress() {
        return address;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
