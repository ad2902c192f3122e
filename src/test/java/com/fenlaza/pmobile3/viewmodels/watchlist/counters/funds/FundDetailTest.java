package com.fenlaza.pmobile3.viewmodels.watchlist.counters.funds;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.responseapimodel.BasicModel;
import com.fenlaza.pmobile3.model.responseapimodel.RelevantCharges;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Unit-trust detail: the fund's facts in its currency, its minimum amounts per funding source
 * (only the sources it takes), its star ratings that exist, and its savings plans monthly first; its
 * charges: those of a deal, then the fund's three yearly fees last (the Charges tab's two lists).
 */
@RunWith(RobolectricTestRunner.class)
public class FundDetailTest {

    @Test
    public void fundDetailShowsFactsMinimumsRatingsAndSavingsPlans() throws Exception {
        AppApplication app = StandInServers.logIn();
        CounterDetailFundsVM fund = new CounterDetailFundsVM();
        fund.getGeneralInfoFund(app, "UT_GEF");
        List<BasicModel> facts = awaitValue(() -> fund.getMGeneralInfoListLiveData().getValue());
        assertEquals(new BasicModel(app.getString(R.string.currencyLabel), "SGD"), facts.get(0));
        assertEquals(new BasicModel(app.getString(R.string.fundSourceLabel), "Global Equity Managers"), facts.get(1));

        String cash = app.getString(R.string.cashLabel);
        List<BasicModel> minimums = fund.getMInvestmentAmountsLiveData().getValue();
        assertEquals(Arrays.asList(
                new BasicModel("Initial", cash + ": SGD 1000\n" + app.getString(R.string.srsInvInformationLabel) + ": SGD 1000"),
                new BasicModel("Subsequent", cash + ": SGD 100\n" + app.getString(R.string.cpfOaInvInformationLabel) + ": SGD 500")),
                minimums);
        List<String> stars = fund.getMorningStarRatings(app, fund.getMGeneralInfoLivaData().getValue()).stream()
                .map(BasicModel::getTitle).collect(Collectors.toList());
        assertEquals("no ten-year rating", Arrays.asList(app.getString(R.string.overallRatingLabel),
                app.getString(R.string.threeYearsRatingLabel), app.getString(R.string.fiveYearsRatingLabel)), stars);
        List<RelevantCharges> charges = fund.getMGeneralInfoLivaData().getValue().getRelevantCharges();
        assertEquals(Arrays.asList("Sales charge", "Switching charge", "Annual management fee", "Expense ratio", "Annual trustee fee"),
                charges.stream().map(RelevantCharges::getDesc).collect(Collectors.toList()));
        assertEquals("the ticket's sales charge", "1.50%", charges.get(0).getCash());

        fund.getRegularSavingPlanFund(app, "UT_GEF", "SGD", loading -> Unit.INSTANCE);
        List<BasicModel> plans = awaitValue(() -> fund.getMRegularSavingsLiveData().getValue());
        assertEquals(Arrays.asList("Monthly", "Quarterly"), plans.stream().map(BasicModel::getTitle).collect(Collectors.toList()));
    }
}
