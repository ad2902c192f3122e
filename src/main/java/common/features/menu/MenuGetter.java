/*
 * Turns a tap on a menu child row into navigation on the hosting activity, and holds menu-related
 * helpers. moveToSelectedMenu reads the id of the tapped MenuItem from the shared adapter and
 * compares it case-insensitively against fixed names. It builds an argument Bundle with
 * getBundleForMenuScreen and asks isAddToStack and isReplaceStack how to treat the back stack. A
 * per-screen helper then calls the matching CommonActivity method. The context given to the
 * constructor must be a CommonActivity, because every navigation path casts it. Two static helpers
 * store and read the last chosen menu name in shared preferences.
 */
package common.features.menu;

import android.content.Context;
import android.os.Bundle;

import b2b.android.lib.pojo.settings.MenuItem;

import common.features.commonviews.CommonActivity;
import common.utils.PoemsMobileUtils;

import pmobile.android.lib.pmp.PMobilePMP;

import utils.Constants;
import utils.MSFSharedPreference;

/**
 * The adapter and context are set once in the constructor; the query methods read children through
 * that adapter, so positions must match what it currently holds.
 */
public class MenuGetter {
    private MSFExpandableListAdapter<Integer, MenuItem> mGlobalMenu = null;
    private Context mContext = null;
    /**
     * The context is kept as a plain Context but is cast to CommonActivity on navigation, so
     * passing any other context fails with a ClassCastException when a menu item is chosen.
     */
    public MenuGetter(Context context, MSFExpandableListAdapter<Integer, MenuItem> menuItems)
    {
        mGlobalMenu = menuItems;
        mContext = context;
    }
    /**
     * The flags argument is passed on as the request code of the activity call. The child is
     * looked up again for each comparison, and an id that matches none of the names does nothing.
     */
    public void moveToSelectedMenu(int groupPosition, int childPosition, int flags) {
        if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("Watchlist")) {
           // getBundleForMenuScreen returns null for Watchlist, so the activity receives no
           // arguments for it.
           moveToWatchlistMenuScreen(getBundleForMenuScreen("Watchlist"),(CommonActivity)mContext, flags);
        } else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("Trade")) {
            // Trade is the only name for which getBundleForMenuScreen builds a non-null Bundle.
            moveToTradeMenuScreen(getBundleForMenuScreen("Trade"), (CommonActivity) mContext, flags);
        }else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("OrderStatus")) {
            moveToOrderStatusMenuScreen(getBundleForMenuScreen("OrderStatus"), (CommonActivity) mContext, flags);
        }else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("Alert")) {
            moveToAlertsMenuScreen(getBundleForMenuScreen("Alert"), (CommonActivity) mContext, flags);
        } else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("TopMover")) {
            moveToTopMoversMenuScreen(getBundleForMenuScreen("TopMover"), (CommonActivity) mContext, flags);
        }  else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("News")) {
            // News takes no Bundle; the activity method for it has no argument parameter.
            moveToNewsMenuScreen((CommonActivity)mContext, flags);
        }  else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("Portfolio")) {
            moveToPortfolioMenuScreen(getBundleForMenuScreen("Portfolio"), (CommonActivity) mContext, flags);
        }  else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("OSPayment")) {
            moveToOSPaymentMenuScreen(getBundleForMenuScreen("OSPayment"), (CommonActivity) mContext, flags);
        }else if(mGlobalMenu.getChild(groupPosition, childPosition)
            .getId().equalsIgnoreCase("OnlineForms")) {
            moveToOnlineFormsScreen(getBundleForMenuScreen("OnlineForms"), (CommonActivity) mContext, flags);
        }  else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("TransactionHistory")) {
            moveTransactionHistoryMenuScreen(getBundleForMenuScreen("TransactionHistory"), (CommonActivity) mContext, flags);
        }  else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("ProfitLoss")) {
            moveToProfitLossMenuScreen(getBundleForMenuScreen("ProfitLoss"), (CommonActivity) mContext, flags);
        } else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("ClientPortfolio")) {
            moveToClientPortfolioMenuScreen(getBundleForMenuScreen("ClientPortfolio"), (CommonActivity) mContext, flags);
        }else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("ClientLedger")) {
            moveToClientLedgerFragment(getBundleForMenuScreen("ClientLedger"), (CommonActivity) mContext, flags);
        } else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("ClientHoldings")) {
            moveToClientHoldingsMenuScreen(getBundleForMenuScreen("ClientHoldings"), (CommonActivity) mContext, flags);
        }else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("Settings")) {
            moveToSettingsMenuScreen(getBundleForMenuScreen("Settings"), (CommonActivity) mContext, flags);
        } else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("Help")) {
            moveToHelpMenuScreen(getBundleForMenuScreen("Help"), (CommonActivity) mContext, flags);
        } else if (mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("Logout")) {
            //this function is used to unsubscribe the pmp server
            PMobilePMP.unSubscribe();

            // Logout ignores flags and the Bundle path entirely and goes straight to the login
            // screen.
            moveToLogout((CommonActivity)mContext);
        } else if(mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("Insights")) {
            // The Insights id leads to the research fragment through the helper below.
            moveToRefreshPageMenuScreen(getBundleForMenuScreen("Insights"), (CommonActivity) mContext, flags);
        }
    }



    public boolean isPortfolio(int groupPosition, int childPosition) {
        // Returns false when no adapter was given; otherwise a missing group or child still throws
        // from getChild.
        if(mGlobalMenu != null)
            return mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("Portfolio");
        return false;
    }

    public boolean isMyPortfolio(int groupPosition, int childPosition) {
        if(mGlobalMenu != null)
            return mGlobalMenu.getChild(groupPosition, childPosition)
                    .getId().equalsIgnoreCase("ClientPortfolio");
        return false;
    }

    public boolean isHoldingPortfolio(int groupPosition, int childPosition) {
        if(mGlobalMenu != null)
            return mGlobalMenu.getChild(groupPosition, childPosition)
                    .getId().equalsIgnoreCase("ClientHoldings");
        return false;
    }


    public boolean isLogOut(int groupPosition, int childPosition) {
        // No null check here, unlike the other is methods, so a null adapter throws.
        return mGlobalMenu.getChild(groupPosition, childPosition)
                .getId().equalsIgnoreCase("Logout");
    }

    /**
     * Builds arguments for the named screen; for example "trade" matches Trade case-insensitively
     * and yields a Bundle with MENU_SEARCH_TO_TRADE set to "1", plus SEARCH_FULL_WIDTH true on a
     * tablet. Every other name, known or not, returns null.
     */
    public Bundle getBundleForMenuScreen(String menuItem) {
        Bundle args = null;

        if(menuItem.equalsIgnoreCase("Watchlist")) {
            return args;
        } else if(menuItem.equalsIgnoreCase("Trade")) {
            args = new Bundle();
            args.putString("MENU_SEARCH_TO_TRADE" ,"1");
            // The full-width search flag is added only on tablets; on phones the Bundle carries
            // just the search marker.
            if(PoemsMobileUtils.isTablet(mContext))
            {
                args.putBoolean(Constants.SEARCH_FULL_WIDTH, true);
            }
        } else if(menuItem.equalsIgnoreCase("OrderStatus")) {

        } else if(menuItem.equalsIgnoreCase("Alert")) {

        } else if(menuItem.equalsIgnoreCase("TopMover")) {

        }  else if(menuItem.equalsIgnoreCase("News")) {

        }  else if(menuItem.equalsIgnoreCase("UTBasket")) {

        }  else if(menuItem.equalsIgnoreCase("Portfolio")) {

        }  else if(menuItem.equalsIgnoreCase("OSPayment")) {

        }else if(menuItem.equalsIgnoreCase("OnlineForms")) {

        }  else if(menuItem.equalsIgnoreCase("TransactionHistory")) {

        }  else if(menuItem.equalsIgnoreCase("ProfitLoss")) {

        } else if(menuItem.equalsIgnoreCase("ClientPortfolio")) {

        }else if(menuItem.equalsIgnoreCase("ClientLedger")) {

        } else if(menuItem.equalsIgnoreCase("ClientHoldings")) {

        }else if(menuItem.equalsIgnoreCase("FXInvest")) {

        }  else if(menuItem.equalsIgnoreCase("Settings")) {

        } else if(menuItem.equalsIgnoreCase("Help")) {

        }   else if(menuItem.equalsIgnoreCase("Insights")) {

        }
        return args;
    }
    /**
     * Every listed name returns true, and so does the final fallback, so the result is true for
     * any input, including unknown names.
     */
    public boolean isAddToStack(String menuItem) {


        if(menuItem.equalsIgnoreCase("Watchlist")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("Trade")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("OrderStatus")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("Alert")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("TopMover")) {
            return true;
        }  else if(menuItem.equalsIgnoreCase("News")) {
            return true;
        }  else if(menuItem.equalsIgnoreCase("UTBasket")) {
            return true;
        }  else if(menuItem.equalsIgnoreCase("Portfolio")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("OSPayment")) {
            return true;
        }else if(menuItem.equalsIgnoreCase("OnlineForms")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("TransactionHistory")) {
            return true;
        }  else if(menuItem.equalsIgnoreCase("ProfitLoss")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("ClientPortfolio")) {
            return true;
        }else if(menuItem.equalsIgnoreCase("ClientLedger")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("ClientHoldings")) {
            return true;
        }else if(menuItem.equalsIgnoreCase("FXInvest")) {
            return true;
        }  else if(menuItem.equalsIgnoreCase("Settings")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("Help")) {
            return true;
        }   else if(menuItem.equalsIgnoreCase("Insights")) {
            return true;
        }

        return true;
    }
    /**
     * Same shape as isAddToStack: each branch and the fallback return true, so every screen both
     * adds to and replaces the stack.
     */
    public boolean isReplaceStack(String menuItem) {
        if(menuItem.equalsIgnoreCase("Watchlist")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("Trade")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("OrderStatus")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("Alert")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("TopMover")) {
            return true;
        }  else if(menuItem.equalsIgnoreCase("News")) {
            return true;
        }  else if(menuItem.equalsIgnoreCase("UTBasket")) {
            return true;
        }  else if(menuItem.equalsIgnoreCase("Portfolio")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("OSPayment")) {
            return true;
        }else if(menuItem.equalsIgnoreCase("OnlineForms")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("TransactionHistory")) {
            return true;
        }  else if(menuItem.equalsIgnoreCase("ProfitLoss")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("ClientPortfolio")) {
            return true;
        }else if(menuItem.equalsIgnoreCase("ClientLedger")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("ClientHoldings")) {
            return true;
        }else if(menuItem.equalsIgnoreCase("FXInvest")) {
            return true;
        }  else if(menuItem.equalsIgnoreCase("Settings")) {
            return true;
        } else if(menuItem.equalsIgnoreCase("Help")) {
            return true;
        }   else if(menuItem.equalsIgnoreCase("Insights")) {
            return true;
        }

        return true;
    }

    /**
     * Each helper follows one pattern: ask isAddToStack and isReplaceStack for its screen name,
     * then pass args, the request code and both flags to the activity.
     */
    public void moveToSettingsMenuScreen(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("Settings");
        boolean isReplaceStack = isReplaceStack("Settings");
        activity.moveToSettingsScreen(args, requestCode, isAddToStack, isReplaceStack);

    }
    /**
     * Public like the Settings and Watchlist helpers, so callers outside the menu can reach these
     * screens with the same stack rules.
     */
    public void moveToTradeMenuScreen(Bundle args, CommonActivity activity, int requestCode)
    {
        boolean isAddToStack = isAddToStack("Trade");
        boolean isReplaceStack = isReplaceStack("Trade");
        activity.moveToTradeMenuScreen(args,requestCode,isAddToStack,isReplaceStack);
    }


    private void moveToHelpMenuScreen(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("Help");
        boolean isReplaceStack = isReplaceStack("Help");
        activity.moveToHelpFragment(args,requestCode,isAddToStack,isReplaceStack);
    }

    /**
     * Looks up the stack flags under "Insights" but opens the research fragment.
     */
    private void moveToRefreshPageMenuScreen(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("Insights");
        boolean isReplaceStack = isReplaceStack("Insights");
        activity.moveToResearchFragment(args,requestCode,isAddToStack,isReplaceStack);
    }



    private void moveToProfitLossMenuScreen(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("ProfitLoss");
        boolean isReplaceStack = isReplaceStack("ProfitLoss");
        activity.moveToProfitLossFragment(args,requestCode,isAddToStack,isReplaceStack);
    }

    private void moveToClientPortfolioMenuScreen(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("ClientPortfolio");
        boolean isReplaceStack = isReplaceStack("ClientPortfolio");
        activity.moveToClientPortfolioFragment(args,requestCode,isAddToStack,isReplaceStack);
    }

    private void moveToClientLedgerFragment(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("ClientLedger");
        boolean isReplaceStack = isReplaceStack("ClientLedger");
        activity.moveToClientLedgerFragment(args,requestCode,isAddToStack,isReplaceStack);
    }


    private void moveToClientHoldingsMenuScreen(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("ClientHoldings");
        boolean isReplaceStack = isReplaceStack("ClientHoldings");
        activity.moveToClientHoldingsFragment(args,requestCode,isAddToStack,isReplaceStack);
    }

    private void moveTransactionHistoryMenuScreen(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("TransactionHistory");
        boolean isReplaceStack = isReplaceStack("TransactionHistory");
        activity.moveToTransactionHistoryFragment(args,requestCode,isAddToStack,isReplaceStack);
    }

    private void moveToOnlineFormsScreen(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("OnlineForms");
        boolean isReplaceStack = isReplaceStack("OnlineForms");
        activity.moveToOnlineFormsFragment(args,requestCode,isAddToStack,isReplaceStack);
    }

    private void moveToOSPaymentMenuScreen(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("OSPayment");
        boolean isReplaceStack = isReplaceStack("OSPayment");
        activity.moveToOutStandingFragment(args,requestCode,isAddToStack,isReplaceStack);
    }

    private void moveToPortfolioMenuScreen(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("Portfolio");
        boolean isReplaceStack = isReplaceStack("Portfolio");
        activity.moveToPortfolioFragment(args,requestCode,isAddToStack,isReplaceStack);
    }

    /**
     * Still computes both stack flags for News even though it passes no Bundle.
     */
    private void moveToNewsMenuScreen(CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("News");
        boolean isReplaceStack = isReplaceStack("News");
        activity.moveToNewsFragment(requestCode,isAddToStack,isReplaceStack);
    }
    private void moveToTopMoversMenuScreen(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("TopMover");
        boolean isReplaceStack = isReplaceStack("TopMover");
        activity.moveToTopMoversFragment(args,requestCode,isAddToStack,isReplaceStack);
    }

    private void moveToAlertsMenuScreen(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("Alert");
        boolean isReplaceStack = isReplaceStack("Alert");
        activity.moveToAlertsFragment(args,requestCode,isAddToStack,isReplaceStack);
    }

    private void moveToOrderStatusMenuScreen(Bundle args, CommonActivity activity, int requestCode) {
        boolean isAddToStack = isAddToStack("OrderStatus");
        boolean isReplaceStack = isReplaceStack("OrderStatus");
        activity.moveToOrderStatusScreen(args,requestCode,isAddToStack,isReplaceStack);
    }

    public void moveToWatchlistMenuScreen(Bundle args, CommonActivity activity, int requestCode)
    {
        boolean isAddToStack = isAddToStack("Watchlist");
        boolean isReplaceStack = isReplaceStack("Watchlist");
        activity.moveToWatchlistMenuScreen(args,requestCode,isAddToStack,isReplaceStack);
    }

    /**
     * Returns the child count when the group has children, else the REQUEST_FAILED_ERROR value;
     * for example 3 children yields 3, while 0 children, an unknown group or a null adapter yields
     * the error value.
     */
    public int isChildAvailable(int groupPosition) {


        // getChildrenCount is called twice; both calls read the same map, and an unknown key gives
        // 0 and is logged by the adapter.
        if(mGlobalMenu != null && mGlobalMenu.getChildrenCount(groupPosition) > 0)
            return mGlobalMenu.getChildrenCount(groupPosition);
        return Constants.ERRORCODES.REQUEST_FAILED_ERROR.value;
    }



    /**
     * Opens the login screen with no arguments and all three boolean options set to true.
     */
    private void moveToLogout(CommonActivity activity) {
        activity.moveToLogin(null, true, true, true);
    }

    /**
     * Static, so it can be called without a MenuGetter; it opens a preference wrapper, writes the
     * name under MENU_LAST_SELECTED and closes it.
     */
    public static void setLastSelectedMenu(String menuItem, Context context) {
        MSFSharedPreference pref = new MSFSharedPreference(context);
        pref.putString("MENU_LAST_SELECTED", menuItem);
        // Closed right after the write; each call opens its own wrapper.
        pref.close();
    }
    public static String getLastSelectedMenu(Context context) {
        MSFSharedPreference pref = new MSFSharedPreference(context);
        // Defaults to null, so callers get null until a menu has been saved once.
        String screenName = pref.getStringValueWithDefault("MENU_LAST_SELECTED", null);
        pref.close();
        return screenName;
    }
}
