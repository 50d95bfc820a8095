package telnera.com.telnera.gson;

/**
 * Reply to UPDATE_USER_IMAGE: {"message", "status", "user"}; user.imageUrl is the new image path.
 */
public class ProfileImgResponse {

    private UserLogin user;

    public UserLogin getUser() {
        return user;
    }
}
