/*
 * Bundles a Headers object from this package with a numeric language and an OS version string for
 * a touch ID registration call. Every field is a plain property with a matching getter and setter,
 * and nothing is validated.
 */
package com.brivibex.poems.touchidregister;

import retrofit2.Callback;

public class TouchIDRegisterRequest {

        private Headers headers;
        /**
         * Boxed Integer, so leaving it unset yields null rather than 0.
         */
        private Integer language;
        private String osVersion;

        public Headers getHeaders() {
            return this.headers;
        }

        public Integer getLanguage() {
            return this.language;
        }

        public String getOsVersion() {
            return this.osVersion;
        }

        public void setHeaders(Headers headers) {
            this.headers = headers;
        }

        public void setLanguage(Integer language) {
            this.language = language;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public <T> void sendRequest(TouchIDRegisterRequest touchIDRegisterRequest, Callback<T> callback) {
        }
}
