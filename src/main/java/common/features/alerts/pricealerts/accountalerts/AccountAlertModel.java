/*
 * Builds the product list for the account-alert spinner from the cached product-access entries and
 * records each product's index in it. It then maps the selected label back to one of four request
 * types, sending each response to the matching view method. All four requests share ViewCallback,
 * which removes the progress bar and shows only non-null bodies while the fragment is available.
 * The position getters are meaningful only after setUpSpinerAdapter has built the list.
 */
package common.features.alerts.pricealerts.accountalerts;

import android.content.Context;
import android.util.Log;

import com.brivibex.poems.alertcfdaccountalert.AlertCFDAccountAlertRequest;
import com.brivibex.poems.alertcfdaccountalert.AlertCFDAccountAlertResponse;
import com.brivibex.poems.alertfxaccountalert.AlertFxAccountAlertRequest;
import com.brivibex.poems.alertfxaccountalert.AlertFxAccountAlertResponse;
import com.brivibex.poems.alertstaccountalert.AlertSTAccountAlertRequest;
import com.brivibex.poems.alertstaccountalert.AlertSTAccountAlertResponse;
import com.brivibex.poems.alertutaccountalert.AlertUTAccountAlertRequest;
import com.brivibex.poems.alertutaccountalert.AlertUTAccountAlertResponse;

import common.features.adapter.SpinnerAdapter;
import common.features.searchcomponent.ProductAccess;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppCache;
import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

/**
 * Builds the product spinner of the account-alert screen (the products the client has access
 * to, in the order Stock, CFD, Forex, Unit Trust) and asks for the account alerts of the selected
 * product, handing each response type to its own view method.
 */
public class AccountAlertModel implements IAcccountAlertModelPresenter {
    private IAccountAlertViewPresenter iAccountAlertViewPresenter;
    private Context mContext;
    /**
     * Each position stays -1 until initializeTheProductTypeSpinner adds that product.
     */
    private int eqPos = -1;
    private int cfdPos = -1;
    private int utPos = -1;
    private int fxPos = -1;

    public AccountAlertModel(IAccountAlertViewPresenter iAccountAlertViewPresenter, Context context) {
        this.iAccountAlertViewPresenter = iAccountAlertViewPresenter;
        mContext = context;
    }

    /**
     * The spinner opens on the product last selected (the screen stores its position under
     * ACC_ALERTS_PREFS).
     */
    @Override
    public void setUpSpinerAdapter() {
        // The list is built here, so the positions are set before the view receives the adapter.
        SpinnerAdapter<String> adapter = new SpinnerAdapter<String>(mContext, initializeTheProductTypeSpinner());
        adapter.setPopulationListener(null, null);
        // Opens on the index saved under ACC_ALERTS_PREFS, or 0 when none is saved.
        iAccountAlertViewPresenter.setUpSpinnerAdapter(adapter, new MSFSharedPreference(mContext).getInt("ACC_ALERTS_PREFS", 0));
    }

