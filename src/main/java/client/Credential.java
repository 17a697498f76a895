/*
 * Holds an access key, a secret and an optional token, and lets a Refresher rewrite them in place.
 * Each getter for key, secret or token first calls refreshNow, which hands this object to the
 * refresher before the field is read.
 */
package client;

public class Credential {

    public String key;
    public String secret;
    public String token;
    public Refresher refresher;

    public Credential () {}

    public Credential (String key, String secret) {
        // Token defaults to an empty string rather than null; the no-argument constructor leaves
        // every field null.
        this(key, secret, "");
    }

    public Credential (String key, String secret, String token) {
        this.key = key;
        this.secret = secret;
        this.token = token;
    }

    public Credential (String key, String secret, String token, Refresher refresher) {
        this.key = key;
        this.secret = secret;
        this.token = token;
        this.refresher = refresher;
    }

    public String getSecret() {
        refreshNow();
        return this.secret;
    }

    public String getToken() {
        refreshNow();
        return this.token;
    }

    public String getKey() {
        refreshNow();
        return this.key;
    }

    /**
     * Unlike the other getters, this one does not trigger a refresh.
     */
    public Refresher getRefresher () {
        return this.refresher;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefresher(Refresher refresher) {
        this.refresher = refresher;
    }

    /**
     * Does nothing without a refresher. Exceptions from refresh are caught and passed to
     * printStackTrace, and the current field values stay in place.
     */
    public final void refreshNow() {
        if (refresher == null) {
            return;
        }
        try {
            this.refresher.refresh(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface Refresher {

        /**
         * Receives the credential itself, so it can update fields through the setters before the
         * calling getter reads them.
         */
        void refresh(Credential credential) throws Exception;
    }
}
