/*
 * Mutable holder for one remisier's contact record: seven String fields, each with a getter and
 * setter that pass the value through unchanged, so unset fields read as null.
 */
package com.brivibex.poems.remisier;

/**
 * Contact details of one remisier (broker).
 */
public class Remisier {

    private String code;
    private String name;
    private String type;
    private String email;
    /**
     * Phone numbers are kept as text, so leading zeros and symbols such as plus signs survive as
     * given; nothing here checks their format.
     */
    private String mobileNumber;
    private String officeNumber1;
    private String officeNumber2;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getOfficeNumber1() {
        return officeNumber1;
    }

    public void setOfficeNumber1(String officeNumber1) {
        this.officeNumber1 = officeNumber1;
    }

    public String getOfficeNumber2() {
        return officeNumber2;
    }

    public void setOfficeNumber2(String officeNumber2) {
        this.officeNumber2 = officeNumber2;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order as name=value pairs inside Remisier{...}; a
        // record with only code set to R1 prints code=R1 followed by six null values.
        return "Remisier{" + "code=" + code + ", " + "name=" + name + ", " + "type=" + type + ", " + "email=" + email + ", " + "mobileNumber=" + mobileNumber + ", " + "officeNumber1=" + officeNumber1 + ", " + "officeNumber2=" + officeNumber2 + "}";
    }
}
