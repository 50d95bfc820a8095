package telnera.com.telnera.gson;

/**
 * Reply to UPDATE_USER: {"message", "status", "user"}.
 */
public class LoginResponse {

    private UserLogin user;

    public UserLogin getUser() {
        return user;
    }
}