    private ArrayList<String> initializeTheProductTypeSpinner() {
        ArrayList<String> productTypeList = new ArrayList<>();
        try {
            boolean eq = false, cfd = false, fx = false, ut = false;
            // Any exception, such as a missing cache entry reaching the loop, is caught below; the
            // list built so far is then returned, possibly empty.
            ArrayList<ProductAccess> productAccessData = (ArrayList<ProductAccess>) AppCache.getInstance(mContext).get("PRODUCT_ACCESS_KEY");
            for (ProductAccess productAccess : productAccessData) {
                // Icons are lowercased and matched by substring for eq, cfd and fx, so an icon
                // "sgcfd" counts as CFD. ut must match the whole icon, ignoring case.
                String icon = productAccess.getIcon().toLowerCase();
                // Only accessible products set a flag. Flags are combined with OR, so several
                // entries for one product still add a single spinner item.
                if (productAccess.getAccess()) {
                    eq |= icon.contains("eq");
                    cfd |= icon.contains("cfd");
                    fx |= icon.contains("fx");
                    ut |= icon.equalsIgnoreCase("ut");
                }
            }
            // Items follow a fixed order, and each position is that item's index. With access to
            // CFD and Unit Trust only, cfdPos is 0, utPos is 1, and eqPos and fxPos stay -1.
            if (eq) {
                productTypeList.add(mContext.getResources().getString(com.brivibex.core.R.string.ALERT_STOCK));
                eqPos = productTypeList.size() - 1;
            }
            if (cfd) {
                productTypeList.add(mContext.getResources().getString(com.brivibex.core.R.string.ALERT_CFD));
                cfdPos = productTypeList.size() - 1;
            }
            if (fx) {
                productTypeList.add(mContext.getResources().getString(com.brivibex.core.R.string.ALERT_FOREX));
                fxPos = productTypeList.size() - 1;
            }
            if (ut) {
                productTypeList.add(mContext.getResources().getString(com.brivibex.core.R.string.ALERT_UNITTRUST));
                utPos = productTypeList.size() - 1;
            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return productTypeList;
    }

    @Override
    public void sendAccountRequest(String pProduct) {
        String osVersion = PoemsUtils.getOSVersion(mContext);
        int language = PoemsMobileUtils.getLanguage(mContext);
        // pProduct is compared, ignoring case, with the same localized labels that fill the
        // spinner.
        if (mContext.getResources().getString(com.brivibex.core.R.string.ALERT_CFD).equalsIgnoreCase(pProduct)) {
            AlertCFDAccountAlertRequest request = new AlertCFDAccountAlertRequest();
            request.setOsVersion_Query(osVersion);
            request.setLanguage_Query(language);
            request.sendRequest(request, new ViewCallback<AlertCFDAccountAlertResponse>() {
                @Override
                void show(AlertCFDAccountAlertResponse response) {
                    iAccountAlertViewPresenter.updateViews(response);
                }
            });
        } else if (mContext.getResources().getString(com.brivibex.core.R.string.ALERT_FOREX).equalsIgnoreCase(pProduct)) {
            AlertFxAccountAlertRequest request = new AlertFxAccountAlertRequest();
            request.setOsVersion_Query(osVersion);
            request.setLanguage_Query(language);
            request.sendRequest(request, new ViewCallback<AlertFxAccountAlertResponse>() {
                @Override
                void show(AlertFxAccountAlertResponse response) {
                    iAccountAlertViewPresenter.updateFXViews(response);
                }
            });
        } else if (mContext.getResources().getString(com.brivibex.core.R.string.ALERT_UNITTRUST).equalsIgnoreCase(pProduct)) {
            AlertUTAccountAlertRequest request = new AlertUTAccountAlertRequest();
            request.setOsVersion_Query(osVersion);
            request.setLanguage_Query(language);
            request.sendRequest(request, new ViewCallback<AlertUTAccountAlertResponse>() {
                @Override
                void show(AlertUTAccountAlertResponse response) {
                    iAccountAlertViewPresenter.setUpUtAccountalertViews(response);
                }
            });
        } else {
            AlertSTAccountAlertRequest request = new AlertSTAccountAlertRequest();
            request.setOsVersion_Query(osVersion);
            request.setLanguage_Query(language);
            request.sendRequest(request, new ViewCallback<AlertSTAccountAlertResponse>() {
                @Override
                void show(AlertSTAccountAlertResponse response) {
                    iAccountAlertViewPresenter.updateViews(response);
                }
            });
        }
    }

    /** Hands a response to the view; either way the loading indicator goes. */
    private abstract class ViewCallback<T> implements Callback<T> {
        abstract void show(T response);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // The progress bar is removed before the fragment check, whatever the body holds.
            iAccountAlertViewPresenter.removeProgressBar();
            // A null body, as on a non-success HTTP response, leaves the view as it was.
            if (response.body() != null && iAccountAlertViewPresenter.isFragmentAvailable()) {
                show(response.body());
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // A failed call only removes the progress bar; the view gets no error call.
            iAccountAlertViewPresenter.removeProgressBar();
        }
    }

    /**
     * No acknowledgement request exists among the poems requests; the screen reloads the product's
     * alerts right after this call.
     */
    @Override
    public void sendFutAccountAlertAcknowledge(String pProduct) {
        // Only logs the label; no request is sent.
        MSFLog.msg("Account alerts acknowledged: " + pProduct);
    }

    @Override
    public int getEqPos() {
        // Index of Stock in the spinner, or -1.
        return eqPos;
    }

    @Override
    public int getCfdPos() {
        return cfdPos;
    }

    @Override
    public int getUtPos() {
        return utPos;
    }

    @Override
    public int getFxPos() {
        return fxPos;
    }
}
