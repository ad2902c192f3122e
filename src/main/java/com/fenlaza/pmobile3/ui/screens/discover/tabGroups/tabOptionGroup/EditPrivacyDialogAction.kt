/*
 * Click handler for the edit-privacy bottom sheet, taking the dialog and the option the user
 * chose.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import com.fenlaza.pmobile3.constant.EditPrivacyOptions
import com.fenlaza.pmobile3.model.BottomSheetOptionModel
import com.fenlaza.pmobile3.ui.common.DialogOption

internal object EditPrivacyDialogAction : (DialogOption<EditPrivacyOptions>, BottomSheetOptionModel<EditPrivacyOptions>) -> Unit {
    override fun invoke(dialog: DialogOption<EditPrivacyOptions>, option: BottomSheetOptionModel<EditPrivacyOptions>) {
        // No option has its own handling yet; choosing any of them only closes the dialog
        when (option.type) {
            EditPrivacyOptions.PUBLIC_CAN_VIEW -> {
            }
            EditPrivacyOptions.FRIENDS_CAN_VIEW -> {
            }
            EditPrivacyOptions.ONLY_ME -> {
            }
        }
        // Dismissal sits after the when block, so it runs whichever of the three option types is
        // chosen.
        dialog.dismiss()
    }
}
