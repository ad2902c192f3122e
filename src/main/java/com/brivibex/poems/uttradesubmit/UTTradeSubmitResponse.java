package com.brivibex.poems.uttradesubmit;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTTradeSubmitResponse extends BaseResponse{

    /**
     * Initialised to an empty ArrayList, so getDeclarationOptions returns an empty list, not null,
     * unless setDeclarationOptions is passed null. The getter hands out the internal list itself,
     * so changes made through it change this object.
     */
    private List<DeclarationOption> declarationOptions = new ArrayList<>();
    private String disclaimerURL;
    /**
     * This flag and twoFARequire are boxed Booleans that stay null until set. Unboxing either one
     * while it is null throws NullPointerException.
     */
    private Boolean passwordRequire;
    private String termConditionURL;
    private Boolean twoFARequire;


    public List<DeclarationOption> getDeclarationOptions() {
        return declarationOptions;
    }

    public String getDisclaimerURL() {
        return disclaimerURL;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public String getTermConditionURL() {
        return termConditionURL;
    }

    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    public void setDeclarationOptions(List<DeclarationOption> declarationOptions) {
        this.declarationOptions = declarationOptions;
    }

    public void setDisclaimerURL(String disclaimerURL) {
        this.disclaimerURL = disclaimerURL;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setTermConditionURL(String termConditionURL) {
        this.termConditionURL = termConditionURL;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }
}
