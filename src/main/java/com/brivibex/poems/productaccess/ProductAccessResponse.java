package com.brivibex.poems.productaccess;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Response for product access. Each product-group field is an object of a same-named type, which
 * stays null if never set.
 */
public class ProductAccessResponse extends BaseResponse {

    /**
     * Each field shares its name with its type, so inside this class a bare name such as CFD means
     * the field, not the type, wherever both would fit.
     */
    private CFD CFD;
    private CFDDMA CFDDMA;
    /**
     * A boxed Integer, null when unset.
     */
    private Integer allSearchValue;
    private FT FT;
    private FX FX;
    private FXMN FXMN;
    private ST ST;
    private UT UT;
    /**
     * Starts as an empty list, so getSearchOptions() is non-null unless setSearchOptions(null) was
     * called.
     */
    private List<SearchOption> searchOptions = new ArrayList<SearchOption>();

    public ProductAccessResponse() {
    }

    /**
     * @return The CFD
     */
    public CFD getCFD() {
        return CFD;
    }

    /**
     * @return The CFDDMA
     */
    public CFDDMA getCFDDMA() {
        return CFDDMA;
    }

    /**
     * @return The allSearchValue
     */
    public Integer getAllSearchValue() {
        return allSearchValue;
    }

    /**
     * @return The FT
     */
    public FT getFT() {
        return FT;
    }

    /**
     * @return The FX
     */
    public FX getFX() {
        return FX;
    }

    /**
     * @return The FXMN
     */
    public FXMN getFXMN() {
        return FXMN;
    }

    /**
     * @return The ST
     */
    public ST getST() {
        return ST;
    }

    /**
     * @return The searchOptions
     */
    public List<SearchOption> getSearchOptions() {
        return searchOptions;
    }

    /**
     * @return The UT
     */
    public UT getUT() {
        return UT;
    }

    /**
     * @param CFD The CFD
     */
    public void setCFD(CFD CFD) {
        this.CFD = CFD;
    }

    /**
     * @param CFDDMA The CFDDMA
     */
    public void setCFDDMA(CFDDMA CFDDMA) {
        this.CFDDMA = CFDDMA;
    }

    /**
     * @param allSearchValue The allSearchValue
     */
    public void setAllSearchValue(Integer allSearchValue) {
        this.allSearchValue = allSearchValue;
    }

    /**
     * @param FT The FT
     */
    public void setFT(FT FT) {
        this.FT = FT;
    }

    /**
     * @param FX The FX
     */
    public void setFX(FX FX) {
        this.FX = FX;
    }

    /**
     * @param FXMN The FXMN
     */
    public void setFXMN(FXMN FXMN) {
        this.FXMN = FXMN;
    }

    /**
     * @param ST The ST
     */
    public void setST(ST ST) {
        this.ST = ST;
    }

    /**
     * @param searchOptions The searchOptions
     */
    public void setSearchOptions(List<SearchOption> searchOptions) {
        // Keeps the reference it is given rather than a copy.
        this.searchOptions = searchOptions;
    }

    /**
     * @param UT The UT
     */
    public void setUT(UT UT) {
        this.UT = UT;
    }

}
