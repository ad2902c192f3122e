/*
 * Settings response that adds a list of EnabledProduct entries, a LiveChart block and a Module of
 * switches to what BaseResponse supplies.
 */
package com.brivibex.poems.pmpsettings;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PMPSettingsResponse extends BaseResponse {

    /**
     * The product list starts empty, so a loop over it runs zero times rather than failing when
     * nothing was set; liveChart and module have no default and stay null.
     */
    private List<EnabledProduct> enabledProducts = new ArrayList<>();
    private LiveChart liveChart;
    private Module module;

    public List<EnabledProduct> getEnabledProducts() {
        return enabledProducts;
    }

    public LiveChart getLiveChart() {
        return liveChart;
    }

    public Module getModule() {
        return module;
    }

    public void setEnabledProducts(List<EnabledProduct> enabledProducts) {
        this.enabledProducts = enabledProducts;
    }

    public void setLiveChart(LiveChart liveChart) {
        this.liveChart = liveChart;
    }

    public void setModule(Module module) {
        this.module = module;
    }
}
