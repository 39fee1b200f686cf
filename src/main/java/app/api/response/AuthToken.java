/*
 * Wraps one token string; no setter or constructor assigns it.
 */
package app.api.response;

public final class AuthToken {

    private String token;

    public String getToken() {
        return this.token;
    }
    
}
