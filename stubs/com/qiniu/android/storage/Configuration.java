// Stand-in for Qiniu com.qiniu.android.storage.Configuration and its Builder. Uploads here are one
// multipart request to the backend, so the resume, concurrency, host and region settings have
// nothing to act on.
package com.qiniu.android.storage;

import com.qiniu.android.common.AutoZone;

public class Configuration {
    public static final int RESUME_UPLOAD_VERSION_V2 = 2;

    public static class Builder {
        /**
         * Settings are dropped here, unlike Qiniu's Builder, which keeps them.
         */
        public Builder useConcurrentResumeUpload(boolean use) {
            return this;
        }

        public Builder resumeUploadVersion(int version) {
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            return this;
        }

        public Builder useHttps(boolean use) {
            return this;
        }

        public Builder retryMax(int retryMax) {
            return this;
        }

        public Builder accelerateUploading(boolean accelerate) {
            return this;
        }

        public Builder allowBackupHost(boolean allow) {
            return this;
        }

        public Builder zone(AutoZone zone) {
            return this;
        }

        public Configuration buildV2() {
            return new Configuration();
        }
    }
}
