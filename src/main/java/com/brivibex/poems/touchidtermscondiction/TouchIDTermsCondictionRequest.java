/*
 * Combines a Headers object from this package with a language and an OS version, both held as
 * strings, for a touch ID terms call. Getters and setters store and return values unchanged.
 */
package com.brivibex.poems.touchidtermscondiction;

import retrofit2.Callback;

public class TouchIDTermsCondictionRequest {

        private Headers headers;
        /**
         * Unlike the other request classes, language is a String here, so callers pass its text
         * form rather than an Integer.
         */
        private String language;
        private String osVersion;

        public Headers getHeaders() {
            return this.headers;
        }

        public String getLanguage() {
            return this.language;
        }

        public String getOsVersion() {
            return this.osVersion;
        }

        public void setHeaders(Headers headers) {
            this.headers = headers;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public <T> void sendRequest(TouchIDTermsCondictionRequest touchIDTermsCondictionRequest, Callback<T> callback) {
        }
}
