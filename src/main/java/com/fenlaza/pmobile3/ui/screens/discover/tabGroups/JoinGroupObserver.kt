/*
 * On any join response, submits a join-group event named after the group captured at construction.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.model.GroupInfo
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class JoinGroupObserver(private val screen: DisplayGroupScreen, private val groupInfo: GroupInfo?) :
	Function1<BaseResponseModel, Unit> {
	/**
	 * The response body is not read; only its arrival triggers the event, once per emission.
	 */
	override fun invoke(it: BaseResponseModel) {
		val model = MamboModel(
			VerbType.JOIN_GROUP.verb,
			groupInfo?.groupName.toString()
		)

		screen.mMamboViewModel.onMamboSubmit(model)
	}
}
