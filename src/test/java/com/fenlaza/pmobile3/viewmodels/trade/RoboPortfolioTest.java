package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.adapter.MenuAccountAdapter;
import com.fenlaza.pmobile3.adapter.robo.intoduceRoboAdapter.AllocationIntroRoboViewHolder;
import com.fenlaza.pmobile3.constant.AssetAllocationIntroRoboType;
import com.fenlaza.pmobile3.model.AccountRoboDetailDataModel;
import com.fenlaza.pmobile3.model.AccountRoboModel;
import com.fenlaza.pmobile3.model.QuestionAndAnswerResponse;
import com.fenlaza.pmobile3.model.SmartPortfolioPreviewModel;
import com.fenlaza.pmobile3.model.SmartPortfolioPreviewResponse;
import com.fenlaza.pmobile3.model.uiState.robo.AllocationIntroduceRoboUiSate;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.helper.ResourceLiveData;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Smart portfolio: the self-assessment's seven answers, joined by the view model as the
 * question screens keep them, give a recommended portfolio that follows the answers (its risk code
 * R1-R3, which the question screen goes to the preview by); without the
 * knowledge question's first answer the assessment is not done.
 */
@RunWith(RobolectricTestRunner.class)
public class RoboPortfolioTest {
    @Test
    public void answersDecideTheRecommendedPortfolio() throws Exception {
        StandInServers.logIn();
        OpenRoboAccountViewModel vm = new OpenRoboAccountViewModel();
        QuestionAndAnswerResponse questions = settled(vm.getDataQuestion(loading -> Unit.INSTANCE), false);
        assertEquals(7, questions.getData().getQuestionAndAnswerList().size());

        assertEquals("R1", preview(vm, Arrays.asList(0, 0, 0, 0, 0, 0, 0)).getRiskPortfolio());
        SmartPortfolioPreviewModel growth = preview(vm, Arrays.asList(2, 0, 2, 2, 2, 2, 2));
        assertEquals("R3", growth.getRiskPortfolio());
        double total = 0;
        for (com.fenlaza.pmobile3.model.AllocationModel a : growth.getAllocationList()) total += a.getAllocationPercent();
        assertEquals(100.0, total, 0.001);

        vm.getStateQuestionAnswer().set(1, 1); // "No" to the knowledge question
        assertFalse(vm.isUserDoneAnswer());
    }

    /** Submit on the preview saves the plan (PreviewOpenAccountRoboScreen); the Robo tab lists it (TabRoboGeneralScreen). */
    @Test
    public void savedPlanIsListedAmongTheRoboAccounts() throws Exception {
        StandInServers.logIn();
        OpenRoboAccountViewModel vm = new OpenRoboAccountViewModel();
        settled(vm.getDataQuestion(loading -> Unit.INSTANCE), false);
        vm.getStateQuestionAnswer().addAll(Arrays.asList(0, 0, 0, 0, 0, 0, 0));
        SmartPortfolioPreviewViewModel preview = new SmartPortfolioPreviewViewModel();
        preview.savePlan(new com.fenlaza.pmobile3.model.SaveMyPlanRequestModel("example", "example_email", 0, "5000", "AccountOpening", vm.getAnswerIDs(), "2", 0, 1));
        int txn = settled(preview.getSavePlanResponse(), false).getData().getTransactionID();
        TradeRoboDepositFunViewModel robo = new TradeRoboDepositFunViewModel();
        robo.getClientRefNo(c -> Unit.INSTANCE, loading -> Unit.INSTANCE);
        awaitValue(() -> robo.getMClientRefNo());
        robo.getRoboAccount(() -> Unit.INSTANCE, () -> Unit.INSTANCE, loading -> Unit.INSTANCE);
        assertTrue(settled(robo.getMListAccountRoboBasic(), false).getData().stream().anyMatch(a -> ("RB" + txn).equals(a.getAccNo())));

        // the account set-up's Singpass (StartAccountSetupSecondScreen) opens the address it is given
        StartAccountSetupViewModel setup = new StartAccountSetupViewModel();
        setup.getURLInfo("MA", txn);
        assertTrue(settled(setup.getInfoURLResponse(), false).getData().startsWith(StandInServers.start().getBaseUrl()));
    }

