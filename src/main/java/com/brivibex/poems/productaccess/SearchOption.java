package com.brivibex.poems.productaccess;

/**
 * One search option: a name paired with an Integer binaryFlag, which may be null.
 */
public class SearchOption {

        /**
         * binaryFlag is boxed, so comparing two values with == compares object references, not
         * numbers; use equals or unbox after a null check.
         */
        private Integer binaryFlag;
        private String name;

        /**
         * @return The binaryFlag
         */
        public Integer getBinaryFlag() {
            return binaryFlag;
        }

        /**
         * @return The name
         */
        public String getName() {
            return name;
        }

        /**
         * @param binaryFlag The binaryFlag
         */
        public void setBinaryFlag(Integer binaryFlag) {
            this.binaryFlag = binaryFlag;
        }

        /**
         * @param name The name
         */
        public void setName(String name) {
            this.name = name;
        }

    }
