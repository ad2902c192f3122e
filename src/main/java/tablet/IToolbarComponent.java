package tablet;

/**
 * A screen that says which parts of the shared tablet toolbar it shows: the Constants.TAB_TOOLBAR_*
 * values it wants, joined in one string (e.g. "-" + TAB_TOOLBAR_TITLE + "-"); null shows none.
 * PoemsTabletUtils.setToolBarComponent applies it to the toolbar.
 */
public interface IToolbarComponent {

    String getToolBarComponent();
}
