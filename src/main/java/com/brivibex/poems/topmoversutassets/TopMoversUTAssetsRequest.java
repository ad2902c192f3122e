/*
 * Carries the values for one top movers request: a Headers object from this package, a numeric
 * language and an OS version string. Each is stored and returned as given through plain accessors,
 * with no validation.
 */
package com.brivibex.poems.topmoversutassets;

import retrofit2.Callback;

public class TopMoversUTAssetsRequest {

        private Headers headers;
        /**
         * Boxed Integer, so an unset language stays null instead of defaulting to 0.
         */
        private Integer language_Query;
        private String osVersion_Query;

        public Headers getHeaders() {
            return this.headers;
        }

        public Integer getLanguage_Query() {
            return this.language_Query;
        }

        public String getOsVersion_Query() {
            // The getters and setters keep the _Query suffix of the field names.
            return this.osVersion_Query;
        }

        public void setHeaders(Headers headers) {
            this.headers = headers;
        }

        public void setLanguage_Query(Integer language_Query) {
            this.language_Query = language_Query;
        }

        public void setOsVersion_Query(String osVersion_Query) {
            this.osVersion_Query = osVersion_Query;
        }

        public <T> void sendRequest(TopMoversUTAssetsRequest topMoversUTAssetsRequest, Callback<T> callback) {
        }

}
