/*
 * Holds connection settings for a client: the constructor checks and normalizes the required
 * endpoint, topic and credential, and chained setters adjust optional tuning values. Some of those
 * setters clamp values to fixed ranges. Because the fields are public, writing them directly skips
 * those clamps. The endpoint is always stored with a scheme, and host is the endpoint with that
 * scheme removed.
 */
package client;

import java.util.LinkedHashMap;
import java.util.Map;

import sign.util.Checks;

public class ClientConfig {

    /**
     * Connection basic info
     */
    public final String endpoint;
    public final String host;
    public final String topicId;
    public final Credential credential;


    /**
     * Connection extended config
     */
    public boolean keepAlive;
    public int connectTimeout = 5000;
    public int queueSize = 50;
    /**
     * Default is 32 MiB, twice the floor that setMaxFileSize enforces.
     */
    public long maxFileSize = 32 * 1024 * 1024;
    public int bufferCount = 31;
    public String username = "--";
    public String password = "--";
    /**
     * Insertion-ordered, so headers keep the order in which addHeader first added them.
     */
    public final Map<String, String> headers = new LinkedHashMap<>();
    public ProgressListener progressListener = null;


    /**
     * Construct more detailed endpoint information
     */
    public ClientConfig(String endpoint, String topicId, Credential credential) {
        Checks.checkString(endpoint, "endpoint");
        Checks.checkString(topicId, "topicId");
        Checks.checkNotNull(credential, "credential");
        this.topicId = topicId;
        this.credential = credential;
        if(endpoint.startsWith("http://")) {
            this.endpoint = endpoint;
            host = endpoint.substring(7);
        } else {
            if(endpoint.startsWith("https://")) {
                this.endpoint = endpoint;
                host = endpoint.substring(8);
            } else {
                host = endpoint;
                this.endpoint = "https://" + endpoint;
            }
        }

    }

    public ClientConfig setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }

    public ClientConfig setPassword(String pwd) {
        this.password = pwd;
        return this;
    }

    public ClientConfig setUsername(String username) {
        this.username = username;
        return this;
    }

    public ClientConfig setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public ClientConfig setQueueSize(int queueSize) {
        // Clamped to 50..4096: 10 becomes 50 and 5000 becomes 4096.
        this.queueSize = Math.max(50, queueSize);
        if (this.queueSize > 4096) {
            this.queueSize = 4096;
        }
        return this;
    }

    public ClientConfig setConnectTimeout(int ms) {
        // Only a lower bound: 1000 becomes 5000, and larger values pass through.
        this.connectTimeout = Math.max(5000, ms);
        return this;
    }

    public ClientConfig setMaxFileSize(long size) {
        // Floor of 16 MiB with no upper bound, so 1 MiB becomes 16 MiB.
        this.maxFileSize = Math.max(16*1024*1024, size);
        return this;
    }

    public ClientConfig setBufferCount(int size) {
        // Stored as given, with no range check.
        this.bufferCount = size;
        return this;
    }

    /**
     * A repeated key replaces the earlier value but keeps its original position; null keys and
     * values are stored as the string "null".
     */
    public void addHeader(String key, String value) {
        if (key == null) {
            key = "null";
        }
        if (value == null) {
            value = "null";
        }
        this.headers.put(key, value);
    }

    public String getPassword() {
        return this.password;
    }

    public String getUsername() {
        return this.username;
    }

    public ProgressListener getProgressListener() {
        return this.progressListener;
    }

    public Credential getCredential() {
        return this.credential;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public int getQueueSize() {
        return this.queueSize;
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public String getHost() {
        return this.host;
    }

    public long getMaxFileSize() {
        return this.maxFileSize;
    }

    public int getBufferCount() {
        return this.bufferCount;
    }

    /**
     * Returns the live map, so changes made through it affect this config.
     */
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public String getTopicId() {
        return this.topicId;
    }

    public boolean isKeepAlive() {
        return this.keepAlive;
    }
}
