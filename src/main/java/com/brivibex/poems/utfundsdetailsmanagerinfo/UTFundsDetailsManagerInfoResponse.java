package com.brivibex.poems.utfundsdetailsmanagerinfo;

import com.brivibex.json.BaseResponse;

/**
 * Manager-info payload. Every field is typed Object, so the caller must check the runtime type
 * before casting; a field absent from the response stays null. The getters return the stored
 * reference itself, with no copy or conversion. Nothing here checks that the address lines, phone
 * and fax numbers, or the manager name and code hold any particular format.
 */
public class UTFundsDetailsManagerInfoResponse extends BaseResponse {

    /**
     * The three address lines are separate fields; any of them may be null independently of the
     * others.
     */
    private Object fmAddress1;
    private Object fmAddress2;
    private Object fmAddress3;
    private Object website;
    private Object fmTelNo;
    private Object fmFaxNo;
    private Object comintro;
    private Object philosophy;
    /**
     * The type of the logo value is not fixed by this class, so a caller must check it before use.
     */
    private Object logo;
    private Object mgrName;
    private Object mgrCd;


    /**
     * 
     * @return
     *     The fmAddress1
     */
    public Object getFmAddress1() {
        return fmAddress1;
    }

    /**
     * 
     * @param fmAddress1
     *     The fmAddress1
     */
    public void setFmAddress1(Object fmAddress1) {
        this.fmAddress1 = fmAddress1;
    }

    /**
     * 
     * @return
     *     The fmAddress2
     */
    public Object getFmAddress2() {
        return fmAddress2;
    }

    /**
     * 
     * @param fmAddress2
     *     The fmAddress2
     */
    public void setFmAddress2(Object fmAddress2) {
        this.fmAddress2 = fmAddress2;
    }

    /**
     * 
     * @return
     *     The fmAddress3
     */
    public Object getFmAddress3() {
        return fmAddress3;
    }

    /**
     * 
     * @param fmAddress3
     *     The fmAddress3
     */
    public void setFmAddress3(Object fmAddress3) {
        this.fmAddress3 = fmAddress3;
    }

    /**
     * 
     * @return
     *     The website
     */
    public Object getWebsite() {
        return website;
    }

    /**
     * 
     * @param website
     *     The website
     */
    public void setWebsite(Object website) {
        this.website = website;
    }

    /**
     * 
     * @return
     *     The fmTelNo
     */
    public Object getFmTelNo() {
        return fmTelNo;
    }

    /**
     * 
     * @param fmTelNo
     *     The fmTelNo
     */
    public void setFmTelNo(Object fmTelNo) {
        this.fmTelNo = fmTelNo;
    }

    /**
     * 
     * @return
     *     The fmFaxNo
     */
    public Object getFmFaxNo() {
        return fmFaxNo;
    }

    /**
     * 
     * @param fmFaxNo
     *     The fmFaxNo
     */
    public void setFmFaxNo(Object fmFaxNo) {
        this.fmFaxNo = fmFaxNo;
    }

    /**
     * 
     * @return
     *     The comintro
     */
    public Object getComintro() {
        return comintro;
    }

    /**
     * 
     * @param comintro
     *     The comintro
     */
    public void setComintro(Object comintro) {
        this.comintro = comintro;
    }

    /**
     * 
     * @return
     *     The philosophy
     */
    public Object getPhilosophy() {
        return philosophy;
    }

    /**
     * 
     * @param philosophy
     *     The philosophy
     */
    public void setPhilosophy(Object philosophy) {
        this.philosophy = philosophy;
    }

    /**
     * 
     * @return
     *     The logo
     */
    public Object getLogo() {
        return logo;
    }

    /**
     * 
     * @param logo
     *     The logo
     */
    public void setLogo(Object logo) {
        this.logo = logo;
    }

    /**
     * 
     * @return
     *     The mgrName
     */
    public Object getMgrName() {
        return mgrName;
    }

    /**
     * 
     * @param mgrName
     *     The mgrName
     */
    public void setMgrName(Object mgrName) {
        this.mgrName = mgrName;
    }

    /**
     * 
     * @return
     *     The mgrCd
     */
    public Object getMgrCd() {
        return mgrCd;
    }

    /**
     * 
     * @param mgrCd
     *     The mgrCd
     */
    public void setMgrCd(Object mgrCd) {
        this.mgrCd = mgrCd;
    }

}
