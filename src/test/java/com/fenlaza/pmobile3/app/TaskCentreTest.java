/*
 * Exercises the Task centre inside MainActivity on a 360x740dp screen, starting from the dashboard
 * and moving by nav-graph navigation or taps. It checks that quest pages get laid out, that a
 * second quiz replaces the first, that quest progress reloads on return, that info tooltips
 * appear, and that the Me tab shows the coin disclaimer. One test only parses quest JSON with Gson
 * and never starts the activity. For that reason the @After method skips teardown when no
 * controller was set.
 */
package com.fenlaza.pmobile3.app;

import static com.fenlaza.pmobile3.StandInServers.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.model.QuestsModel;
import com.fenlaza.pmobile3.ui.common.DialogCoinTermsConditions;
import com.fenlaza.pmobile3.ui.screens.profiles.ProfileScreen;
import com.fenlaza.pmobile3.viewmodels.profile.gamification.QuestViewModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Task centre opens with its quests laid out as the quest pager's pages; a second quiz opens after a first;
 * back from a quest, the quest card shows the progress the Task centre reloaded; its info icons' tooltips read the
 * loaded texts; the Me tab's first tap on it shows the disclaimer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class TaskCentreTest {
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        // questListIsPaddedOnceOnEachRead never assigns the controller, so it is still null here.
        if (controller == null) return;
        controller.get().finish();
        controller.pause().stop().destroy();
    }

    @Test
    public void taskCentreShowsItsQuestPages() throws Exception {
        controller = StandInServers.dashboard();
        settle();
        MainActivity activity = controller.get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.taskCentreScreen); // as DashBoardScreen's deep link
        settle();
        ViewPager2 quests = activity.findViewById(R.id.vpQuest);
        // The pager's first child is its internal RecyclerView, and that view's first child is the
        // first bound page. A page with a non-zero width and height has been measured and laid
        // out.
        View page = ((RecyclerView) quests.getChildAt(0)).getChildAt(0);
        assertTrue(page != null && page.getWidth() > 0 && page.getHeight() > 0);
    }

    @Test
    public void secondQuizOpensAfterTheFirst() throws Exception {
        controller = StandInServers.dashboard();
        settle();
        MainActivity activity = controller.get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        for (String quiz : new String[] {"QZ_BASICS", "QZ_ORDERS"}) { // as a task's Go (QuestDetailScreen)
            Bundle args = new Bundle();
            args.putString("KEY_QUEST_TASK_ID", quiz);
            // Popping the first quiz before opening the second means both quizzes open from the
            // same back-stack entry.
            if (quiz.equals("QZ_ORDERS")) { // the first quiz closed
                nav.popBackStack();
                settle();
            }
            nav.navigate(R.id.toQuizScreen, args);
            settle();
        }
        ViewPager2 pages = activity.findViewById(R.id.vpAppExplorerQuiz);
        // Two rows are added around the questions. A count of 3 therefore matches the orders
        // quiz's single question, showing the second quiz's data replaced the first's.
        assertEquals(1 + 2, pages.getAdapter().getItemCount()); // intro, the orders quiz's one question, closing row
    }

    @Test
    public void questCardShowsTheReloadedProgressOnReturn() throws Exception {
        controller = StandInServers.dashboard();
        settle();
        MainActivity activity = controller.get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.taskCentreScreen);
        settle();
        Bundle args = new Bundle();
        args.putString("KEY_QUEST_ID", "QS_START");
        nav.navigate(R.id.toQuestDetailScreen, args); // as the quest card
        settle();
        // The view model is scoped to the activity, so this finishQuiz call reaches the same
        // instance the quest screens use. The JSON answers question O1 with O1a.
        new ViewModelProvider(activity).get(QuestViewModel.class) // the quest's Order types quiz passed
                .finishQuiz("QZ_ORDERS", "[{\"questionId\":\"O1\",\"answerIds\":[\"O1a\"]}]");
        settle();
        nav.popBackStack();
        settle();
        TextView percent = activity.findViewById(R.id.vpQuest).findViewById(R.id.tvPercent);
        // After popping back to the Task centre, the quest card's percent label has to show the
        // reloaded progress.
        assertEquals("1/2", percent.getText().toString());
    }

    @Test
    public void infoIconsShowTheLoadedTooltips() throws Exception {
        controller = StandInServers.dashboard();
        settle();
        MainActivity activity = controller.get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.taskCentreScreen);
        settle();
        activity.findViewById(R.id.ivIconDailyTask).performClick();
        // No settle runs between the click and this read, so the tooltip text must already be set
        // synchronously by the click.
        assertEquals("Complete a task to earn its coins.", tooltip(activity, R.id.iclTooltipDailyTask));
        activity.findViewById(R.id.viewCoverScreen).performClick();
        activity.findViewById(R.id.ivInfoQuests).performClick();
        assertEquals("Finish a quest's tasks to earn its coins.", tooltip(activity, R.id.iclTooltipQuests));
    }

    @Test
    public void firstTapOnTheTaskCentreShowsTheDisclaimer() throws Exception {
        controller = StandInServers.dashboard();
        settle();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.item_me).performClick();
        settle();
        activity.findViewById(R.id.iclTaskCentre).performClick();
        settle();
        ProfileScreen me = StandInServers.find(activity.getSupportFragmentManager(), ProfileScreen.class);
        // The disclaimer is looked up by its tag in ProfileScreen's child fragment manager.
        DialogCoinTermsConditions shown = (DialogCoinTermsConditions) me.getChildFragmentManager().findFragmentByTag(ProfileScreen.TAG_DIALOG_DISCLAIMER);
        assertTrue(shown != null && shown.getDialog().isShowing());
        // The description argument passed to the dialog must start with the loaded disclaimer
        // text.
        assertTrue(shown.requireArguments().getString(DialogCoinTermsConditions.ARG_DESCRIPTION).startsWith("Coins are earned"));
    }

    /** The quest pager's list of three quests gets one empty card at each end, however often the Task centre reads it. */
    @Test
    public void questListIsPaddedOnceOnEachRead() {
        QuestsModel model = new Gson().fromJson("{\"quests\":[{\"title\":\"A\"},{\"title\":\"B\"},{\"title\":\"C\"}]}", QuestsModel.class);
        // The first read is there only so the next read shows that padding is not applied again.
        model.getQuestList();
        // Three quests plus one empty card at each end gives 3 + 2 = 5 on the second read.
        assertEquals(5, model.getQuestList().size());
        // The parsed quests list keeps its 3 entries, so padding is added to what getQuestList
        // returns and not to the parsed list.
        assertEquals(3, model.getQuests().size());
    }

    private static String tooltip(MainActivity activity, int id) {
        // Each tooltip is an included layout found by its id, and its text lives in the tvToolTip
        // view inside it.
        return ((TextView) activity.findViewById(id).findViewById(R.id.tvToolTip)).getText().toString();
    }
}
