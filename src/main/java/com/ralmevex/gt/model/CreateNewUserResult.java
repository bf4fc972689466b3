/*
 * Carries the outcome of creating a user as an int status, an email and a token. The four
 * constants name the status codes, from -1 for failure to 3 for success, but the constructor and
 * setStatus accept any int.
 */
package com.ralmevex.gt.model;

public class CreateNewUserResult {

    public static final int CREATE_FAILED = -1;
    public static final int CREATE_SUCCESS = 3;
    public static final int EMAIL_UNACCEPTABLE = 1;
    public static final int EXISTING_ACCOUNT = 2;

    private String email;
    private int status;
    private String token;

    public CreateNewUserResult(int status, String email, String token) {
        this.status = status;
        this.email = email;
        this.token = token;
    }

    public String getEmail() {
        return email;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