    /** The Robo tab's holdings: loading ends only once every asset group's holdings have come in. */
    @Test
    public void holdingsLoadingEndsAfterEveryAssetGroup() throws Exception {
        StandInServers.logIn();
        OpenRoboAccountViewModel vm = new OpenRoboAccountViewModel();
        settled(vm.getDataQuestion(loading -> Unit.INSTANCE), false);
        vm.getStateQuestionAnswer().addAll(Arrays.asList(2, 0, 2, 2, 2, 2, 2));
        SmartPortfolioPreviewViewModel preview = new SmartPortfolioPreviewViewModel();
        preview.savePlan(new com.fenlaza.pmobile3.model.SaveMyPlanRequestModel("example", "example_email", 0, "5000", "AccountOpening", vm.getAnswerIDs(), "2", 0, 1));
        int txn = settled(preview.getSavePlanResponse(), false).getData().getTransactionID();
        TradeRoboDepositFunViewModel robo = new TradeRoboDepositFunViewModel();
        robo.getClientRefNo(c -> Unit.INSTANCE, loading -> Unit.INSTANCE);
        String clientRefNo = awaitValue(() -> robo.getMClientRefNo());

        robo.getMIsLoading().setValue(true);
        // what the holdings list holds when the loading indicator first goes away
        String[] whenDone = {null};
        robo.getMIsLoading().observeForever(loading -> {
            if (Boolean.FALSE.equals(loading) && whenDone[0] == null) {
                StringBuilder empty = new StringBuilder();
                for (com.fenlaza.pmobile3.model.GroupAssetModel g : robo.getMListGroupAssetLiveData().getValue().data().getData()) {
                    if (g.getListAssetDetailModel().isEmpty()) empty.append(g.getCatName()).append(' ');
                }
                whenDone[0] = empty.toString();
            }
        });
        robo.getDataHolding("RB" + txn, clientRefNo);
        awaitValue(() -> whenDone[0]);
        assertTrue("several asset groups", robo.getMListGroupAssetLiveData().getValue().data().getData().size() > 1);
        assertEquals("asset groups still loading", "", whenDone[0]);
    }

    /** The Robo tab's account menu (MenuAccountAdapter): the last account selected, then the list comes back shorter; a tap on another account selects it. */
    @Test
    public void tapAfterTheAccountListShrinksSelectsTheAccount() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        MenuAccountAdapter menu = new MenuAccountAdapter();
        AccountRoboModel a = new AccountRoboModel("RB1", null, null, null, null, false);
        AccountRoboModel b = new AccountRoboModel("RB2", null, null, null, null, false);
        menu.setList(Arrays.asList(a, b, new AccountRoboModel("RB3", null, null, null, null, false)), pos -> Unit.INSTANCE);
        menu.selectItemAtPos(2);
        menu.setList(Arrays.asList(a, b), pos -> Unit.INSTANCE);
        MenuAccountAdapter.ViewHolder row = menu.onCreateViewHolder(list, 0);
        menu.onBindViewHolder(row, 0);
        row.getBinding().tvMnSecond.performClick();
        assertTrue(a.isSelected());
        assertEquals("RB1", menu.getItemSelected().getAccNo());
    }

    /** The intro's allocation card (IntroduceRoboScreen), bound again to a new item: a tab tap changes that item only. */
    @Test
    public void reboundAllocationCardTabChangesOnlyItsItem() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        AllocationIntroRoboViewHolder card = AllocationIntroRoboViewHolder.Companion.createViewHolder(list);
        AllocationIntroduceRoboUiSate before = AllocationIntroduceRoboUiSate.Companion.fakeData();
        AllocationIntroduceRoboUiSate now = AllocationIntroduceRoboUiSate.Companion.fakeData();
        card.bindView(before);
        card.bindView(now);
        card.getMBinding().tabLayout.getTabAt(AssetAllocationIntroRoboType.MEDIUM.getIndex()).select();
        assertEquals(AssetAllocationIntroRoboType.MEDIUM, now.getTabSelected());
        assertEquals(AssetAllocationIntroRoboType.LOW, before.getTabSelected());
    }

    /** The robo account's portfolio value (HoldingsScreen, AccountRoboHoldingScreen) is its based AUM. */
    @Test
    public void portfolioValueShowsTheBasedAum() {
        assertEquals("1,234.50", new AccountRoboDetailDataModel(null, 1000.0, 1234.5f, "SGD", null, null).getAumBasedToDisplay());
    }

    /** Answers (index per question) kept as the question screens keep them, then the preview. */
    private static SmartPortfolioPreviewModel preview(OpenRoboAccountViewModel vm, List<Integer> answers) throws Exception {
        vm.getStateQuestionAnswer().clear();
        vm.getStateQuestionAnswer().addAll(answers);
        assertTrue(vm.isUserDoneAnswer());
        vm.generateSmartPortfolioPreview(vm.getAnswerIDs());
        SmartPortfolioPreviewResponse r = settled(vm.getPreviewResponse(), true);
        return r.getData();
    }

    /** The answer in the LiveData; cleared for the next call unless the view model reads it later. */
    private static <T> T settled(ResourceLiveData<T> live, boolean clear) throws Exception {
        Resource<? extends T> r = awaitValue(() -> {
            Resource<? extends T> v = live.getValue();
            return v != null && (v.isSuccess() || v.isError()) ? v : null;
        });
        if (clear) live.setValue(null);
        assertTrue(String.valueOf(r), r.isSuccess());
        return r.data();
    }
}
